/*
 * Holds a list of ad entries; with no annotations, Gson maps the field by its own name, AdsList.
 */
package com.galnevel.warehouse_package.Pojo.Response.Ads;

import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;

import java.util.List;

public class AdsResponse {
    private List<InAppAdsList> AdsList;

    public List<InAppAdsList> getAdsList() {
        return AdsList;
    }

    public void setAdsList(List<InAppAdsList> adsList) {
        AdsList = adsList;
    }

}
