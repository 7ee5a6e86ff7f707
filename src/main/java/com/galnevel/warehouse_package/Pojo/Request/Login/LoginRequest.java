/*
 * Gathers in one Gson-mapped object every parameter that requests of this shape may carry: session
 * and device identity, login credentials, location, product and review data, catalogue filters,
 * paging and cart details. Callers set only the fields one call needs, and Gson then writes each
 * field under the JSON key given in its annotation. Boxed fields left unset stay null and a
 * default Gson leaves them out. Primitives left unset go out as 0 or false, so those keys appear
 * on every call. A few getters let callers read back identity, product type, login type, the deal
 * discount group and the ads list.
 */
package com.galnevel.warehouse_package.Pojo.Request.Login;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginRequest {

    /**
     * appId, storeId, cartId and storeCreditUtilize are boxed types, so null is a possible value.
     * With default Gson settings, null means the key is omitted rather than sent as 0 or false.
     */
    @SerializedName("AppId")
    @Expose
    private Integer appId;
    @SerializedName("SessionId")
    @Expose
    private String sessionId;
    @SerializedName("StoreId")
    @Expose
    private Integer storeId;
    /**
     * userId is a primitive long, so a request built without setUserId still carries UserId as 0.
     */
    @SerializedName("UserId")
    @Expose
    private long userId;
    @SerializedName("DeviceType")
    @Expose
    private String deviceType;
    @SerializedName("DeviceToken")
    @Expose
    private String deviceToken;
    @SerializedName("DeviceId")
    @Expose
    private String deviceId;
    /**
     * Latitude and Longitude are kept as strings, so the caller decides their text format; nothing
     * here parses or checks them.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    @SerializedName("Zip")
    @Expose
    private String zip;
    /**
     * Primitive booleans such as this one default to false and are always serialized. An unset
     * flag therefore looks the same on the wire as an explicit false.
     */
    @SerializedName("FeatureProduct")
    @Expose
    private boolean featureProduct;
    @SerializedName("ProductType")
    @Expose
    private int productType;
    /**
     * pId is written under the key PId, and its setter is named setpId, with a lowercase p after
     * set.
     */
    @SerializedName("PId")
    @Expose
    private int pId;
    @SerializedName("FavoriteStatus")
    @Expose
    private boolean favoriteStatus;
    @SerializedName("UserIp")
    @Expose
    private String userIp;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("DeviceManufacturer")
    @Expose
    private String deviceManufacturer;
    @SerializedName("DeviceModel")
    @Expose
    private String deviceModel;
    @SerializedName("DeviceOS")
    @Expose
    private String deviceOS;
    @SerializedName("DeviceOSVersion")
    @Expose
    private String deviceOSVersion;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    @SerializedName("LoginType")
    @Expose
    private String loginType;
    /**
     * sourceId is a long, like userId, and is sent as 0 when not set.
     */
    @SerializedName("SourceId")
    @Expose
    private long sourceId;
    /**
     * password and accessToken go into the JSON body exactly as set; this class applies no
     * encoding or transformation to them.
     */
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("AccessToken")
    @Expose
    private String accessToken;
    @SerializedName("TimeZone")
    @Expose
    private String timeZone;
    @SerializedName("Specdata")
    @Expose
    private String specdata;
    /**
     * pageNumber and pageSize are always sent, as 0 when a caller does not set them, and no bounds
     * are checked here.
     */
    @SerializedName("PageNumber")
    @Expose
    private int pageNumber;
    @SerializedName("PageSize")
    @Expose
    private int pageSize;
    /**
     * The field isClub is filled through setIsClub. The JSON carries the annotation's key IsClub,
     * not the Java field name.
     */
    @SerializedName("IsClub")
    @Expose
    private boolean isClub;
    @SerializedName("TopShelfParty")
    @Expose
    private boolean topShelfParty;
    @SerializedName("IsStock")
    @Expose
    private boolean isStock;
    @SerializedName("Favorite")
    @Expose
    private boolean favorite;
    @SerializedName("KeyWord")
    @Expose
    private String keyWord;
    /**
     * The filter ids from CategoryId through ListId are plain strings, so whatever text the caller
     * passes is sent unchanged; nothing here splits, parses or validates them.
     */
    @SerializedName("CategoryId")
    @Expose
    private String categoryId;
    @SerializedName("RegionId")
    @Expose
    private String regionId;
    @SerializedName("TypeId")
    @Expose
    private String typeId;
    @SerializedName("VaritalId")
    @Expose
    private String varitalId;
    @SerializedName("CountryId")
    @Expose
    private String countryId;
    @SerializedName("SizeId")
    @Expose
    private String sizeId;
    @SerializedName("ProductFeatureIds")
    @Expose
    private String productFeatureIds;
    @SerializedName("DealGroupId")
    @Expose
    private String dealGroupId;
    @SerializedName("DealDiscountGroupId")
    @Expose
    private String dealDiscountGroupId;
    @SerializedName("PriceRangeId")
    @Expose
    private String priceRangeId;
    @SerializedName("ListId")
    @Expose
    private String listId;
    /**
     * sortBy and review are free strings with no fixed set of allowed values in this class.
     */
    @SerializedName("SortBy")
    @Expose
    private String sortBy;
    @SerializedName("Review")
    @Expose
    private String review;
    @SerializedName("ShowAdStatus")
    @Expose
    private boolean showAdStatus;
    @SerializedName("NotificationStatus")
    @Expose
    private boolean notificationStatus;
    /**
     * reviewRating is a float that defaults to 0.0 and has no range check here. The reviewId below
     * is an int sent as 0 when unset.
     */
    @SerializedName("ReviewRating")
    @Expose
    private float reviewRating;
    @SerializedName("ReviewDescription")
    @Expose
    private String reviewDescription;
    @SerializedName("ReviewId")
    @Expose
    private int reviewId;
    /**
     * storeCreditUtilize is a Boolean, not a boolean, so it has three states: true, false, or
     * null. A default Gson omits the null state from the output.
     */
    @SerializedName("StoreCreditUtilize")
    @Expose
    private Boolean storeCreditUtilize;
    @SerializedName("CartId")
    @Expose
    private Integer cartId;
    /**
     * adsList has no setter, so it gets a value only when Gson deserializes JSON into this class,
     * and getAdsList returns null on an instance built by hand. Its element type comes from the
     * response package.
     */
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    /**
     * Getters exist for only a few fields. Most fields are write-only from the Java side and leave
     * the object only through Gson's reflection.
     */
    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setFeatureProduct(boolean featureProduct) {
        this.featureProduct = featureProduct;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * The setter name keeps the field's lowercase p, so a call written as setPId will not compile.
     */
    public void setpId(int pId) {
        this.pId = pId;
    }

    public void setFavoriteStatus(boolean favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public void setDeviceOSVersion(String deviceOSVersion) {
        this.deviceOSVersion = deviceOSVersion;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setSpecdata(String specdata) {
        this.specdata = specdata;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setIsClub(boolean isClub) {
        this.isClub = isClub;
    }

    public void setTopShelfParty(boolean topShelfParty) {
        this.topShelfParty = topShelfParty;
    }

    public void setIsStock(boolean isStock) {
        this.isStock = isStock;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setVaritalId(String varitalId) {
        this.varitalId = varitalId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public void setProductFeatureIds(String productFeatureIds) {
        this.productFeatureIds = productFeatureIds;
    }

    public void setDealGroupId(String dealGroupId) {
        this.dealGroupId = dealGroupId;
    }

    public String getDealDiscountGroupId() {
        return dealDiscountGroupId;
    }

    public void setDealDiscountGroupId(String dealDiscountGroupId) {
        this.dealDiscountGroupId = dealDiscountGroupId;
    }

    public void setPriceRangeId(String priceRangeId) {
        this.priceRangeId = priceRangeId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setShowAdStatus(boolean showAdStatus) {
        this.showAdStatus = showAdStatus;
    }

    public void setNotificationStatus(boolean notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public void setReviewRating(float reviewRating) {
        this.reviewRating = reviewRating;
    }

    public void setReviewDescription(String reviewDescription) {
        this.reviewDescription = reviewDescription;
    }

    public void setReviewId(int reviewId) {
        this.reviewId = reviewId;
    }

    public void setStoreCreditUtilize(Boolean storeCreditUtilize) {
        this.storeCreditUtilize = storeCreditUtilize;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    /**
     * Returns the list reference held in the field, or null if no JSON filled it.
     */
    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
