/*
 * Holds an overlay, a favicon and an images string; getters and setters read or replace each one
 * without checks.
 */
package com.telnonex.camera.bean;

public class OverlayBeans {
    String Overlay;
    String Images;
    String Favicon;

    /**
     * Parameter order is overlay, favicon, images, which differs from the field order; all are
     * strings, so a swap compiles unnoticed.
     */
    public OverlayBeans(String overlay, String favicon, String images) {
        Overlay = overlay;
        Favicon = favicon;
        Images = images;
    }
    /**
     * This form leaves Favicon unset, so getFavicon returns null for objects built here.
     */
    public OverlayBeans(String overlay, String images) {
        Overlay = overlay;
        Images = images;
    }

    public String getOverlay() {
        return Overlay;
    }

    public void setOverlay(String overlay) {
        Overlay = overlay;
    }

    public String getFavicon() {
        return Favicon;
    }

    public void setFavicon(String favicon) {
        Favicon = favicon;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        Images = images;
    }
}
