// Stand-in for ShareSDK's Sina Weibo platform name (cn.sharesdk), which no registry serves.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
