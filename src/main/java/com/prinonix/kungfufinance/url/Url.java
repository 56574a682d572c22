package com.prinonix.kungfufinance.url;

import com.prinonix.kungfufinance.http.DataUrl;

/**
 * The addresses of the video and event server. Paths in its answers (banners, links, avatars)
 * are relative to host; %s takes the id of a video, author or event.
 */
public final class Url {
    public static final String host = DataUrl.server;

    public static final String regist_url = host + "/users.json";
    public static final String login_url = host + "/users/sign_in.json";
    public static final String thridlogin_url = host + "/users/third_login.json";
    public static final String autherdetail_url = host + "/authors/detail.json";
    public static final String auther_url = host + "/authors.json";
    public static final String videolist_url = host + "/videos.json";
    public static final String authervideolist_url = host + "/authors/%s/videos.json";
    public static final String favarity_url = host + "/videos/%s/favorite.json";
    public static final String canclefavorite = host + "/videos/%s/unfavorite.json";
    public static final String my_favorite_url = host + "/favorites.json";
    public static final String ads_url = host + "/activities.json";
    public static final String old_activities_url = host + "/activities/old.json";
    public static final String signup_url = host + "/activities/%s/sign_up.json";
    public static final String canclesignup_url = host + "/activities/%s/cancel_sign_up.json";
    public static final String joined_url = host + "/activities/joined.json";

    private Url() {
    }
}
