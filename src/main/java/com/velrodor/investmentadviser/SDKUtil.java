/*
 * Builds the signed URLs used by the advisor pages, and routes or broadcasts URLs. Each builder
 * starts from a base address, either passed in or taken from UPInvestmentAdviser for the context.
 * It then appends openid and related query parameters and a sign from the Encrypts method for that
 * URL type; some builders also add a millisecond timestamp. handleUrl sends app-scheme URLs to
 * UPRouter, and sendSceneBroadcast announces a URL to receivers in the same package.
 */
package com.velrodor.investmentadviser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.velrodor.common.UPRouter;
import com.velrodor.investmentadviser.util.Encrypts;

public class SDKUtil {

    /**
     * Four url codes are passed whole to getWebUrl, with hideBar as its last argument. Any other
     * url is treated as a path appended to the news base address, and pagenum is sent as
     * queryDate.
     */
    static String getAdviserUrl(Context con,String openid, String url, String hideBar, String pagenum){
        StringBuffer buffer;
        // These codes return early, so pagenum and the timestamp are not added for them.
        if(TextUtils.equals(url, "209") || TextUtils.equals(url, "210") || TextUtils.equals(url, "2091") || TextUtils.equals(url, "211")){
            return getWebUrl(con, url,openid, hideBar);
        }else{
            // For example, base B and url "x" with openid "o" give B + "x?openid=o&sign=…", then
            // the optional openplat and queryDate, then &time.
            buffer = new StringBuffer(UPInvestmentAdviser.getUPNewsUrl(con));
        }
        buffer.append(url);
        buffer.append("?openid=");
        buffer.append(openid);
        buffer.append("&sign=");
        // The sign is derived from openid and the context only; the other parameters do not enter
        // it.
        buffer.append(Encrypts.token(openid, con));
        if (!TextUtils.isEmpty(hideBar)) {
            buffer.append("&openplat=");
            buffer.append(hideBar);
        }
        if (!TextUtils.isEmpty(pagenum)) {
            buffer.append("&queryDate=");
            buffer.append(pagenum);
        }
        buffer.append("&time=");
        // The millisecond timestamp makes the URL differ between calls.
        buffer.append(System.currentTimeMillis());
        return buffer.toString();
    }

    //查询权限url拼接
    static String getQueryAuthUrl(String url, String openid, String openplat, String type){
        StringBuffer buffer = new StringBuffer(url);
        buffer.append("?openid=");
        buffer.append(openid);
        buffer.append("&sign=");
        // Signed over openid and openplat.
        buffer.append(Encrypts.getQueryAuthSign(openid, openplat));
        buffer.append("&openplat=");
        buffer.append(openplat);
        buffer.append("&type=");
        buffer.append(type);
        return buffer.toString();
    }

    //用户注册url拼接
    static String getUserRegisterUrl(String url, String openplat, String openId){
        // Unlike the query URL, openplat comes first here; the sign covers openId and openplat.
        StringBuffer buffer = new StringBuffer(url);
        buffer.append("?openplat=");
        buffer.append(openplat);
        buffer.append("&sign=");
        buffer.append(Encrypts.getUserRegisterSign(openId, openplat));
        buffer.append("&openid=");
        buffer.append(openId);
        return buffer.toString();
    }

    //获取五星评级页面url拼接
    static String getFiveStarDataUrl(String url, String openplat, String type, boolean triggerEvent){
        StringBuffer buffer = new StringBuffer(url);
        buffer.append("?openplat=");
        buffer.append(openplat);
        buffer.append("&sign=");
        buffer.append(Encrypts.getFiveStarSign(openplat, type));
        buffer.append("&type=");
        buffer.append(type);
        if(!triggerEvent){
            buffer.append("&kx=");
            buffer.append("0");
        }
        return buffer.toString();
    }

    /**
     * Defaults triggerEvent to true, so no kx parameter is added.
     */
    static String getFiveStarDataUrl(String url, String openplat, String type){
        return getFiveStarDataUrl(url,openplat,type,true);
    }

