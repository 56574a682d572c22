/*
 * Fills the HeadLineAudioBinding views from a HeadLine and a Tweet. Each setter stores a model,
 * sets its bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views whose inputs are flagged: the HeadLine texts and
 * images for bit 0x1 and the left image visibility for bit 0x2, with bit 0x4 forcing both. The
 * constructor maps the layout's views into a 14-slot array, passes them to the parent in field
 * order and invalidates everything, so the first pass fills every view.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.HeadLine;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.money.databindingutil.MoneyDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class HeadLineAudioBindingImpl extends HeadLineAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 12);
        sViewsWithIds.put(R.id.right_text, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree and returns an array of 14 entries, with slot 0 holding the
     * root ConstraintLayout.
     */
    public HeadLineAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers come from the layout, so the casts must follow the parent constructor's
     * parameter order. For example, slot 12 is background, slot 1 is userPhoto and slot 13 is
     * rightText.
     */
    private HeadLineAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (AppCompatImageView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (CircleImageView) bindings[5]
            , (TextView) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (CircleImageView) bindings[1]
            , (CircleImageView) bindings[6]
            );
        // mapBindings found these views by their layout tags. Each tag is reset to null once the
        // view is held in a field.
        this.leftImage.setTag(null);
        this.lookerCount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.question.setTag(null);
        this.teacherName.setTag(null);
        this.teacherPhoto.setTag(null);
        this.time.setTag(null);
        this.userLevel.setTag(null);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        this.vipIcon.setTag(null);
        // Ties the root view to this instance so later lookups of the binding from that view find
        // it.
        setRootTag(root);
        // Marks every view dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because executeBindings tests the masks 0x5 and 0x6, and 0x4
                // is in both, so both groups of views are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setter or invalidateAll call until the next executeBindings takes the bits.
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
        // 89 and 55 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false to show this layout has no such variable. A non-null object of the wrong
        // type makes the cast throw ClassCastException.
        if (89 == variableId) {
            setHeadLine((HeadLine) variable);
        }
        else if (55 == variableId) {
            setTweet((Tweet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadLine(@Nullable HeadLine HeadLine) {
        this.mHeadLine = HeadLine;
        synchronized(this) {
            // Bit 0x1 marks only the views filled from the HeadLine as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public void setTweet(@Nullable Tweet Tweet) {
        this.mTweet = Tweet;
        synchronized(this) {
            // Bit 0x2 covers only the left image visibility, the one thing that depends on the
            // Tweet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is tracked and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running during this pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headLineHeat = null;
        java.lang.String headLineAnswerTimeToRestTime = null;
        java.lang.String headLineAnswerPersonName = null;
        java.lang.String headLineAnswerVipIcon = null;
        com.prinonix.kungfufinance.bean.HeadLine headLine = mHeadLine;
        boolean tweetLeftImageVisible = false;
        java.lang.String headLineAskPersonIcon = null;
        java.lang.String headLineAskPersonName = null;
        java.lang.String headLineAnswerPersonIcon = null;
        java.lang.String headLineQuestion = null;
        com.welnetro.core.model.Tweet tweet = mTweet;
        long headLineAnswerTime = 0;
        java.lang.String headLinePrice = null;
        java.lang.String headLineAskVipIcon = null;
        java.lang.String headLinePriceToResourcesGetStringValueMoneyHeadLinePrice = null;

        // Worked case: after only setTweet, dirtyFlags is 0x2. Then 0x2 & 0x5 is 0, so the
        // HeadLine views keep their values, while 0x2 & 0x6 is nonzero, so leftImage is shown or
        // hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null headLine every string stays null and answerTime stays 0. The
                // getRestTime and getString calls below still run with those values, and the views
                // receive the results.
                if (headLine != null) {
                    // read headLine.heat
                    headLineHeat = headLine.getHeat();
                    // read headLine.answerTime
                    headLineAnswerTime = headLine.getAnswerTime();
                    // read headLine.answerPersonName
                    headLineAnswerPersonName = headLine.getAnswerPersonName();
                    // read headLine.answerVipIcon
                    headLineAnswerVipIcon = headLine.getAnswerVipIcon();
                    // read headLine.askPersonIcon
                    headLineAskPersonIcon = headLine.getAskPersonIcon();
                    // read headLine.askPersonName
                    headLineAskPersonName = headLine.getAskPersonName();
                    // read headLine.answerPersonIcon
                    headLineAnswerPersonIcon = headLine.getAnswerPersonIcon();
                    // read headLine.question
                    headLineQuestion = headLine.getQuestion();
                    // read headLine.price
                    headLinePrice = headLine.getPrice();
                    // read headLine.askVipIcon
                    headLineAskVipIcon = headLine.getAskVipIcon();
                }


                    // read TimeUtils.getRestTime(headLine.answerTime)
                    headLineAnswerTimeToRestTime = TimeUtils.getRestTime(headLineAnswerTime);

                    // read R.string.value_money formatted with headLine.price
                    headLinePriceToResourcesGetStringValueMoneyHeadLinePrice = price.getResources().getString(R.string.value_money, headLinePrice);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // the left image is shown only when a tweet is bound
                tweetLeftImageVisible = tweet != null;
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

            // The flag passed to showHide is true exactly when a Tweet is bound.
            BindingAdapters.showHide(this.leftImage, tweetLeftImageVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.lookerCount, headLineHeat);
            TextViewBindingAdapter.setText(this.price, headLinePriceToResourcesGetStringValueMoneyHeadLinePrice);
            TextViewBindingAdapter.setText(this.question, headLineQuestion);
            TextViewBindingAdapter.setText(this.teacherName, headLineAnswerPersonName);
            MoneyDataBinding.setImage(this.teacherPhoto, headLineAnswerPersonIcon);
            // time shows the string TimeUtils.getRestTime builds from answerTime, not the raw
            // number.
            TextViewBindingAdapter.setText(this.time, headLineAnswerTimeToRestTime);
            // userLevel goes through BindingAdapters.bindImage, while the three circle images use
            // MoneyDataBinding.setImage with their icon strings.
            BindingAdapters.bindImage(this.userLevel, headLineAskVipIcon);
            TextViewBindingAdapter.setText(this.userName, headLineAskPersonName);
            MoneyDataBinding.setImage(this.userPhoto, headLineAskPersonIcon);
            MoneyDataBinding.setImage(this.vipIcon, headLineAnswerVipIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headLine
        flag 1 (0x2L): tweet
        flag 2 (0x4L): null
    flag mapping end*/
}
