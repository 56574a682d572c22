package com.prinonix.kungfufinance.bean;


/**
 * 广告
 */
public class Advertisement {
    private int id;
    private String image;
    private String url;
    private int width;
    private int height;

    public Advertisement() {
    }

    /**
     * An ad row of the home list: its image and the address it opens.
     */
    public Advertisement(String image, String url) {
        this.image = image;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

}
