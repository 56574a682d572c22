/*
 * Binds a question-and-answer item layout to six variables: a tweet, two strings shown in the
 * title and content views, an integer question flag, a screen name and a QuestionAnswer detail
 * bean. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits under the object's lock, then updates only
 * the views whose inputs changed. The constructor ends with invalidateAll, so the first pass sets
 * every bound view. Visibility goes through BindingAdapters.showHide, text through
 * TextViewBindingAdapter, and images through MoneyDataBinding or BindingAdapters.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.money.databindingutil.MoneyDataBinding;

public class StarConsultPictureTextBindingImpl extends StarConsultPictureTextBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at indices 21
        // through 36 of the bindings array. The lower indices hold the root and the views tagged
        // for bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView2, 21);
        sViewsWithIds.put(R.id.scholar_intro, 22);
        sViewsWithIds.put(R.id.expandable_text, 23);
        sViewsWithIds.put(R.id.status, 24);
        sViewsWithIds.put(R.id.expand_collapse, 25);
        sViewsWithIds.put(R.id.guideline3, 26);
        sViewsWithIds.put(R.id.answer, 27);
        sViewsWithIds.put(R.id.right_text, 28);
        sViewsWithIds.put(R.id.answer_layout, 29);
        sViewsWithIds.put(R.id.question_again_icon, 30);
        sViewsWithIds.put(R.id.question_again_free, 31);
        sViewsWithIds.put(R.id.guideline_left, 32);
        sViewsWithIds.put(R.id.guideline_right, 33);
        sViewsWithIds.put(R.id.forward_icon, 34);
        sViewsWithIds.put(R.id.forward_number, 35);
        sViewsWithIds.put(R.id.comment_icon, 36);
    }
    /**
     * Pending-change bits: 0x1 tweet, 0x2 subtitle, 0x4 title, 0x8 canQuestion, 0x10 name, 0x20
     * detail bean, 0x40 everything. The field starts at -1, so every bit reads as dirty until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView0;
    /**
     * The root and the container at index 18 have no field in the base class, so they are held
     * here. boundView18 is shown or hidden together with the tweet bar.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView18;

    public StarConsultPictureTextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 37 views. The private
        // constructor then casts each entry into the base-class field for its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private StarConsultPictureTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[27]
            , (android.support.constraint.ConstraintLayout) bindings[29]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[16]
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
        // Clears the tag that marked this view for binding lookup; mapBindings has already read it
        // by this point.
        this.answerPicture.setTag(null);
        this.answerText.setTag(null);
        this.commentNumber.setTag(null);
        this.constraintLayout.setTag(null);
        this.constraintLayout2.setTag(null);
        this.content.setTag(null);
        this.leftImage.setTag(null);
        this.likeIcon.setTag(null);
        this.likeNumber.setTag(null);
        this.boundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView18 = (android.support.constraint.ConstraintLayout) bindings[18];
        this.boundView18.setTag(null);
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
        // Stores this binding on the root view, so a later bind call on that view can find it.
        setRootTag(root);
        // Without this call nothing would be dirty and the views would stay at their layout
        // defaults until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone matches every mask tested in
                // executeBindings and so forces a full pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has set a bit since the last executeBindings
            // cleared them; this layout has no included child bindings to ask.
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
            setDetailBean((com.welnetro.core.model.QuestionAnswer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTweet(@Nullable com.welnetro.core.model.Tweet Tweet) {
        // The field is written before the flag, so the pass that requestRebind schedules sees the
        // new value. notifyPropertyChanged informs observers of this binding object; the views
        // themselves change only in executeBindings.
        this.mTweet = Tweet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setZhuiSubtitle(@Nullable String ZhuiSubtitle) {
        this.mZhuiSubtitle = ZhuiSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setZhuiTitle(@Nullable String ZhuiTitle) {
        this.mZhuiTitle = ZhuiTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setCanQuestion(int CanQuestion) {
        // Any int is accepted, but only the value 2 changes what is shown (see executeBindings).
        this.mCanQuestion = CanQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        // Only compared against one screen name in executeBindings; null counts as not equal.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDetailBean(@Nullable com.welnetro.core.model.QuestionAnswer DetailBean) {
        // Bit 0x20 drives the largest block of executeBindings: the user, teacher, price, answer
        // and VIP views.
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during the rest of
        // this pass sets fresh bits, which the next pass picks up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals once, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        com.welnetro.core.model.Tweet tweet = mTweet;
        String zhuiSubtitle = mZhuiSubtitle;
        String zhuiTitle = mZhuiTitle;
        int canQuestion = mCanQuestion;
        String name = mName;
        com.welnetro.core.model.QuestionAnswer detailBean = mDetailBean;
        String detailBeanTweetText = null;
        boolean tweetNotNull;
        boolean commentCountNotZero;
        String likeCountText;
        String commentCountText;
        boolean tweetLiked;

        // Mask 0x51 covers the tweet, the name and full invalidation, which are the inputs of the
        // tweet-bar visibility.
        if ((dirtyFlags & 0x51L) != 0) {
            tweetNotNull = tweet != null;
            if ((dirtyFlags & 0x51L) != 0) {
                if (tweetNotNull) {
                        // Bit 0x100000 records a non-null tweet and is read below to gate the name
                        // comparison. The other high bits set in this method record which branch
                        // was taken.
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                int likeCount;
                int commentCount;
                // A null tweet shows counts of 0 and an unchecked like box. For example, 0
                // comments gives the text "0" and hides the comment number, while 3 gives "3" and
                // shows it.
                if (tweet != null) {
                    likeCount = tweet.getLikeCount();
                    commentCount = tweet.getCommentCount();
                    tweetLiked = tweet.isLiked();
                }
                else {
                    tweetLiked = false;
                    likeCount = 0;
                    commentCount = 0;
                }
                likeCountText = String.valueOf(likeCount);
                commentCountNotZero = commentCount != 0;
                commentCountText = String.valueOf(commentCount);
                if ((dirtyFlags & 0x41L) != 0) {
                    if (commentCountNotZero) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            else {
                // Only the name changed, so the counter views are skipped this pass and these
                // defaults are never written to them.
                commentCountText = null;
                likeCountText = null;
                commentCountNotZero = false;
                tweetLiked = false;
            }
        }
        else {
            commentCountText = null;
            likeCountText = null;
            commentCountNotZero = false;
            tweetLiked = false;
            tweetNotNull = false;
        }

        boolean questionAgainFreeVisible;
        if ((dirtyFlags & 0x48L) != 0) {
            // For example, canQuestion 2 shows the question-again layout, while 0, 1 or any other
            // value hides it.
            questionAgainFreeVisible = canQuestion == 2;
            if ((dirtyFlags & 0x48L) != 0) {
                if (questionAgainFreeVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            questionAgainFreeVisible = false;
        }

        Drawable leftImageDrawable;
        String answerPersonIcon;
        String heat;
        boolean showStatusIsOne;
        String askPersonName;
        boolean showStatusNotOne;
        String askVipIcon;
        boolean answerVipIconNotEmpty;
        String answerPersonName;
        boolean priceVisible;
        String askPersonIcon;
        String answerVipIcon;
        // Mask 0x60 covers the detail bean and full invalidation. A null bean yields null texts
        // and images, status 0 and parent id 0.
        if ((dirtyFlags & 0x60L) != 0) {
            com.welnetro.core.model.Tweet detailBeanTweet;
            int parentId;
            int showStatus;
            if (detailBean != null) {
                showStatus = detailBean.getShowStatus();
                answerPersonIcon = detailBean.getAnswerPersonIcon();
                answerPersonName = detailBean.getAnswerPersonName();
                heat = detailBean.getHeat();
                askPersonName = detailBean.getAskPersonName();
                askVipIcon = detailBean.getAskVipIcon();
                answerVipIcon = detailBean.getAnswerVipIcon();
                detailBeanTweet = detailBean.getTweet();
                askPersonIcon = detailBean.getAskPersonIcon();
                parentId = detailBean.getParentId();
            }
            else {
                answerPersonIcon = null;
                answerPersonName = null;
                heat = null;
                askPersonName = null;
                askVipIcon = null;
                answerVipIcon = null;
                detailBeanTweet = null;
                askPersonIcon = null;
                showStatus = 0;
                parentId = 0;
            }
            // Status 1 shows the answer picture list and answer text and hides the unpaid layout.
            // Any other status, including the 0 from a null bean, does the reverse.
            showStatusNotOne = showStatus != 1;
            showStatusIsOne = showStatus == 1;
            boolean showStatusIsTwo = showStatus == 2;
            boolean answerVipIconEmpty = TextUtils.isEmpty(answerVipIcon);
            // A positive parent id hides the price. For example, parentId 5 hides it, while 0 or
            // -1 keeps the heat text visible in the price view.
            boolean hasParent = parentId > 0;
            if ((dirtyFlags & 0x60L) != 0) {
                if (showStatusNotOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (showStatusIsOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (showStatusIsTwo) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (hasParent) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // The answer text comes from the bean's own tweet, not from the tweet variable, which
            // only feeds the counters and like box.
            if (detailBeanTweet != null) {
                detailBeanTweetText = detailBeanTweet.getText();
            }
            // show status 2 is an audio answer
            leftImageDrawable = showStatusIsTwo ? getDrawableFromResource(leftImage, R.drawable.ic_play_audio_03)
                    : getDrawableFromResource(leftImage, R.drawable.ic_view_white_24dp);
            // The VIP badge shows only when its icon string is non-empty; TextUtils.isEmpty treats
            // null as empty.
            answerVipIconNotEmpty = !answerVipIconEmpty;
            priceVisible = !hasParent;
            if ((dirtyFlags & 0x60L) != 0) {
                if (answerVipIconNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            askPersonName = null;
            answerVipIcon = null;
            detailBeanTweetText = null;
            heat = null;
            askPersonIcon = null;
            answerPersonIcon = null;
            askVipIcon = null;
            leftImageDrawable = null;
            showStatusIsOne = false;
            priceVisible = false;
            showStatusNotOne = false;
            answerVipIconNotEmpty = false;
            answerPersonName = null;
        }

        boolean tweetBarVisible;
        // The name check runs only when this pass found a non-null tweet; otherwise the bar stays
        // hidden. With a tweet, a null name or any name other than "AskAnswerDetailActivity"
        // leaves the bar visible.
        if ((dirtyFlags & 0x100000L) != 0) {
            boolean nameEqualsAskAnswerDetailActivity;
            if (name != null) {
                nameEqualsAskAnswerDetailActivity = name.equals("AskAnswerDetailActivity");
            }
            else {
                nameEqualsAskAnswerDetailActivity = false;
            }
            tweetBarVisible = !nameEqualsAskAnswerDetailActivity;
        }
        else {
            tweetBarVisible = false;
        }

        // hidden without a tweet and on the ask/answer detail screen
        if ((dirtyFlags & 0x51L) != 0) {
            if (!tweetNotNull) {
                tweetBarVisible = false;
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (tweetBarVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            tweetBarVisible = false;
        }

        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // Text and images are written even to views hidden in the same step, so they already
            // hold current values when they are shown again.
            BindingAdapters.showHide(this.answerPicture, showStatusIsOne);
            TextViewBindingAdapter.setText(this.answerText, detailBeanTweetText);
            BindingAdapters.showHide(this.answerText, showStatusIsOne);
            ImageViewBindingAdapter.setImageDrawable(this.leftImage, leftImageDrawable);
            BindingAdapters.showHide(this.noPayLayout, showStatusNotOne);
            TextViewBindingAdapter.setText(this.price, heat);
            BindingAdapters.showHide(this.price, priceVisible);
            TextViewBindingAdapter.setText(this.teacherName, answerPersonName);
            // The teacher photo, asker photo and VIP badge load from icon strings through
            // MoneyDataBinding, while the asker level image uses BindingAdapters.bindImage.
            MoneyDataBinding.setImage(this.teacherPhoto, answerPersonIcon);
            BindingAdapters.bindImage(this.userLevel, askVipIcon);
            TextViewBindingAdapter.setText(this.userName, askPersonName);
            MoneyDataBinding.setImage(this.userPhoto, askPersonIcon);
            MoneyDataBinding.setImage(this.vipIcon, answerVipIcon);
            BindingAdapters.showHide(this.vipIcon, answerVipIconNotEmpty);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.commentNumber, commentCountText);
            BindingAdapters.showHide(this.commentNumber, commentCountNotZero);
            // The like box is set from tweet.isLiked on every tweet change, overriding whatever
            // state a tap left it in.
            CompoundButtonBindingAdapter.setChecked(this.likeIcon, tweetLiked);
            TextViewBindingAdapter.setText(this.likeNumber, likeCountText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The two layouts and boundView18 always receive the same visibility value.
            BindingAdapters.showHide(this.constraintLayout, tweetBarVisible);
            BindingAdapters.showHide(this.constraintLayout2, tweetBarVisible);
            BindingAdapters.showHide(this.boundView18, tweetBarVisible);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Runs on a subtitle change or a full pass; a null subtitle is passed through to the
            // adapter as is.
            TextViewBindingAdapter.setText(this.content, zhuiSubtitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapters.showHide(this.questionAgainFreeLayout, questionAgainFreeVisible);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.title, zhuiTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the base was given a local field count of
        // 0. There is therefore never a field change to react to, and this always returns false.
        return false;
    }
}
