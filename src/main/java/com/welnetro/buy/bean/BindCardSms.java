/*
 * Plain holder for a status code and two strings, with getters, setters and a toString that prints
 * all three fields.
 */
package com.welnetro.buy.bean;

public class BindCardSms {

    private int status;
    private String smsno;
    private String serialno;

    @Override
    public String toString() {
        // Strings are printed in single quotes, so a null shows as 'null' and an empty value as
        // ''.
        return "BindCardSms{" +
                "status=" + status +
                ", smsno='" + smsno + '\'' +
                ", serialno='" + serialno + '\'' +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSmsno() {
        return smsno;
    }

    public void setSmsno(String smsno) {
        this.smsno = smsno;
    }

    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }
}
