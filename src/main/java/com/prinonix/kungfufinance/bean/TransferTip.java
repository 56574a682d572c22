/*
 * Maps the account-merge prompt from JSON: an intro text plus the current_user and old_user
 * accounts. Each account is an Account with a name, a photo and a long time. Getters only.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 账号合并提示：说明文字、当前账号和将并入的旧账号。
 */
public class TransferTip {
    private String intro;
    @SerializedName("current_user")
    private Account currentUser;
    @SerializedName("old_user")
    private Account oldUser;

    public String getIntro() {
        return intro;
    }

    public Account getCurrentUser() {
        return currentUser;
    }

    public Account getOldUser() {
        return oldUser;
    }

    public static class Account {
        private String name;
        private String photo;
        private long time;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public long getTime() {
            return time;
        }
    }
}
