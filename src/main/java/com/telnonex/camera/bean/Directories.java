/*
 * Holds three strings, a category name, a directory name and a small preview, set by the
 * constructor and read or replaced through getters and setters without checks.
 */
package com.telnonex.camera.bean;

public class Directories {
    String CategoryName;
    String DirName;
    String Smallpreview;

    /**
     * The arguments are all strings in the order category, directory, preview; swapping two of
     * them compiles but fills the wrong fields.
     */
    public Directories(String CategoryName, String dirName, String smallpreview) {
        this.CategoryName = CategoryName;
        DirName = dirName;
        Smallpreview = smallpreview;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getDirName() {
        return DirName;
    }

    public void setDirName(String dirName) {
        DirName = dirName;
    }

    public String getSmallpreview() {
        return Smallpreview;
    }

    public void setSmallpreview(String smallpreview) {
        Smallpreview = smallpreview;
    }
}
