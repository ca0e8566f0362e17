/*
 * Holds a sticker string and an images string, set by the constructor in that order and read or
 * replaced through getters and setters.
 */
package com.telnonex.camera.bean;

public class StickerBeans {

    String Sticker;
    String Images;


    public StickerBeans( String sticker, String images) {

        Sticker = sticker;
        Images = images;
    }


    public String getSticker() {
        return Sticker;
    }

    public void setSticker(String sticker) {
        Sticker = sticker;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        Images = images;
    }
}
