/*
 * Holds a category name and an ABCs string, both set by the constructor in that order and read or
 * replaced through getters and setters, with no checks for null.
 */
package com.telnonex.camera.bean;

public class ABCBeans {
    String CategoryName;
    String ABCs;

    public ABCBeans(String categoryName, String abCs) {
        CategoryName = categoryName;
        ABCs = abCs;
    }

    public String getABCs() {
        return ABCs;
    }

    public void setABCs(String ABCs) {
        this.ABCs = ABCs;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }
}
