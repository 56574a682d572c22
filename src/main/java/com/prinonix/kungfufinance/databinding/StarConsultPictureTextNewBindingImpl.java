/*
 * Fills a question-and-answer card from six inputs: a Tweet, a QuestionAnswerNew detail bean, two
 * strings for title and content, an int question flag and a screen name. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock, derives texts, visibility flags and an icon from the stored
 * values, and writes only to the views whose inputs changed. Bit 0x40 means a full refresh and is
 * part of every mask tested, so the first pass after construction writes every bound view.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;

/**
 * Most views are handed to the superclass constructor by their slot in the bindings array; the two
 * unnamed containers, at slots 0 and 18, are kept as private fields here.
 */
public class StarConsultPictureTextNewBindingImpl extends StarConsultPictureTextNewBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots 21 through 36; slots 0 to 20 are filled by
     * mapBindings from tagged views instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView2, 21);
        sViewsWithIds.put(R.id.scholar_intro, 22);
        sViewsWithIds.put(R.id.expandable_text, 23);
        sViewsWithIds.put(R.id.status, 24);
        sViewsWithIds.put(R.id.expand_collapse, 25);
        sViewsWithIds.put(R.id.guide_line, 26);
        sViewsWithIds.put(R.id.answer, 27);
        sViewsWithIds.put(R.id.right_text, 28);
        sViewsWithIds.put(R.id.constraintLayout4, 29);
        sViewsWithIds.put(R.id.question_again_icon, 30);
        sViewsWithIds.put(R.id.question_again_free, 31);
        sViewsWithIds.put(R.id.guideline_left, 32);
        sViewsWithIds.put(R.id.guideline_right, 33);
        sViewsWithIds.put(R.id.forward_icon, 34);
        sViewsWithIds.put(R.id.forward_number, 35);
        sViewsWithIds.put(R.id.comment_icon, 36);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Container at slot 18; its visibility follows showTweetBar together with constraintLayout and
     * constraintLayout2.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView18;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and returns a 37-element array in which each view sits
     * at its slot index, 0 through 36.
     */
    public StarConsultPictureTextNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the view types in the layout, or a ClassCastException is thrown here
     * during construction.
     */
    private StarConsultPictureTextNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[27]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[29]
            , (android.support.v7.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageButton) bindings[25]
            , (android.support.v7.widget.AppCompatTextView) bindings[23]
            , (android.support.v7.widget.AppCompatImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.support.constraint.Guideline) bindings[26]
            , (android.support.constraint.Guideline) bindings[32]
            , (android.support.constraint.Guideline) bindings[33]
            , (android.support.v7.widget.AppCompatImageView) bindings[9]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.support.v4.widget.NestedScrollView) bindings[21]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[31]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.support.v7.widget.AppCompatImageView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (com.welnetro.core.view.ExpandableTextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            );
        // Clears the tag of each bound view once mapBindings has found it through that tag.
        this.answerPicture.setTag(null);
        this.answerText.setTag(null);
        this.commentNumber.setTag(null);
        this.constraintLayout.setTag(null);
        this.constraintLayout2.setTag(null);
        this.content.setTag(null);
        this.leftImage.setTag(null);
        this.likeIcon.setTag(null);
        this.likeNumber.setTag(null);
        // Slot 0 is the root container of the layout.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.support.constraint.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.noPayLayout.setTag(null);
        this.price.setTag(null);
        this.questionAgainFreeLayout.setTag(null);
        this.teacherName.setTag(null);
        this.teacherPhoto.setTag(null);
        this.title.setTag(null);
        this.userLevel.setTag(null);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        this.vipIcon.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the pass it schedules writes
        // to all of them.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing into them, which leaves only 0x40. Every mask in
     * executeBindings contains 0x40, so every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, from a setter or invalidateAll call
     * until executeBindings takes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by numeric id to the matching typed setter. A value of the wrong type fails
     * the cast with ClassCastException. An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setTweet((com.welnetro.core.model.Tweet) variable);
        }
        else if (116 == variableId) {
            setZhuiSubtitle((String) variable);
        }
        else if (139 == variableId) {
            setZhuiTitle((String) variable);
        }
        else if (125 == variableId) {
            setCanQuestion((Integer) variable);
        }
        else if (11 == variableId) {
            setName((String) variable);
        }
        else if (93 == variableId) {
            setDetailBean((com.welnetro.core.model.QuestionAnswerNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own bit under the lock, notify
     * listeners with the same id that setVariable uses, then request a rebind. The bit is set
     * before requestRebind so the pass that runs sees it. The tweet bit 0x1 falls in masks 0x51
     * and 0x41.
     */
    @Override
    public void setTweet(@Nullable com.welnetro.core.model.Tweet Tweet) {
        this.mTweet = Tweet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is only in mask 0x42, so a change here rewrites the content text and nothing else.
     */
    @Override
    public void setZhuiSubtitle(@Nullable String ZhuiSubtitle) {
        this.mZhuiSubtitle = ZhuiSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is only in mask 0x44, which sets the title text.
     */
    @Override
    public void setZhuiTitle(@Nullable String ZhuiTitle) {
        this.mZhuiTitle = ZhuiTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in mask 0x48, which controls questionAgainFreeLayout.
     */
    @Override
    public void setCanQuestion(int CanQuestion) {
        this.mCanQuestion = CanQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is only in mask 0x51, because the name only affects whether the tweet bar is shown.
     */
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls in mask 0x60, which refreshes every view filled from the detail bean.
     */
    @Override
    public void setDetailBean(@Nullable com.welnetro.core.model.QuestionAnswerNew DetailBean) {
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the superclass gets 0 local fields, so only the
     * setters can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes every derived value first and only then writes to views, in blocks chosen by the
     * dirty bits taken at the start. For example, a setTweet call after the first pass leaves only
     * 0x1 set: the 0x51 and 0x41 blocks run, while the detail-bean, title, content and question
     * blocks are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A setter called during this pass
        // then sets a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // tweet
        com.welnetro.core.model.Tweet tweet = mTweet;
        // zhuiSubtitle
        java.lang.String zhuiSubtitle = mZhuiSubtitle;
        // zhuiTitle
        java.lang.String zhuiTitle = mZhuiTitle;
        // canQuestion
        int canQuestion = mCanQuestion;
        // name
        java.lang.String name = mName;
        // detailBean
        com.welnetro.core.model.QuestionAnswerNew detailBean = mDetailBean;
        // tweet != null
        boolean tweetNotNull = false;
        // tweet.liked
        boolean tweetLiked = false;
        // String.valueOf(tweet.likeCount)
        java.lang.String tweetLikeCountJavaLangString = null;
        // String.valueOf(tweet.commentCount)
        java.lang.String tweetCommentCountJavaLangString = null;
        // tweet.commentCount != 0
        boolean tweetCommentCountInt0 = false;
        // canQuestion == 2
        boolean canQuestionInt2 = false;
        // detailBean.answerPersonIcon
        java.lang.String detailBeanAnswerPersonIcon = null;
        // detailBean.answerPersonName
        java.lang.String detailBeanAnswerPersonName = null;
        // detailBean.heat
        java.lang.String detailBeanHeat = null;
        // detailBean.askPersonName
        java.lang.String detailBeanAskPersonName = null;
        // detailBean.askVipIcon
        java.lang.String detailBeanAskVipIcon = null;
        // detailBean.answerVipIcon
        java.lang.String detailBeanAnswerVipIcon = null;
        // detailBean.askPersonIcon
        java.lang.String detailBeanAskPersonIcon = null;
        // detailBean.tweet.text
        java.lang.String tweetText = null;
        // detailBean.showStatus != 1
        boolean showNoPay = false;
        // detailBean.showStatus == 1
        boolean showAnswer = false;
        // !TextUtils.isEmpty(detailBean.answerVipIcon)
        boolean showVipIcon = false;
        // !(detailBean.parentId > 0)
        boolean showPrice = false;
        // detailBean.showStatus == 2 ? audio icon : view icon
        android.graphics.drawable.Drawable drawable = null;
        // tweet != null && !name.equals("AskAnswerDetailActivity")
        boolean showTweetBar = false;

        // Mask 0x51 covers tweet, name and full refresh, because tweet-bar visibility depends on
        // both tweet and name.
        if ((dirtyFlags & 0x51L) != 0) {

                // read tweet != null
                tweetNotNull = (tweet) != (null);
            if((dirtyFlags & 0x51L) != 0) {
                if(tweetNotNull) {
                        // Bit 0x100000 records that tweet was non-null and is tested below to
                        // decide whether name needs to be read.
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Counts depend only on tweet, so mask 0x41 leaves out the name bit. A null tweet
            // keeps both counts at 0: likeNumber and commentNumber get "0", the like box is
            // unchecked, and tweetCommentCountInt0 is false.
            if ((dirtyFlags & 0x41L) != 0) {
                int tweetLikeCount = 0;
                int tweetCommentCount = 0;

                if (tweet != null) {
                    // read tweet.likeCount
                    tweetLikeCount = tweet.getLikeCount();
                    // read tweet.commentCount
                    tweetCommentCount = tweet.getCommentCount();
                    // read tweet.liked
                    tweetLiked = tweet.isLiked();
                }
                // read String.valueOf(tweet.likeCount)
                tweetLikeCountJavaLangString = java.lang.String.valueOf(tweetLikeCount);
                // read tweet.commentCount != 0
                tweetCommentCountInt0 = (tweetCommentCount) != (0);
                // read String.valueOf(tweet.commentCount)
                tweetCommentCountJavaLangString = java.lang.String.valueOf(tweetCommentCount);
                if(tweetCommentCountInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // Only the exact value 2 makes canQuestionInt2 true; 0, 1 and every other int give false.
        if ((dirtyFlags & 0x48L) != 0) {

                // read canQuestion == 2
                canQuestionInt2 = (canQuestion) == (2);
            if((dirtyFlags & 0x48L) != 0) {
                if(canQuestionInt2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // When detailBean is null, showStatus and parentId stay 0. That gives showNoPay true,
        // showAnswer false and isAudio false, so the view icon is used. showPrice is true, all
        // texts are null, and showVipIcon is false because TextUtils.isEmpty(null) is true.
        if ((dirtyFlags & 0x60L) != 0) {
                int detailBeanShowStatus = 0;
                int detailBeanParentId = 0;
                com.welnetro.core.model.Tweet detailBeanTweet = null;

                if (detailBean != null) {
                    // read detailBean.showStatus
                    detailBeanShowStatus = detailBean.getShowStatus();
                    // read detailBean.answerPersonIcon
                    detailBeanAnswerPersonIcon = detailBean.getAnswerPersonIcon();
                    // read detailBean.answerPersonName
                    detailBeanAnswerPersonName = detailBean.getAnswerPersonName();
                    // read detailBean.heat
                    detailBeanHeat = detailBean.getHeat();
                    // read detailBean.askPersonName
                    detailBeanAskPersonName = detailBean.getAskPersonName();
                    // read detailBean.askVipIcon
                    detailBeanAskVipIcon = detailBean.getAskVipIcon();
                    // read detailBean.answerVipIcon
                    detailBeanAnswerVipIcon = detailBean.getAnswerVipIcon();
                    // read detailBean.tweet
                    detailBeanTweet = detailBean.getTweet();
                    // read detailBean.askPersonIcon
                    detailBeanAskPersonIcon = detailBean.getAskPersonIcon();
                    // read detailBean.parentId
                    detailBeanParentId = detailBean.getParentId();
                }
                // read detailBean.showStatus != 1
                showNoPay = (detailBeanShowStatus) != (1);
                // read detailBean.showStatus == 1
                showAnswer = (detailBeanShowStatus) == (1);
                // read detailBean.showStatus == 2
                boolean isAudio = (detailBeanShowStatus) == (2);
                // read TextUtils.isEmpty(detailBean.answerVipIcon)
                boolean answerVipIconEmpty = android.text.TextUtils.isEmpty(detailBeanAnswerVipIcon);
                // read detailBean.parentId > 0
                boolean hasParent = (detailBeanParentId) > (0);
            if((dirtyFlags & 0x60L) != 0) {
                if(showNoPay) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(showAnswer) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(isAudio) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(hasParent) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // The answer text comes from the bean's own tweet, not from mTweet, and stays null
                // when either the bean or its tweet is null.
                if (detailBeanTweet != null) {
                    // read detailBean.tweet.text
                    tweetText = detailBeanTweet.getText();
                }
                // read detailBean.showStatus == 2 ? audio icon : view icon
                drawable = ((isAudio) ? (getDrawableFromResource(leftImage, R.drawable.ic_play_audio_03)) : (getDrawableFromResource(leftImage, R.drawable.ic_view_white_24dp)));
                // read !TextUtils.isEmpty(detailBean.answerVipIcon)
                showVipIcon = !answerVipIconEmpty;
                // read !(detailBean.parentId > 0)
                showPrice = !hasParent;
            if((dirtyFlags & 0x60L) != 0) {
                if(showVipIcon) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // the tweet footer is hidden on the ask/answer detail screen
        boolean notAskAnswerDetail = false;
        // Runs only when tweet was found non-null in this pass. Otherwise notAskAnswerDetail stays
        // false, which does not matter because showTweetBar is then false anyway.
        if ((dirtyFlags & 0x100000L) != 0) {
                boolean nameIsAskAnswerDetail = false;

                // A null name counts as a different screen, so notAskAnswerDetail becomes true.
                if (name != null) {
                    // read name.equals("AskAnswerDetailActivity")
                    nameIsAskAnswerDetail = name.equals("AskAnswerDetailActivity");
                }
                notAskAnswerDetail = !nameIsAskAnswerDetail;
        }

        if ((dirtyFlags & 0x51L) != 0) {

                // read tweet != null ? !name.equals("AskAnswerDetailActivity") : false
                showTweetBar = ((tweetNotNull) ? (notAskAnswerDetail) : (false));
            if((dirtyFlags & 0x51L) != 0) {
                if(showTweetBar) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Writes every view that depends on the detail bean in one block, so these views never mix
        // values from two different beans.
        if ((dirtyFlags & 0x60L) != 0) {
            com.welnetro.core.binding.BindingAdapters.showHide(this.answerPicture, showAnswer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, tweetText);
            com.welnetro.core.binding.BindingAdapters.showHide(this.answerText, showAnswer);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftImage, drawable);
            com.welnetro.core.binding.BindingAdapters.showHide(this.noPayLayout, showNoPay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, detailBeanHeat);
            com.welnetro.core.binding.BindingAdapters.showHide(this.price, showPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, detailBeanAnswerPersonName);
            com.welnetro.money.databindingutil.MoneyDataBinding.setImage(this.teacherPhoto, detailBeanAnswerPersonIcon);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.userLevel, detailBeanAskVipIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, detailBeanAskPersonName);
            com.welnetro.money.databindingutil.MoneyDataBinding.setImage(this.userPhoto, detailBeanAskPersonIcon);
            com.welnetro.money.databindingutil.MoneyDataBinding.setImage(this.vipIcon, detailBeanAnswerVipIcon);
            com.welnetro.core.binding.BindingAdapters.showHide(this.vipIcon, showVipIcon);
        }
        // Comment text and visibility come from the same commentCount, so a count of 0 sets the
        // text "0" and also passes false to showHide.
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentNumber, tweetCommentCountJavaLangString);
            com.welnetro.core.binding.BindingAdapters.showHide(this.commentNumber, tweetCommentCountInt0);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.likeIcon, tweetLiked);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumber, tweetLikeCountJavaLangString);
        }
        // The two constraint layouts and the slot-18 container always share the same visibility
        // flag.
        if ((0x51L & dirtyFlags) != 0) {
            com.welnetro.core.binding.BindingAdapters.showHide(this.constraintLayout, showTweetBar);
            com.welnetro.core.binding.BindingAdapters.showHide(this.constraintLayout2, showTweetBar);
            com.welnetro.core.binding.BindingAdapters.showHide(this.mboundView18, showTweetBar);
        }
        // Mask 0x42: only a subtitle change or a full refresh rewrites content, and a null
        // subtitle is passed on unchanged.
        if ((0x42L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, zhuiSubtitle);
        }
        // Mask 0x48 reacts only to setCanQuestion or a full refresh.
        if ((0x48L & dirtyFlags) != 0) {
            com.welnetro.core.binding.BindingAdapters.showHide(this.questionAgainFreeLayout, canQuestionInt2);
        }
        // Mask 0x44: the title follows setZhuiTitle alone.
        if ((0x44L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, zhuiTitle);
        }
    }
}
