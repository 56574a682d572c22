/*
 * Pairs an image string with a link string. Both are fixed by the constructor, since there are no
 * setters.
 */
package com.welnetro.money.bean;

public class Picture {

    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public Picture(String image, String link) {
        this.image = image;
        this.link = link;
    }
}