    //行家账户URL拼接
    static String getUpAccountUrl(String openid, String hideBar, String metoken, Context con, boolean isJinnangFlag){
        String urlpath;
        // isJinnangFlag selects the jinnang account base instead of the regular account base.
        if(isJinnangFlag){
            urlpath = UPInvestmentAdviser.getUPJinNangAccountUrl(con);
        }else{
            urlpath = UPInvestmentAdviser.getUPAccountUrl(con);
        }
        StringBuffer buffer = new StringBuffer(urlpath);
        buffer.append("?openid=");
        buffer.append(openid);
        buffer.append("&sign=");
        // This sign also takes hideBar, although hideBar is not added to the URL itself.
        buffer.append(Encrypts.token(openid, hideBar, con));
        if (!TextUtils.isEmpty(metoken)) {
            // metoken is sent as activeId here, but as smartContentId in getJinNangUrl.
            buffer.append("&activeId=");
            buffer.append(metoken);
        }
        return buffer.toString();
    }

    //金囊拼接
    static String getJinNangUrl(String jinnangUrl, String openId, String jinnangPath, Context con, String hideBar, String metoken){
        StringBuffer buffer = new StringBuffer(jinnangUrl);
        // jinnangPath is appended directly to the base, so any separator must already be in one of
        // them.
        buffer.append(jinnangPath);
        buffer.append("?openid=");
        buffer.append(openId);
        buffer.append("&sign=");
        buffer.append(Encrypts.token(openId, con));

        if (!TextUtils.isEmpty(hideBar)) {
            buffer.append("&openplat=");
            buffer.append(hideBar);
        }
        if (!TextUtils.isEmpty(metoken)) {
            buffer.append("&smartContentId=");
            buffer.append(metoken);
        }

        buffer.append("&time=");
        buffer.append(System.currentTimeMillis());
        return buffer.toString();
    }

//URL拼接
    protected static String getWebUrl(Context con,String urlName, String openid, String bizData){
        // An unmatched urlName leaves the buffer empty, so openid and sign are skipped; a
        // non-empty bizData then gives a string starting with "&openplat=".
        StringBuffer buffer = new StringBuffer();
        if("209".equals(urlName)){
            buffer.append(UPInvestmentAdviser.getUPFiveStarUrl(con));
            buffer.append("?");
        }else if("210".equals(urlName)){
            buffer.append(UPInvestmentAdviser.getUPHardenUrl(con));
            buffer.append("?");
        }else if("2091".equals(urlName)){
            buffer.append(UPInvestmentAdviser.getUPAggregationUrl(con));
            buffer.append("?");
        }else if("211".equals(urlName)){
            buffer.append(UPInvestmentAdviser.getUPFiveStarStrategyUrl(con));
            buffer.append("?");
        }
        // Non-empty only when one of the four codes matched.
        if(!TextUtils.isEmpty(buffer)){
            buffer.append("openid=");
            buffer.append(openid);
            buffer.append("&sign=");
            buffer.append(Encrypts.token(openid, con));
        }
        if(!TextUtils.isEmpty(bizData)){
            buffer.append("&openplat=");
            buffer.append(bizData);
        }
        return buffer.toString();
    }


    /**
     * Returns true only when the URL was handed to UPRouter; empty and non-matching URLs return
     * false.
     */
    static boolean handleUrl(Context context, String url){
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // Only the "velrodor" scheme is checked as a parsed scheme. "openurl" and "iwin" are plain
        // string prefixes of the whole url.
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("velrodor".equals(scheme) || url.startsWith("openurl") || url.startsWith("iwin")) {
            UPRouter.navigate(context, url);
            return true;
        }

        return false;
    }

    public static void sendSceneBroadcast(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Receivers read the URL from the "url" extra.
        Intent intent = new Intent(Constant.FUFEIZIXUN_OPEN_SCENE_ACTION);
        // Restricts delivery to receivers in this app's package.
        intent.setPackage(context.getPackageName());
        intent.putExtra(Constant.FUFEIZIXUN_URL_KEY, url);
        context.sendBroadcast(intent);
    }

}
