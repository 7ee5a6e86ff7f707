/*
 * Suggestion section of a search response, holding the Productsuggestfuzzy array as a list that is
 * null when the key is absent.
 */
package com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Suggest {

    @SerializedName("Productsuggestfuzzy")
    @Expose
    private List<Productsuggestfuzzy> productsuggestfuzzy;

    public List<Productsuggestfuzzy> getProductsuggestfuzzy() {
        return productsuggestfuzzy;
    }
}
