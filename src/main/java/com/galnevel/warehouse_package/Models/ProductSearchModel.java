/*
 * A mutable set of paging values, yes/no flags and string ids for one product search. A screen
 * sets the filters it needs, and the request builder reads every getter. Fields that are never set
 * keep Java's defaults, 0, false or null, except pageNumber. Four fields have a getter but no
 * setter, so those getters return their defaults for every instance.
 */
package com.galnevel.warehouse_package.Models;

// The search filters the screens build; makeGetSearchRequest copies each into the request.
public class ProductSearchModel {

    /**
     * There is no setter and nothing in the class assigns it, so getProductType returns 0 for
     * every instance.
     */
    private int productType;
    /**
     * Stays 0 until setPageSize is called; nothing here checks that a size is positive.
     */
    private int pageSize;
    /**
     * The only field with a non-default start, so a fresh model asks for page 1 without any setter
     * call; a caller that moves to the next page sets 2, then 3.
     */
    private int pageNumber = 1;
    private boolean isClub;
    private boolean topShelfParty;
    private boolean isStock;
    private boolean favorite;
    /**
     * Every string filter starts null, and nothing in this class turns null into an empty string,
     * so an unset filter reaches the request builder as null.
     */
    private String keyWord;
    private String categoryId;
    private String regionId;
    private String typeId;
    /**
     * Only a getter exists, so getVaritalId always returns null.
     */
    private String varitalId;
    private String countryId;
    private String sizeId;
    private String featureProductId;
    private String dealGroupId;
    /**
     * Only a getter exists, so getDealDiscountGroupId always returns null.
     */
    private String dealDiscountGroupId;
    private String priceId;
    private String listId;
    private String sortById;
    private String reviewFilter;

    public int getProductType() {
        return productType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * The flag getters are named getIsClub and getIsStock rather than isClub, unlike isFavorite.
     */
    public boolean getIsClub() {
        return isClub;
    }

    public void setIsClub(boolean isClub) {
        this.isClub = isClub;
    }

    /**
     * There is no setter, so this returns false for every instance.
     */
    public boolean getTopShelfParty() {
        return topShelfParty;
    }

    public boolean getIsStock() {
        return isStock;
    }

    public void setIsStock(boolean isStock) {
        this.isStock = isStock;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getVaritalId() {
        return varitalId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getSizeId() {
        return sizeId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public String getFeatureProductId() {
        return featureProductId;
    }

    public void setFeatureProductId(String featureProductId) {
        this.featureProductId = featureProductId;
    }

    public String getDealGroupId() {
        return dealGroupId;
    }

    public void setDealGroupId(String dealGroupId) {
        this.dealGroupId = dealGroupId;
    }

    public String getDealDiscountGroupId() {
        return dealDiscountGroupId;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public String getSortById() {
        return sortById;
    }

    public void setSortById(String sortById) {
        this.sortById = sortById;
    }

    public String getReviewFilter() {
        return reviewFilter;
    }

    public void setReviewFilter(String reviewFilter) {
        this.reviewFilter = reviewFilter;
    }
}
