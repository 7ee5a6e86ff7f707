/*
 * Holds one recipe's full detail as Gson parses it: each field takes the JSON key named in its
 * SerializedName, and the class offers getters only, so nothing changes after parsing. Besides the
 * text fields it carries the like state, the linked Product entries and the in-app ads sent with
 * the recipe.
 */
package com.galnevel.warehouse_package.Pojo.Response.Receipe;

import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.Product;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.util.List;

public class ReceipeDetailResponse {

    @SerializedName("RecipeId")
    @Expose
    private Integer recipeId;
    @SerializedName("RecipeName")
    @Expose
    private String recipeName;
    @SerializedName("RecipeType")
    @Expose
    private String recipeType;
    @SerializedName("RecipeImage")
    @Expose
    private String recipeImage;
    @SerializedName("RecipeDescription")
    @Expose
    private String recipeDescription;
    @SerializedName("Ingredients")
    @Expose
    private String ingredients;
    @SerializedName("Instructions")
    @Expose
    private String instructions;
    /**
     * Primitive: if LikeCount or IsLiked is missing, the value stays 0 or false, so a caller
     * cannot tell an absent key from a real zero or an unliked recipe.
     */
    @SerializedName("LikeCount")
    @Expose
    private int likeCount;
    @SerializedName("IsLiked")
    @Expose
    private boolean isLiked;
    /**
     * Stays null when the key is absent or JSON null, like adsList below, so callers must check
     * before iterating.
     */
    @SerializedName("ListProduct")
    @Expose
    private RealmList<Product> listProduct;
    @SerializedName("VideoUrl")
    @Expose
    private String videoUrl;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    /**
     * Boxed, so a missing RecipeId gives null, and unboxing that into an int throws a
     * NullPointerException.
     */
    public Integer getRecipeId() {
        return recipeId;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public String getRecipeType() {
        return recipeType;
    }

    public String getRecipeImage() {
        return recipeImage;
    }

    public String getRecipeDescription() {
        return recipeDescription;
    }

    public String getIngredients() {
        return ingredients;
    }

    public String getInstructions() {
        return instructions;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public RealmList<Product> getListProduct() {
        return listProduct;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
