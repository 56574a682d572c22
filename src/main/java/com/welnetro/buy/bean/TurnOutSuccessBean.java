/*
 * Plain holder for a status code, an account time string and a cash type string, with getters and
 * setters that store values unchanged.
 */
package com.welnetro.buy.bean;

public class TurnOutSuccessBean {

    private int status;
    private String account_time;
    private String cashtype;

    public String getCashtype() {
        return cashtype;
    }

    public void setCashtype(String cashtype) {
        this.cashtype = cashtype;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAccount_time() {
        return account_time;
    }

    public void setAccount_time(String account_time) {
        this.account_time = account_time;
    }
}
