/*
 * Holds the shares page's JSON answer as Gson reads it: a status code, a list of banners each with
 * an image and a link URL, and a list of adviser entries. The model is read-only; Gson fills the
 * private fields by reflection, so none has a setter.
 */
package com.welnetro.money.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The shares page's answer: its banners and its investment advisers ("gutou").
 */
public class SharesBean {
    private int status;
    private List<BannersBean> banners;
    /**
     * Gson reads the JSON key gutou into this list.
     */
    @SerializedName("gutou")
    private List<GuTouBean> guTouBeans;

    public int getStatus() {
        return status;
    }

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<GuTouBean> getGuTouBeans() {
        return guTouBeans;
    }

    public static class BannersBean {
        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }

    /** An adviser: name, introduction, picture and adviser id. */
    public static class GuTouBean {
        private String name;
        private String intro;
        private String thumb;
        /**
         * Filled from the JSON key tg_id.
         */
        @SerializedName("tg_id")
        private String tgId;

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTgId() {
            return tgId;
        }
    }
}
