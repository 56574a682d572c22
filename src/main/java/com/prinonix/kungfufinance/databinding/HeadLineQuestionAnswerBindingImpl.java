/*
 * Fills a question-and-answer row from two variables: a Tweet, whose time goes into the time view,
 * and a HeadLine, whose price and question go into their text views. The twelve child views are
 * found by id and handed to the superclass as public fields, and only the root is kept here. Each
 * setter sets its own dirty bit (tweet 0x1, headLine 0x2) and requests a rebind. executeBindings
 * then updates only the views whose bit, or the full-refresh bit 0x4, is set.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.BR;
import com.prinonix.kungfufinance.R;

public class HeadLineQuestionAnswerBindingImpl extends HeadLineQuestionAnswerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child is located by resource id, and the number paired with an id is its slot in
        // the array mapBindings returns, matching the cast order in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.answer, 1);
        sViewsWithIds.put(R.id.detail, 2);
        sViewsWithIds.put(R.id.looker_count, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.question, 5);
        sViewsWithIds.put(R.id.teacher_name, 6);
        sViewsWithIds.put(R.id.teacher_photo, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.user_level, 9);
        sViewsWithIds.put(R.id.user_name, 10);
        sViewsWithIds.put(R.id.user_photo, 11);
        sViewsWithIds.put(R.id.vip_icon, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeadLineQuestionAnswerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root LinearLayout at 0, plus the twelve ids listed above at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HeadLineQuestionAnswerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view classes in the layout or they throw ClassCastException;
        // slots 1 to 12 are passed in the same order as the id table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only 0x4, which both update masks in
        // executeBindings contain, so the first pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Returns false for any id other than tweet and headLine; a value of the wrong class makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tweet == variableId) {
            setTweet((com.welnetro.core.model.Tweet) variable);
        }
        else if (BR.headLine == variableId) {
            setHeadLine((com.prinonix.kungfufinance.bean.HeadLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTweet(@Nullable com.welnetro.core.model.Tweet Tweet) {
        this.mTweet = Tweet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tweet);
        super.requestRebind();
    }

    public void setHeadLine(@Nullable com.prinonix.kungfufinance.bean.HeadLine HeadLine) {
        this.mHeadLine = HeadLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headLine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: calling setTweet alone leaves flags 0x1. Since 0x1 & 0x5 is non-zero, time is
     * rewritten; since 0x1 & 0x6 is zero, price and question keep their text. A null Tweet or
     * HeadLine sets the matching views' text to null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // String.valueOf turns whatever getTime returns straight into text, with no formatting
            // step.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, mTweet != null ? String.valueOf(mTweet.getTime()) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, mHeadLine != null ? mHeadLine.getPrice() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.question, mHeadLine != null ? mHeadLine.getQuestion() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
