/*
 * Product record inside search results: ids, name, description, image, price, store id and a
 * price-match flag. Gson fills it from JSON, and setters let code build or change entries. Only
 * spid, spname, spimage and storeid have getters, so the other fields can be written but not read
 * through this class.
 */
package com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sproduct {

    @SerializedName("Productid")
    @Expose
    private int productid;
    @SerializedName("Spid")
    @Expose
    private int spid;
    @SerializedName("Spname")
    @Expose
    private String spname;
    @SerializedName("Spdesc")
    @Expose
    private String spdesc;
    @SerializedName("Spimage")
    @Expose
    private String spimage;
    /**
     * A primitive double, so a missing Spprice parses as 0.0.
     */
    @SerializedName("Spprice")
    @Expose
    private double spprice;
    /**
     * An Integer, so a missing Storeid stays null and getStoreid can return null; unboxing that
     * null into an int would throw a NullPointerException.
     */
    @SerializedName("Storeid")
    @Expose
    private Integer storeid;
    @SerializedName("StorePriceMatched")
    @Expose
    private boolean storePriceMatched;


    public void setProductid(int productid) {
        this.productid = productid;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public String getSpname() {
        return spname;
    }

    public void setSpname(String spname) {
        this.spname = spname;
    }

    public void setSpdesc(String spdesc) {
        this.spdesc = spdesc;
    }

    public String getSpimage() {
        return spimage;
    }

    public void setSpimage(String spimage) {
        this.spimage = spimage;
    }

    public void setSpprice(double spprice) {
        this.spprice = spprice;
    }

    public Integer getStoreid() {
        return storeid;
    }

    public void setStoreid(Integer storeid) {
        this.storeid = storeid;
    }

    public void setStorePriceMatched(boolean storePriceMatched) {
        this.storePriceMatched = storePriceMatched;
    }
}
