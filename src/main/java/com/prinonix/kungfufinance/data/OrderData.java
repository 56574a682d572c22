/*
 * Holds one order's display data together with an int state taken from the four ORDER_TYPE
 * constants. getType turns that state into a Chinese status label, and changeState overwrites it.
 * Callers move an order along by calling changeState and then reading getType again.
 */
package com.prinonix.kungfufinance.data;

import android.graphics.Bitmap;

public class OrderData {
    /**
     * These constants, 0 to 3, are the only state values getType recognises.
     */
    public static final int ORDER_TYPE_PAY = 0;
    public static final int ORDER_TYPE_SEND = 1;
    public static final int ORDER_TYPE_RECEIVE = 2;
    public static final int ORDER_TYPE_CANCEL = 3;

    private int mType;
    private String mSerialNumber;  // 订单编号
    private Bitmap mBitmap;
    private String mTitle;
    private String mNumber;
    private String mPrice;

    public OrderData(int type, String serialNumber, Bitmap bitmap, String title, String number, String price) {
        mType = type;
        mSerialNumber = serialNumber;
        mBitmap = bitmap;
        mTitle = title;
        mNumber = number;
        mPrice = price;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public void setSerialNumber(String mSerialNumber) {
        this.mSerialNumber = mSerialNumber;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap mBitmap) {
        this.mBitmap = mBitmap;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getNumber() {
        return mNumber;
    }

    public void setNumber(String mNumber) {
        this.mNumber = mNumber;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getType() {
        // A state outside 0 to 3, for example 7 set through changeState, matches no case and
        // yields the empty string.
        String res = "";
        switch (mType) {
            case ORDER_TYPE_PAY:
                res = "未付款";
                break;
            case ORDER_TYPE_SEND:
                res = "待发货";
                break;
            case ORDER_TYPE_RECEIVE:
                res = "待收货";
                break;
            case ORDER_TYPE_CANCEL:
                res = "已取消";
                break;
        }
        return res;
    }

    public void changeState(int nextState) {
        // No range check or transition rule is applied, so any int is accepted, including a jump
        // from cancelled back to unpaid.
        mType = nextState;
    }
}
