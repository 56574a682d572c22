/*
 * Gson-mapped response holding a status, a display name, and a nested newcomer package with title,
 * content, floor and id strings, all read through getters only.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;

public class BeginnerGiftPackage {

    @SerializedName("x_name")
    private String xName;

    private int status;

    @SerializedName("new_comer_package")
    private NewComerPackage newComerPackage;

    public String getxName() {
        return xName;
    }

    public int getStatus() {
        return status;
    }

    public NewComerPackage getNewComerPackage() {
        return newComerPackage;
    }

    public class NewComerPackage {

        private String title;

        private String content;

        private String floor;

        /**
         * Kept as a String, unlike the int ids in the other models here.
         */
        private String id;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getFloor() {
            return floor;
        }

        public String getId() {
            return id;
        }
    }
}
