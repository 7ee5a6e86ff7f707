// Stand-in for the maker's analytics library (com.galnevel.impressions, not served): the content
// of a tracked event (its items, value and order number).
package com.galnevel.impressions;

import java.util.List;

public class Content {
    private List<Item> items;
    private String value;
    private String orderNo;

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
