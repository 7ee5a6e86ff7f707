/*
 * Request body for recipe queries: optional base liquor, brand and recipe ids, paging values and a
 * feature flag, alongside store, user, session, app and device identifiers. Callers fill it
 * through setters and Gson serializes the fields; isFeatureRecipe is the only getter, so the
 * feature flag is the only value code can read back from this class.
 */
package com.galnevel.warehouse_package.Pojo.Request.Receipe;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceipeRequest {

    /**
     * String ids that Gson omits when they are null, so a request leaves out the base liquor or
     * brand simply by not setting them.
     */
    @SerializedName("BaseLiquorId")
    @Expose
    private String baseLiquorId;
    @SerializedName("BrandId")
    @Expose
    private String brandId;
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    @SerializedName("UserId")
    @Expose
    private long userId;
    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    @SerializedName("AppId")
    @Expose
    private Integer appId;
    @SerializedName("DeviceId")
    @Expose
    private String deviceId;
    @SerializedName("DeviceType")
    @Expose
    private String deviceType;
    /**
     * PageNumber and PageSize are primitive ints, so both always appear in the JSON and are 0
     * unless their setters ran.
     */
    @SerializedName("PageNumber")
    @Expose
    private int pageNumber;
    @SerializedName("PageSize")
    @Expose
    private int pageSize;
    @SerializedName("RecipeId")
    @Expose
    private String recipeId;
    /**
     * A primitive boolean, so FeatureRecipe is always sent, and it is false by default.
     */
    @SerializedName("FeatureRecipe")
    @Expose
    private boolean featureRecipe;

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public boolean isFeatureRecipe() {
        return featureRecipe;
    }

    public void setFeatureRecipe(boolean featureRecipe) {
        this.featureRecipe = featureRecipe;
    }

    public void setBaseLiquorId(String baseLiquorId) {
        this.baseLiquorId = baseLiquorId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
