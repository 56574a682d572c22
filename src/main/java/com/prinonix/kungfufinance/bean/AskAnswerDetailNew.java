/*
 * Gson-mapped holder for a question-and-answer detail response whose answers use
 * QuestionAnswerNew. It carries comments, permission flags, wallet balance, teacher,
 * recommendation and title strings through getters only. It mirrors AskAnswerDetail except for the
 * answer type and the absence of recommend2, so parsing "recommend2" needs the other class.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.Comment;
import com.welnetro.core.model.QuestionAnswerNew;

import java.util.List;

public class AskAnswerDetailNew {

    private int status;

    private List<QuestionAnswerNew> detail;

    /**
     * The JSON key "comments" maps to one paging wrapper object, not to a list.
     */
    @SerializedName("comments")
    private CommentBean comment;

    @SerializedName("can_comment")
    private boolean canComment;

    @SerializedName("wallet_money")
    private double walletMoney;

    /**
     * An int flag, unlike the boolean can_comment beside it, so the server must send a number
     * here.
     */
    @SerializedName("can_question")
    private int canQuestion;

    /**
     * The Java name differs from the JSON key, so keep the annotation when renaming.
     */
    @SerializedName("zui_title")
    private String zhuiTitle;

    @SerializedName("zui_subtitle")
    private String zhuiSubtitle;

    @SerializedName("x_name")
    private String xName;

    private QaTeacher teacher;

    private Recommend recommend;

    @SerializedName("no_mobile")
    private boolean noMobile;

    @SerializedName("modify_private")
    private boolean modifyPrivate;

    public boolean isModifyPrivate() {
        return modifyPrivate;
    }

    public boolean isNoMobile() {
        return noMobile;
    }

    public Recommend getRecommend() {
        return recommend;
    }

    public QaTeacher getTeacher() {
        return teacher;
    }

    public String getxName() {
        return xName;
    }

    public String getZhuiTitle() {
        return zhuiTitle;
    }

    public String getZhuiSubtitle() {
        return zhuiSubtitle;
    }

    public double getWalletMoney() {
        return walletMoney;
    }

    public int getCanQuestion() {
        return canQuestion;
    }

    public boolean isCanComment() {
        return canComment;
    }

    public int getStatus() {
        return status;
    }

    public List<QuestionAnswerNew> getDetail() {
        return detail;
    }

    public CommentBean getComment() {
        return comment;
    }

    /**
     * Page of comments with the paging values "last_time" and "has_next"; each copy of the class
     * has its own nested type, so instances are not interchangeable.
     */
    public class CommentBean {

        @SerializedName("last_time")
        private long lastTime;

        @SerializedName("has_next")
        private boolean hasNext;

        private List<Comment> items;

        public long getLastTime() {
            return lastTime;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public List<Comment> getItems() {
            return items;
        }
    }
}
