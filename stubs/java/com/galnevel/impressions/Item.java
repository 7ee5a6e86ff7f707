// Stand-in for the maker's analytics library (com.galnevel.impressions, not served): one product
// of a tracked event.
package com.galnevel.impressions;

public class Item {
    private long itemID;
    private long itemProductId;
    private String itemSKU;
    private String itemName;
    private String itemCategory;
    private double itemPrice;
    private String itemBrand;
    private long inventory;
    private long pageNumber;
    private String itemManufacturer;
    private double itemPopulaity;
    private String itemUpc;
    private String itemSize;
    private double itemOfferPrice;
    private boolean itemIsTopPick;
    private boolean itemInDeal;
    private boolean itemIsBottleLimit;
    private long itemDealInventory;
    private double itemReviewAverage;
    private long itemReviewsCount;

    public void setItemID(long itemID) {
        this.itemID = itemID;
    }

    public void setItemProductId(long itemProductId) {
        this.itemProductId = itemProductId;
    }

    public void setItemSKU(String itemSKU) {
        this.itemSKU = itemSKU;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemCategory(String itemCategory) {
        this.itemCategory = itemCategory;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemBrand(String itemBrand) {
        this.itemBrand = itemBrand;
    }

    public void setInventory(long inventory) {
        this.inventory = inventory;
    }

    public void setPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setItemManufacturer(String itemManufacturer) {
        this.itemManufacturer = itemManufacturer;
    }

    public void setItemPopulaity(double itemPopulaity) {
        this.itemPopulaity = itemPopulaity;
    }

    public void setItemUpc(String itemUpc) {
        this.itemUpc = itemUpc;
    }

    public void setItemSize(String itemSize) {
        this.itemSize = itemSize;
    }

    public void setItemOfferPrice(double itemOfferPrice) {
        this.itemOfferPrice = itemOfferPrice;
    }

    public void setItemIsTopPick(boolean itemIsTopPick) {
        this.itemIsTopPick = itemIsTopPick;
    }

    public void setItemInDeal(boolean itemInDeal) {
        this.itemInDeal = itemInDeal;
    }

    public void setItemIsBottleLimit(boolean itemIsBottleLimit) {
        this.itemIsBottleLimit = itemIsBottleLimit;
    }

    public void setItemDealInventory(long itemDealInventory) {
        this.itemDealInventory = itemDealInventory;
    }

    public void setItemReviewAverage(double itemReviewAverage) {
        this.itemReviewAverage = itemReviewAverage;
    }

    public void setItemReviewsCount(long itemReviewsCount) {
        this.itemReviewsCount = itemReviewsCount;
    }
}
