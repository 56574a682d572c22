/*
 * Gson fills a recommended question entry: a title plus one RecommendItem. The item holds the
 * answerer's name, id, icons and answer time, the asker's member id, heat and onlooker figures.
 * There are getters only, so all values come from deserialization and absent keys stay null or
 * zero.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;

public class Recommend {

    private RecommendItem item;
    private String title;

    public RecommendItem getItem() {
        return item;
    }

    public String getTitle() {
        return title;
    }

    public class RecommendItem {

        @SerializedName("answer_vip_icon")
        private String AnswerVipIcon;
        @SerializedName("answer_person_name")
        private String answerPersonName;
        @SerializedName("answer_person_id")
        private String answerPersonId;
        @SerializedName("answer_person_icon")
        private String answerPersonIcon;
        @SerializedName("answer_time")
        private long answerTime;
        @SerializedName("ask_member_id")
        private String askMemberId;
        private String heat;        // 热度
        private int id;
        /**
         * Onlooker count and value arrive as strings, so parse them before any arithmetic.
         */
        @SerializedName("onlooker_count")
        private String onLookerCount;
        @SerializedName("onlooker_val")
        private String onLookerVal;
        private String question;

        public String getAnswerPersonIcon() {
            return answerPersonIcon;
        }

        public String getAnswerPersonId() {
            return answerPersonId;
        }

        public String getAnswerPersonName() {
            return answerPersonName;
        }

        public long getAnswerTime() {
            return answerTime;
        }

        public String getAnswerVipIcon() {
            return AnswerVipIcon;
        }

        public String getAskMemberId() {
            return askMemberId;
        }

        public int getId() {
            return id;
        }

        public String getOnLookerCount() {
            return onLookerCount;
        }

        public String getOnLookerVal() {
            return onLookerVal;
        }

        public String getQuestion() {
            return question;
        }

        public String getHeat() {
            return heat;
        }
    }
}
