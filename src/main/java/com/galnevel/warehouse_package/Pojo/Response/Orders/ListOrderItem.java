/*
 * Describes one product line inside an order, filled by Gson from its SerializedName keys and
 * stored through Realm as an element of ListOrder's item list. It carries identifiers, catalog
 * details, quantity, pricing, deal stock and rating data, all exposed through read-only getters,
 * with no setters or derived values.
 */
package com.galnevel.warehouse_package.Pojo.Response.Orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ListOrderItem extends RealmObject {

    /**
     * PID and ProductId are two separate int keys; the getters keep the upper-case spelling, as
     * getPID, getSKU and getUPC.
     */
    @SerializedName("PID")
    @Expose
    private int pID;
    @SerializedName("ProductId")
    @Expose
    private int productId;
    @SerializedName("SKU")
    @Expose
    private String sKU;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("ProductImage")
    @Expose
    private String productImage;
    /**
     * Quantity is an int taken as sent; nothing here checks it against Inventory or DealInventory.
     */
    @SerializedName("Quantity")
    @Expose
    private int quantity;
    /**
     * PriceDisplay arrives preformatted, apart from the numeric Price and OfferPrice, so none of
     * the three is derived from another here.
     */
    @SerializedName("PriceDisplay")
    @Expose
    private String priceDisplay;
    @SerializedName("CategoryId")
    @Expose
    private int categoryId;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("Price")
    @Expose
    private double price;
    @SerializedName("BrandedBy")
    @Expose
    private String brandedBy;
    @SerializedName("UPC")
    @Expose
    private String uPC;
    @SerializedName("ManufacturedBy")
    @Expose
    private String manufacturedBy;
    @SerializedName("Popularity")
    @Expose
    private int popularity;
    @SerializedName("UnitSize")
    @Expose
    private String unitSize;
    @SerializedName("OfferPrice")
    @Expose
    private double offerPrice;
    /**
     * A reply without DealId, DealInventory or IsBottleLimitAtRetail leaves 0, 0 and false, the
     * same values as if the server had sent them.
     */
    @SerializedName("DealId")
    @Expose
    private int dealId;
    @SerializedName("IsBottleLimitAtRetail")
    @Expose
    private boolean isBottleLimitAtRetail;
    @SerializedName("DealInventory")
    @Expose
    private int dealInventory;
    @SerializedName("Inventory")
    @Expose
    private int inventory;
    @SerializedName("RatingCount")
    @Expose
    private int ratingCount;
    /**
     * RatingAverage is a double here, while ProductRatingResponse and Product hold their rating
     * fields as float.
     */
    @SerializedName("RatingAverage")
    @Expose
    private double ratingAverage;

    public int getPID() {
        return pID;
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

    public String getProductImage() {
        return productImage;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getPriceDisplay() {
        return priceDisplay;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategory() {
        return category;
    }

    public double getPrice() {
        return price;
    }

    public String getBrandedBy() {
        return brandedBy;
    }

    public String getUPC() {
        return uPC;
    }

    public String getManufacturedBy() {
        return manufacturedBy;
    }

    public int getPopularity() {
        return popularity;
    }

    public String getUnitSize() {
        return unitSize;
    }

    public double getOfferPrice() {
        return offerPrice;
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

    public int getInventory() {
        return inventory;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public double getRatingAverage() {
        return ratingAverage;
    }
}
