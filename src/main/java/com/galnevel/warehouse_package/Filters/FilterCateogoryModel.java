/*
 * Holds one category filter option: a display name, an id and a selected flag that
 * FilterCategoryModelAdapter flips on each tap.
 */
package com.galnevel.warehouse_package.Filters;

public class FilterCateogoryModel {


    boolean isSelected;
    String CategotyName;
    /**
     * Integer, so the id stays null until it is set.
     */
    Integer CategoryId;

    public String getCategotyName() {
        return CategotyName;
    }

    public void setCategotyName(String categotyName) {
        CategotyName = categotyName;
    }

    public Integer getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(Integer categoryId) {
        CategoryId = categoryId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
