/*
 * Describes one catalog product as list and detail replies send it, filled by Gson from its
 * SerializedName keys and storable through Realm as a RealmObject. Most fields are read-only, but
 * rating, review count, favorite flag and in-cart value have setters, so those four can change
 * after parsing. ProductGetListResponse, ProductResponseModel, TopPicksListResponse and
 * SavedStaffTopPicksList all hold this type.
 */
package com.galnevel.warehouse_package.Pojo.Response.ProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Product extends RealmObject {

    /**
     * The key here is Pid, while ListOrderItem reads PID and ProductRatingResponse reads PId; Gson
     * matches key names with exact case.
     */
    @SerializedName("Pid")
    @Expose
    private int pid;
    @SerializedName("ProductId")
    @Expose
    private int productId;
    @SerializedName("SKU")
    @Expose
    private String sKU;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    /**
     * ProductImg and Size are this class's keys; ListOrderItem uses ProductImage and UnitSize for
     * its matching fields.
     */
    @SerializedName("ProductImg")
    @Expose
    private String productImg;
    @SerializedName("PriceDisplay")
    @Expose
    private String priceDisplay;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("Price")
    @Expose
    private double price;
    @SerializedName("Brand")
    @Expose
    private String brand;
    @SerializedName("Inventory")
    @Expose
    private int inventory;
    @SerializedName("Manufacturer")
    @Expose
    private String manufacturer;
    @SerializedName("Popularity")
    @Expose
    private int popularity;
    @SerializedName("Upc")
    @Expose
    private String upc;
    @SerializedName("Size")
    @Expose
    private String size;
    @SerializedName("OfferPrice")
    @Expose
    private double offerPrice;
    @SerializedName("IsTopPicks")
    @Expose
    private boolean isTopPicks;
    @SerializedName("DealId")
    @Expose
    private int dealId;
    @SerializedName("IsBottleLimitAtRetail")
    @Expose
    private boolean isBottleLimitAtRetail;
    @SerializedName("DealInventory")
    @Expose
    private int dealInventory;
    /**
     * Rating is a float and ReviewCount an int; setRating and setReviewCount overwrite them
     * without any check on range or sign.
     */
    @SerializedName("Rating")
    @Expose
    private float rating;
    @SerializedName("ReviewCount")
    @Expose
    private int reviewCount;
    @SerializedName("SortNumber")
    @Expose
    private int sortNumber;
    @SerializedName("IsFavorite")
    @Expose
    private boolean isFavorite;
    /**
     * InCart is an int, not a boolean, and setInCart stores any int given; a reply without the key
     * leaves 0.
     */
    @SerializedName("InCart")
    @Expose
    private int inCart;

    public int getPid() {
        return pid;
    }

    public int getProductId() {
        return productId;
    }

    public String getSKU() {
        return sKU;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getPriceDisplay() {
        return priceDisplay;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public double getPrice() {
        return price;
    }

    public String getBrand() {
        return brand;
    }

    public int getInventory() {
        return inventory;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public int getPopularity() {
        return popularity;
    }

    public String getUpc() {
        return upc;
    }

    public String getSize() {
        return size;
    }

    public double getOfferPrice() {
        return offerPrice;
    }

    public boolean isTopPicks() {
        return isTopPicks;
    }

    public int getDealId() {
        return dealId;
    }

    public boolean isBottleLimitAtRetail() {
        return isBottleLimitAtRetail;
    }

    public int getDealInventory() {
        return dealInventory;
    }

    public float getRating() {
        return rating;
    }

    /**
     * On a Realm-managed Product, this and the other setters must run inside a Realm write
     * transaction; on an unmanaged copy they only change the field.
     */
    public void setRating(float rating) {
        this.rating = rating;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    /**
     * The getter is getIsFavorite rather than isFavorite, matching the setter setIsFavorite.
     */
    public boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getInCart() {
        return inCart;
    }

    public void setInCart(int inCart) {
        this.inCart = inCart;
    }
}
