/*
 * Holds one page of a channel listing decoded by Gson: a status code, a has_next flag, the Channel
 * items, and a list of tags, each of which can carry its own has_next flag and a selected flag.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.Channel;

import java.util.List;

public class ChannelsBean {

    private int status;
    @SerializedName("has_next")
    private boolean hasNext;
    private List<Channel> items;
    private List<TagsBean> tags;


    public int getStatus() {
        return status;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public List<Channel> getItems() {
        return items;
    }

    public boolean isHasNext() {
        return hasNext;
    }


    /**
     * An inner, non-static class; apart from the selected flag it is read-only.
     */
    public class TagsBean {

        private int id;
        private String name;
        private String label;
        @SerializedName("has_next")
        private boolean hasNext;
        /**
         * selected has no annotation, so Gson fills it from a "selected" key if one is present; it
         * is the only TagsBean field with a setter.
         */
        private boolean selected;

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public boolean isSelected() {
            return selected;
        }
    }


}
