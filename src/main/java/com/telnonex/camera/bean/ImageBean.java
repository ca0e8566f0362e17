/*
 * Holds a category name, a PipName string and an int named imgName, set by the constructor and
 * read or replaced through getters and setters.
 */
package com.telnonex.camera.bean;

public class ImageBean {
    int imgName;
    String PipName;
    String CategoryName;

    /**
     * The int comes last here although its field is declared first; despite its name, imgName
     * holds an int, not text.
     */
    public ImageBean(String CategoryName, String PipName, int imgName) {
        this.CategoryName = CategoryName;
        this.PipName = PipName;
        this.imgName = imgName;
    }

    public int getImgName() {
        return imgName;
    }

    public void setImgName(int imgName) {
        this.imgName = imgName;
    }

    public String getPipName() {
        return PipName;
    }

    public void setPipName(String pipName) {
        PipName = pipName;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }
}
