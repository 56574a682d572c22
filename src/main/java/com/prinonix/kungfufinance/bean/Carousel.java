/*
 * Holds one carousel slide as an id, an image reference and a link, with plain getters and setters
 * and no checks or defaults beyond Java's null and zero.
 */
package com.prinonix.kungfufinance.bean;


/**
 * 轮播图
 */
public class Carousel {
    private int id;
    private String image;
    private String url;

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

}
