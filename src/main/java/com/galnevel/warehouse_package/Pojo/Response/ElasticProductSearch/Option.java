/*
 * One suggestion option whose Fields key parses into Fields_, which holds Sproduct entries.
 */
package com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Option {

    @SerializedName("Fields")
    @Expose
    private Fields_ fields;

    public Fields_ getFields() {
        return fields;
    }
}
