/*
 * Binds a question-and-answer detail layout to six variables: a Tweet, a title string, a subtitle
 * string, an int question flag, a screen-name string and a QuestionAnswer. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes a copy of
 * those bits, clears them under the object lock, and writes only the views whose inputs changed.
 * Bit 0x40 stands for a full refresh and is part of every mask, so the invalidateAll call in the
 * constructor makes the first pass write every bound view.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.money.databindingutil.MoneyDataBinding;

public class StarConsultBindingImpl extends StarConsultBinding {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots 19 through 33 of the 34-slot
        // array that mapBindings fills. Slots 0 through 18 hold the views with expressions, which
        // the constructor clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView2, 19);
        sViewsWithIds.put(R.id.scholar_intro, 20);
        sViewsWithIds.put(R.id.expandable_text, 21);
        sViewsWithIds.put(R.id.status, 22);
        sViewsWithIds.put(R.id.expand_collapse, 23);
        sViewsWithIds.put(R.id.answer, 24);
        sViewsWithIds.put(R.id.view3, 25);
        sViewsWithIds.put(R.id.right_text, 26);
        sViewsWithIds.put(R.id.question_again_icon, 27);
        sViewsWithIds.put(R.id.question_again_free, 28);
        sViewsWithIds.put(R.id.guideline_left, 29);
        sViewsWithIds.put(R.id.guideline_right, 30);
        sViewsWithIds.put(R.id.forward_icon, 31);
        sViewsWithIds.put(R.id.forward_number, 32);
        sViewsWithIds.put(R.id.comment_icon, 33);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView16;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView8;

    public StarConsultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and puts each view into a 34-element
        // array at the slot given by its tag or by sViewsWithIds; the private constructor then
        // reads views from that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private StarConsultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched, which matches
        // onFieldChange always returning false. Each index and cast must match the layout and the
        // superclass's parameter order, or a ClassCastException follows or the wrong view lands in
        // a field.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[24]
            , (android.support.v7.widget.AppCompatImageView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageButton) bindings[23]
            , (android.support.v7.widget.AppCompatTextView) bindings[21]
            , (android.support.v7.widget.AppCompatImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.support.constraint.Guideline) bindings[29]
            , (android.support.constraint.Guideline) bindings[30]
            , (android.support.v7.widget.AppCompatImageView) bindings[9]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.support.v4.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[28]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.welnetro.core.view.ExpandableTextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            );
        // Clears the tag each bound view carried in the inflated layout so that mapBindings could
        // locate it.
        this.commentNumber.setTag(null);
        this.constraintLayout.setTag(null);
        this.constraintLayout2.setTag(null);
        this.content.setTag(null);
        this.leftImage.setTag(null);
        this.likeIcon.setTag(null);
        this.likeNumber.setTag(null);
        // Views at slots 0, 16 and 8 have no public field in the superclass, so this class keeps
        // its own references to bind them.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.support.constraint.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView8 = (android.support.v7.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.price.setTag(null);
        this.questionAgainFreeLayout.setTag(null);
        this.teacherName.setTag(null);
        this.teacherPhoto.setTag(null);
        this.title.setTag(null);
        this.userLevel.setTag(null);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        this.vipIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone satisfies every mask tested in
                // executeBindings, so no other bit is needed to force a full pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable id; each setter passes the same number to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the wrong
     * type throws ClassCastException, and a null for id 125 throws NullPointerException when the
     * Integer is unboxed into setCanQuestion's int.
     */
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
            setCanQuestion((Integer) variable);
        }
        else if (11 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setDetailBean((com.welnetro.core.model.QuestionAnswer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter pattern shared by all six: the field write happens outside the lock and only the
     * dirty bit is set inside it. requestRebind schedules executeBindings instead of running it,
     * so several setters called in a row are covered by one pass.
     */
    public void setTweet(@Nullable com.welnetro.core.model.Tweet Tweet) {
        this.mTweet = Tweet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setZhuiSubtitle(@Nullable java.lang.String ZhuiSubtitle) {
        this.mZhuiSubtitle = ZhuiSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setZhuiTitle(@Nullable java.lang.String ZhuiTitle) {
        this.mZhuiTitle = ZhuiTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setCanQuestion(int CanQuestion) {
        this.mCanQuestion = CanQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * The name is compared with "AskAnswerDetailActivity" in executeBindings to decide whether the
     * like and comment rows show.
     */
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setDetailBean(@Nullable com.welnetro.core.model.QuestionAnswer DetailBean) {
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Nothing is observed (local field count 0), so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a setter that runs
        // during this pass sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.model.Tweet tweet = mTweet;
        java.lang.String zhuiSubtitle = mZhuiSubtitle;
        java.lang.String zhuiTitle = mZhuiTitle;
        int canQuestion = mCanQuestion;
        java.lang.String name = mName;
        com.welnetro.core.model.QuestionAnswer detailBean = mDetailBean;
        // These defaults apply whenever tweet or detailBean is null: counts 0, strings null,
        // booleans false.
        int likeCount = 0;
        int commentCount = 0;
        boolean liked =  false;
        boolean likeCommentVisible =  false;
        java.lang.String answerPersonIcon = null;
        java.lang.String answerPersonName = null;
        boolean questionAgainFree =  false;
        boolean answerVipIconEmpty =  false;
        boolean hasParent =  false;
        boolean commentNumberVisible =  false;
        java.lang.String likeText = null;
        java.lang.String heat = null;
        java.lang.String askPersonName = null;
        java.lang.String askVipIcon = null;
        java.lang.String answerVipIcon = null;
        java.lang.String statusVal = null;
        java.lang.String askPersonIcon = null;
        int parentId = 0;
        boolean vipIconVisible =  false;
        boolean priceVisible =  false;
        java.lang.String commentText = null;
        boolean notAskAnswerDetail =  false;
        boolean likeCommentVisibleNotAskAnswerDetail =  false;

        // Mask 0x51 covers a tweet change, a name change or a full refresh. Branch results are
        // recorded as extra bits, but of those set here only 0x40000 (tweet present) is read
        // later, to gate the name check.
        if ((dirtyFlags & 0x51L) != 0) {
                likeCommentVisible = tweet != null;
                if ((dirtyFlags & 0x41L) != 0) {
                    if(likeCommentVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if(likeCommentVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            // Counts are reread only for a tweet change or full refresh; a name-only change skips
            // this. With a null tweet, likeNumber shows "0" and commentNumber is hidden. With a
            // commentCount of 3, commentText is "3" and the view is shown; with 0 the number is
            // hidden even though "0" is still written.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (tweet != null) {
                        // read tweet.likeCount
                        likeCount = tweet.getLikeCount();
                        // read tweet.commentCount
                        commentCount = tweet.getCommentCount();
                        // read tweet.liked
                        liked = tweet.isLiked();
                    }
                    likeText = java.lang.String.valueOf(likeCount);
                    commentNumberVisible = commentCount != 0;
                    commentText = java.lang.String.valueOf(commentCount);
                    if ((dirtyFlags & 0x41L) != 0) {
                        if(commentNumberVisible) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // Only the value 2 shows questionAgainFreeLayout; 0, 1 or any other value hides
                // it.
                questionAgainFree = canQuestion == 2;
                if ((dirtyFlags & 0x48L) != 0) {
                    if(questionAgainFree) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // With a null detailBean every string stays null and parentId stays 0, so price is shown
        // and vipIcon is hidden.
        if ((dirtyFlags & 0x60L) != 0) {
                if(detailBean != null) {
                        // read detailBean.answerPersonIcon
                        answerPersonIcon = detailBean.getAnswerPersonIcon();
                        // read detailBean.answerPersonName
                        answerPersonName = detailBean.getAnswerPersonName();
                        // read detailBean.heat
                        heat = detailBean.getHeat();
                        // read detailBean.askPersonName
                        askPersonName = detailBean.getAskPersonName();
                        // read detailBean.askVipIcon
                        askVipIcon = detailBean.getAskVipIcon();
                        // read detailBean.answerVipIcon
                        answerVipIcon = detailBean.getAnswerVipIcon();
                        // read detailBean.statusVal
                        statusVal = detailBean.getStatusVal();
                        // read detailBean.askPersonIcon
                        askPersonIcon = detailBean.getAskPersonIcon();
                        // read detailBean.parentId
                        parentId = detailBean.getParentId();
                }
                // TextUtils.isEmpty treats null and "" alike, so either one hides vipIcon.
                answerVipIconEmpty = TextUtils.isEmpty(answerVipIcon);
                // For example, a parentId of 5 gives hasParent true and price is hidden; 0 or a
                // negative value keeps it shown.
                hasParent = parentId > 0;
                if ((dirtyFlags & 0x60L) != 0) {
                    if(hasParent) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            vipIconVisible = !answerVipIconEmpty;
            priceVisible = !hasParent;
                if ((dirtyFlags & 0x60L) != 0) {
                    if(vipIconVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // only evaluated when a tweet is present
        if ((dirtyFlags & 0x40000L) != 0) {
                // When tweet is null this stays false, but the && below is false in that case
                // anyway, so skipping the string comparison changes no result.
                notAskAnswerDetail = !"AskAnswerDetailActivity".equals(name);
        }
        if ((dirtyFlags & 0x51L) != 0) {
                // For example, with a tweet present and name "AskAnswerDetailActivity" this is
                // false and the three like/comment containers are hidden; any other name, null
                // included, shows them.
                likeCommentVisibleNotAskAnswerDetail = likeCommentVisible&&notAskAnswerDetail;
                if ((dirtyFlags & 0x51L) != 0) {
                    if(likeCommentVisibleNotAskAnswerDetail) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }

        // View writes use the same masks as the reads above, so each view is touched only when one
        // of its inputs changed; for instance, setZhuiTitle alone (bit 0x4) updates only title.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.commentNumber, commentText);
            BindingAdapters.showHide(this.commentNumber, commentNumberVisible);
            BindingAdapters.showHide(this.leftImage, likeCommentVisible);
            CompoundButtonBindingAdapter.setChecked(this.likeIcon, liked);
            TextViewBindingAdapter.setText(this.likeNumber, likeText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdapters.showHide(this.constraintLayout, likeCommentVisibleNotAskAnswerDetail);
            BindingAdapters.showHide(this.constraintLayout2, likeCommentVisibleNotAskAnswerDetail);
            BindingAdapters.showHide(this.mboundView16, likeCommentVisibleNotAskAnswerDetail);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.content, zhuiSubtitle);
        }
        // Photos and the vip badge load through MoneyDataBinding.setImage while userLevel uses
        // BindingAdapters.bindImage; vipIcon gets its image even when it is about to be hidden.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, statusVal);
            TextViewBindingAdapter.setText(this.price, heat);
            BindingAdapters.showHide(this.price, priceVisible);
            TextViewBindingAdapter.setText(this.teacherName, answerPersonName);
            MoneyDataBinding.setImage(this.teacherPhoto, answerPersonIcon);
            BindingAdapters.bindImage(this.userLevel, askVipIcon);
            TextViewBindingAdapter.setText(this.userName, askPersonName);
            MoneyDataBinding.setImage(this.userPhoto, askPersonIcon);
            MoneyDataBinding.setImage(this.vipIcon, answerVipIcon);
            BindingAdapters.showHide(this.vipIcon, vipIconVisible);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapters.showHide(this.questionAgainFreeLayout, questionAgainFree);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.title, zhuiTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
