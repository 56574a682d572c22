/*
 * Binds one consult layout to six values: a tweet, two Zhui strings, a canQuestion int, a name and
 * a QuestionAnswerNew detail bean. Each setter stores its value, sets its own bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * derives texts and visibility flags only for the groups whose bits are set, and writes them to
 * the views. Bit 0x40, set by invalidateAll from the constructor, is part of every group mask, so
 * the first pass fills every bound view.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class StarConsultNewBindingImpl extends StarConsultNewBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id, with no bound expression, land in the bindings slot given as the
        // value, here 18 to 32; slots 0 to 17 hold the root and the bound views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView2, 18);
        sViewsWithIds.put(R.id.scholar_intro, 19);
        sViewsWithIds.put(R.id.expandable_text, 20);
        sViewsWithIds.put(R.id.status, 21);
        sViewsWithIds.put(R.id.expand_collapse, 22);
        sViewsWithIds.put(R.id.answer, 23);
        sViewsWithIds.put(R.id.view3, 24);
        sViewsWithIds.put(R.id.right_text, 25);
        sViewsWithIds.put(R.id.question_again_icon, 26);
        sViewsWithIds.put(R.id.question_again_free, 27);
        sViewsWithIds.put(R.id.guideline_left, 28);
        sViewsWithIds.put(R.id.guideline_right, 29);
        sViewsWithIds.put(R.id.forward_icon, 30);
        sViewsWithIds.put(R.id.forward_number, 31);
        sViewsWithIds.put(R.id.comment_icon, 32);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView15;
    /**
     * Starts as all bits set, so hasPendingBindings is true even before invalidateAll replaces it
     * with 0x40. Bits 0x1 to 0x20 belong to tweet, zhuiSubtitle, zhuiTitle, canQuestion, name and
     * detailBean in that order, and 0x40 means a full pass. Bits from 0x80 up exist only in the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public StarConsultNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 33-slot array, one slot for each index
        // from 0 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private StarConsultNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Each slot is cast to its
        // view type, and the argument order has to match the parent constructor's parameter order
        // exactly.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[23]
            , (android.support.v7.widget.AppCompatImageView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.widget.ImageButton) bindings[22]
            , (android.support.v7.widget.AppCompatTextView) bindings[20]
            , (android.support.v7.widget.AppCompatImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.support.constraint.Guideline) bindings[28]
            , (android.support.constraint.Guideline) bindings[29]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.support.v4.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[27]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.v7.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.welnetro.core.view.ExpandableTextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            );
        // Clearing the tags the layout placed on bound views frees each view's tag; setRootTag
        // then marks the root with this binding so it can be looked up again.
        this.commentNumber.setTag(null);
        this.constraintLayout.setTag(null);
        this.constraintLayout2.setTag(null);
        this.content.setTag(null);
        this.leftImage.setTag(null);
        this.likeIcon.setTag(null);
        this.likeNumber.setTag(null);
        // The root and slot 15 are kept here because the parent declares no field for them; slot
        // 15's visibility follows showTweetLayouts.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.support.constraint.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.price.setTag(null);
        this.questionAgainFreeLayout.setTag(null);
        this.teacherName.setTag(null);
        this.teacherPhoto.setTag(null);
        this.title.setTag(null);
        this.userLevel.setTag(null);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        this.vipIcon.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so every bound view gets a value even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment instead of OR is enough, because 0x40 alone selects every
                // group in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters; returns true while any bit set since the last
        // executeBindings is still waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setTweet((com.welnetro.core.model.Tweet) variable);
        }
        else if (116 == variableId) {
            setZhuiSubtitle((java.lang.String) variable);
        }
        else if (139 == variableId) {
            setZhuiTitle((java.lang.String) variable);
        }
        else if (125 == variableId) {
            setCanQuestion((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setDetailBean((com.welnetro.core.model.QuestionAnswerNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTweet(@Nullable com.welnetro.core.model.Tweet Tweet) {
        this.mTweet = Tweet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setZhuiSubtitle(@Nullable java.lang.String ZhuiSubtitle) {
        this.mZhuiSubtitle = ZhuiSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setZhuiTitle(@Nullable java.lang.String ZhuiTitle) {
        this.mZhuiTitle = ZhuiTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setCanQuestion(int CanQuestion) {
        this.mCanQuestion = CanQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDetailBean(@Nullable com.welnetro.core.model.QuestionAnswerNew DetailBean) {
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a setter running during this pass
        // sets its bit again and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once so that every view written in this pass uses the same values.
        com.welnetro.core.model.Tweet tweet = mTweet;
        java.lang.String zhuiSubtitle = mZhuiSubtitle;
        java.lang.String zhuiTitle = mZhuiTitle;
        int canQuestion = mCanQuestion;
        java.lang.String name = mName;
        com.welnetro.core.model.QuestionAnswerNew detailBean = mDetailBean;
        boolean tweetNotNull = false;
        boolean showLeftImage = false;
        boolean tweetLiked = false;
        int tweetLikeCount = 0;
        int tweetCommentCount = 0;
        java.lang.String tweetLikeCountString = null;
        java.lang.String tweetCommentCountString = null;
        boolean tweetCommentCountNot0 = false;
        boolean canQuestionTrue = false;
        boolean notNameEqualsAskAnswerDetailActivity = false;
        boolean showTweetLayouts = false;
        java.lang.String detailBeanAnswerVipIcon = null;
        boolean detailBeanAnswerVipIconIsEmpty = false;
        boolean notDetailBeanAnswerVipIconIsEmpty = false;
        boolean detailBeanParentId0 = false;
        boolean notDetailBeanParentId0 = false;
        java.lang.String detailBeanHeat = null;
        java.lang.String detailBeanAnswerPersonIcon = null;
        java.lang.String detailBeanAskPersonName = null;
        java.lang.String detailBeanAnswerPersonName = null;
        java.lang.String detailBeanAskVipIcon = null;
        java.lang.String detailBeanAskPersonIcon = null;
        int detailBeanParentId1 = 0;

        // Mask 0x51 means a tweet change, a name change or a full pass; tweet nullness feeds both
        // the count texts and showTweetLayouts, so both cases need it.
        if ((dirtyFlags & 0x51L) != 0) {

                // read tweet != null
                tweetNotNull = (tweet) != (null);
            if((dirtyFlags & 0x41L) != 0) {
                if(tweetNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Of the branch bits set in this method, 0x40000 is the one tested later, and it
            // decides whether name is read at all.
            if((dirtyFlags & 0x51L) != 0) {
                if(tweetNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Only a tweet change or a full pass (0x41) recomputes the counts. For a null tweet
            // the counts stay 0, so likeNumber shows "0", commentNumber is hidden and leftImage is
            // hidden. With 3 comments, commentNumber shows "3" and is visible.
            if((dirtyFlags & 0x41L) != 0) {

                    showLeftImage = tweetNotNull;

                if (tweet != null) {
                    // read tweet.getLikeCount()
                    tweetLikeCount = tweet.getLikeCount();
                    // read tweet.getCommentCount()
                    tweetCommentCount = tweet.getCommentCount();
                    // read tweet.isLiked()
                    tweetLiked = tweet.isLiked();
                }


                // read String.valueOf(tweet.getLikeCount())
                tweetLikeCountString = java.lang.String.valueOf(tweetLikeCount);
                // read tweet.getCommentCount() != 0
                tweetCommentCountNot0 = (tweetCommentCount) != (0);
                // read String.valueOf(tweet.getCommentCount())
                tweetCommentCountString = java.lang.String.valueOf(tweetCommentCount);
                if(tweetCommentCountNot0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {



                // read canQuestion == 2
                canQuestionTrue = (canQuestion) == (2);
            // Only the value 2 shows questionAgainFreeLayout; 1, or the default 0, hides it.
            if((dirtyFlags & 0x48L) != 0) {
                if(canQuestionTrue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {



                // With a null bean every string stays null and parentId stays 0, so price is shown
                // with null text and vipIcon is hidden.
                if (detailBean != null) {
                    // read detailBean.getAnswerPersonIcon()
                    detailBeanAnswerPersonIcon = detailBean.getAnswerPersonIcon();
                    // read detailBean.getAnswerPersonName()
                    detailBeanAnswerPersonName = detailBean.getAnswerPersonName();
                    // read detailBean.getHeat()
                    detailBeanHeat = detailBean.getHeat();
                    // read detailBean.getAskPersonName()
                    detailBeanAskPersonName = detailBean.getAskPersonName();
                    // read detailBean.getAskVipIcon()
                    detailBeanAskVipIcon = detailBean.getAskVipIcon();
                    // read detailBean.getAnswerVipIcon()
                    detailBeanAnswerVipIcon = detailBean.getAnswerVipIcon();
                    // read detailBean.getAskPersonIcon()
                    detailBeanAskPersonIcon = detailBean.getAskPersonIcon();
                    // read detailBean.getParentId()
                    detailBeanParentId1 = detailBean.getParentId();
                }


                // read TextUtils.isEmpty(detailBean.getAnswerVipIcon())
                detailBeanAnswerVipIconIsEmpty = android.text.TextUtils.isEmpty(detailBeanAnswerVipIcon);
                // read detailBean.getParentId() > 0
                detailBeanParentId0 = (detailBeanParentId1) > (0);
            // A parentId above 0 hides price: parentId 3 hides it, while 0 or a negative value
            // shows it.
            if((dirtyFlags & 0x60L) != 0) {
                if(detailBeanParentId0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read !TextUtils.isEmpty(detailBean.getAnswerVipIcon())
                notDetailBeanAnswerVipIconIsEmpty = !detailBeanAnswerVipIconIsEmpty;
                // read !(detailBean.getParentId() > 0)
                notDetailBeanParentId0 = !detailBeanParentId0;
            // vipIcon shows only for a non-empty answer VIP icon; both null and "" hide it.
            if((dirtyFlags & 0x60L) != 0) {
                if(notDetailBeanAnswerVipIconIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {

                // read !name.equals("AskAnswerDetailActivity")
                notNameEqualsAskAnswerDetailActivity = !((name != null) ? name.equals("AskAnswerDetailActivity") : false);
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {
            // The three layouts show only when tweet is non-null and name is not exactly
            // "AskAnswerDetailActivity". A null name counts as not equal and shows them; with a
            // null tweet, name is never read and they stay hidden.
            if(tweetNotNull) {
                // read !name.equals("AskAnswerDetailActivity")
                showTweetLayouts = notNameEqualsAskAnswerDetailActivity;
            }
            else {
                // read false
                showTweetLayouts = false;
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(showTweetLayouts) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // Each write block uses the same mask as its inputs, so a setter leaves unrelated
            // views alone: calling setName alone (0x10) skips this block and only reruns the
            // layout visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentNumber, tweetCommentCountString);
            com.welnetro.core.binding.BindingAdapters.showHide(this.commentNumber, tweetCommentCountNot0);
            com.welnetro.core.binding.BindingAdapters.showHide(this.leftImage, showLeftImage);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.likeIcon, tweetLiked);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumber, tweetLikeCountString);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // All three layouts share one flag, so they are always shown or hidden together.
            com.welnetro.core.binding.BindingAdapters.showHide(this.constraintLayout, showTweetLayouts);
            com.welnetro.core.binding.BindingAdapters.showHide(this.constraintLayout2, showTweetLayouts);
            com.welnetro.core.binding.BindingAdapters.showHide(this.mboundView15, showTweetLayouts);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The subtitle goes into content and the title into title; a null string is passed on
            // as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, zhuiSubtitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, detailBeanHeat);
            com.welnetro.core.binding.BindingAdapters.showHide(this.price, notDetailBeanParentId0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, detailBeanAnswerPersonName);
            // Photos and the answer VIP icon go through one image adapter, while userLevel uses a
            // different one; all of them receive null when the bean is null.
            com.welnetro.money.databindingutil.MoneyDataBinding.setImage(this.teacherPhoto, detailBeanAnswerPersonIcon);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.userLevel, detailBeanAskVipIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, detailBeanAskPersonName);
            com.welnetro.money.databindingutil.MoneyDataBinding.setImage(this.userPhoto, detailBeanAskPersonIcon);
            com.welnetro.money.databindingutil.MoneyDataBinding.setImage(this.vipIcon, detailBeanAnswerVipIcon);
            com.welnetro.core.binding.BindingAdapters.showHide(this.vipIcon, notDetailBeanAnswerVipIconIsEmpty);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Reruns only on a canQuestion change or a full pass.
            com.welnetro.core.binding.BindingAdapters.showHide(this.questionAgainFreeLayout, canQuestionTrue);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, zhuiTitle);
        }
    }
}
