/*
 * One search hit: Gson fills a Source with the product name and a Fields object with the Sproduct
 * list, and each is null if its key is absent.
 */
package com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hit {

    @SerializedName("Source")
    @Expose
    private Source source;
    @SerializedName("Fields")
    @Expose
    private Fields fields;

    public Source getSource() {
        return source;
    }

    public Fields getFields() {
        return fields;
    }
}
