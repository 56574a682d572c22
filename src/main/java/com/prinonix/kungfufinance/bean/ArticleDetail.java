/*
 * Apart from three setters, the fields have only getters, so their values come from how the object
 * is built, with snake_case JSON keys mapped by @SerializedName. faved, liked and goodCount are
 * the only values callers can change afterwards. Unlike Article it is not Parcelable. Three
 * helpers report the homework state and treat a missing homework object as its own case.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import com.welnetro.community.model.Homework;
import com.welnetro.community.model.HomeworkKt;
import com.welnetro.core.model.ShareWechatInfo;

import java.util.List;

/**
 * An article as its detail request returns it: body, audio (banner is the audio's address, length
 * and cut time in seconds), author, column (channel_info when it belongs to a paid column),
 * homework, recommendations (other) and the reader's own faved/liked state (1 = yes).
 */
public class ArticleDetail {
    private int id;
    private String name;
    private String content;
    private String thumb;
    private String screenshots;
    private String banner;
    private int length;
    private int size;
    /**
     * Read from cut_time as an int, while Article keeps its cut_audio_time as a String.
     */
    @SerializedName("cut_time")
    private int cutTime;
    @SerializedName("sub_type")
    private String subType;
    @SerializedName("audio_sub_title")
    private String audioSubTitle;
    @SerializedName("audio_type")
    private int audioType;
    private long pushed;
    @SerializedName("author_id")
    private int authorId;
    @SerializedName("author_name")
    private String authorName;
    @SerializedName("author_pic")
    private String authorPic;
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("parent_name")
    private String parentName;
    @SerializedName("parent_logo")
    private String parentLogo;
    /**
     * Null when the JSON carries no channel_info.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    private Homework homework;
    /**
     * Each entry is an Article built by the same field mapping; the list is null when the key is
     * missing.
     */
    private List<Article> other;
    private int faved;
    private int liked;
    @SerializedName("good_count")
    private int goodCount;
    /**
     * These boolean keys are read directly, and an absent key leaves the field false.
     */
    @SerializedName("need_comments")
    private boolean needComments;
    @SerializedName("need_bind_mobile")
    private boolean needBindMobile;
    @SerializedName("display_top_image")
    private boolean displayTopImage;
    @SerializedName("can_download")
    private boolean canDownload;
    private String share;
    @SerializedName("share_url")
    private String shareUrl;
    /**
     * A nested ShareWechatInfo object, null when share_wechat_info is absent.
     */
    @SerializedName("share_wechat_info")
    private ShareWechatInfo shareWechatInfo;
    /**
     * An int from share_free_read_num, 0 when the key is absent.
     */
    @SerializedName("share_free_read_num")
    private int shareFreeReadNum;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getThumb() {
        return thumb;
    }

    public String getScreenshots() {
        return screenshots;
    }

    public String getBanner() {
        return banner;
    }

    public int getLength() {
        return length;
    }

    public int getSize() {
        return size;
    }

    public int getCutTime() {
        return cutTime;
    }

    public String getSubType() {
        return subType;
    }

    public String getAudioSubTitle() {
        return audioSubTitle;
    }

    public int getAudioType() {
        return audioType;
    }

    public long getPushed() {
        return pushed;
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorPic() {
        return authorPic;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getParentLogo() {
        return parentLogo;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public Homework getHomework() {
        return homework;
    }

    public List<Article> getOther() {
        return other;
    }

    public int getFaved() {
        return faved;
    }

    /**
     * These setters change only this object; nothing here sends the change anywhere.
     */
    public void setFaved(int faved) {
        this.faved = faved;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public boolean isNeedComments() {
        return needComments;
    }

    public boolean isNeedBindMobile() {
        return needBindMobile;
    }

    public boolean isDisplayTopImage() {
        return displayTopImage;
    }

    public boolean isCanDownload() {
        return canDownload;
    }

    public String getShare() {
        return share;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public ShareWechatInfo getShareWechatInfo() {
        return shareWechatInfo;
    }

    public int getShareFreeReadNum() {
        return shareFreeReadNum;
    }

    /**
     * True only when the detail came with a homework object.
     */
    public boolean hasHomework() {
        return homework != null;
    }

    /**
     * Example: a null homework gives false here and in isHomeworkUnfinished as well, so the two
     * are not simple opposites; when homework is present exactly one of them is true.
     */
    public boolean isHomeworkFinished() {
        return homework != null && HomeworkKt.isFinished(homework);
    }

    /**
     * The null check comes first, so HomeworkKt.isFinished is never called with null.
     */
    public boolean isHomeworkUnfinished() {
        return homework != null && !HomeworkKt.isFinished(homework);
    }
}
