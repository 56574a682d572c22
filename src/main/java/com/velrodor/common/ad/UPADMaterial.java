/*
 * Holds one ad material parsed from the ad server reply; fields left unset by the parser keep
 * their Java defaults.
 */
package com.velrodor.common.ad;

import java.io.Serializable;

public class UPADMaterial implements Serializable {
    public String position;// 广告位
    public String id;
    public String image;
    public String title;
    public String content;
    public int width;
    public int height;
    public String color;
    public boolean bold;
    public String adId;
    public String url;
    public String tag;
    public String name;
}
