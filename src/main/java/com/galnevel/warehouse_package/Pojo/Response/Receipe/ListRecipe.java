/*
 * One recipe entry from a reply: id, name, image and type, filled by Gson.
 */
package com.galnevel.warehouse_package.Pojo.Response.Receipe;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListRecipe {

    /**
     * RecipeId is a boxed Integer, so a missing key leaves null rather than 0, and unboxing that
     * null into an int throws a NullPointerException.
     */
    @SerializedName("RecipeId")
    @Expose
    private Integer recipeId;
    @SerializedName("RecipeName")
    @Expose
    private String recipeName;
    @SerializedName("RecipeImage")
    @Expose
    private String recipeImage;
    @SerializedName("RecipeType")
    @Expose
    private String recipeType;

    public Integer getRecipeId() {
        return recipeId;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public String getRecipeImage() {
        return recipeImage;
    }

    public String getRecipeType() {
        return recipeType;
    }
}
