/*
 * Holds a directory name, a zip name and a small preview string, set by the constructor in that
 * order and read or replaced through getters and setters.
 */
package com.telnonex.camera.bean;

public class ShimmerBean {
    String DirName;
    String ZipName;
    String Smallpreview;

    /**
     * All three are strings, so swapped arguments compile unnoticed.
     */
    public ShimmerBean(String dirName, String zipName, String smallpreview) {
        DirName = dirName;
        ZipName = zipName;
        Smallpreview = smallpreview;
    }

    public String getDirName() {
        return DirName;
    }

    public void setDirName(String dirName) {
        DirName = dirName;
    }

    public String getZipName() {
        return ZipName;
    }

    public void setZipName(String zipName) {
        ZipName = zipName;
    }

    public String getSmallpreview() {
        return Smallpreview;
    }

    public void setSmallpreview(String smallpreview) {
        Smallpreview = smallpreview;
    }
}
