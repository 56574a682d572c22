/*
 * Holds the signed-in user's state in memory for the life of the process: login flag, profile
 * fields, cart list, address list, default address and three order counters. getInstance creates
 * one instance lazily and returns it to every caller. Each getter returns the stored reference
 * itself, so changing a returned list or JSON object changes the shared state. Nothing here is
 * saved to storage.
 */
package com.prinonix.kungfufinance.globaldata;

import android.graphics.Bitmap;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PersonalData {
    private static PersonalData data;
    private int id;
    private Bitmap photo;
    private String name;
    private String mobile;
    private String gender;
    private boolean isLogin;
    /**
     * Starts true, and clear sets it back to true, so whoever reads it next sees that user data
     * must be fetched again.
     */
    private boolean needToGetData = true;
    private ArrayList<Integer> mCartList;
    private JSONArray receiveAddressList;
    private JSONObject mDefaultAddress;
    /**
     * Order counts are held as long values and reset to 0 by clear.
     */
    private long pay_num;
    private long send_num;
    private long logistic_num;

    private PersonalData() {

    }

    public void setLogin(boolean b) {
        isLogin = b;
    }

    public boolean getLogin() {
        return isLogin;
    }

    public ArrayList<Integer> getCartList() {
        return mCartList;
    }

    public void setCartList(ArrayList<Integer> mList) {
        mCartList = mList;
    }

    public JSONObject getDefaultAddress() {
        return mDefaultAddress;
    }

    public void setDefaultAddress(JSONObject mObject) {
        mDefaultAddress = mObject;
    }

    public static PersonalData getInstance() {
        if (data == null) {
            data = new PersonalData();
        }
        return data;
    }

    public JSONArray getReceiveAddressList() {
        return receiveAddressList;
    }

    public void setReceiveAddressList(JSONArray array) {
        receiveAddressList = array;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Bitmap getPhoto() {
        return photo;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getPayNum() {
        return pay_num;
    }

    public void setPayNum(long pay_num) {
        this.pay_num = pay_num;
    }

    public long getSendNum() {
        return send_num;
    }

    public void setSendNum(long send_num) {
        this.send_num = send_num;
    }

    public long getLogisticNum() {
        return logistic_num;
    }

    public void setLogisticNum(long logistic_num) {
        this.logistic_num = logistic_num;
    }

    public boolean needToGetData() {
        return needToGetData;
    }

    public void setNeedToGetData(boolean isNeeded) {
        needToGetData = isNeeded;
    }

    /**
     * Resets the profile fields, cart and counters, but leaves id, isLogin, receiveAddressList and
     * mDefaultAddress unchanged; those change only through their own setters.
     */
    public void clear() {
        this.name = null;
        photo = null;
        mobile = null;
        gender = null;
        mCartList = null;
        needToGetData = true;
        pay_num = 0;
        send_num = 0;
        logistic_num = 0;
    }
}
