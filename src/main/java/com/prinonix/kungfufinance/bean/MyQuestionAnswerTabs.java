/*
 * Data holder for a tab list response: an integer status plus a list of tabs, each with an id, a
 * name, an unread count and a selected flag, all read through getters.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyQuestionAnswerTabs {

    private int status;
    private List<LabBean> labs;

    public int getStatus() {
        return status;
    }

    public List<LabBean> getLabs() {
        return labs;
    }

    public class LabBean {

        private int id;
        private String name;
        /**
         * Gson fills this field from the JSON key unread_count instead of from the field name.
         */
        @SerializedName("unread_count")
        private int unreadCount;
        private boolean selected;

        public int getUnreadCount() {
            return unreadCount;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
