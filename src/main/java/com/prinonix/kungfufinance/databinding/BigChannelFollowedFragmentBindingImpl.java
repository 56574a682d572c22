/*
 * Keeps a followed-channel screen in step with two nullable inputs, an Alter and a ChannelDetail.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes the flags under the lock and refreshes only the views whose inputs
 * changed. The Alter feeds the alert layout, its button and its message text, while the
 * ChannelDetail feeds the title, brief and image. The constructor maps the inflated views into a
 * 13-slot array, hands them to the superclass, then invalidates everything so the first pass fills
 * every view.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.welnetro.core.model.Alter;

public class BigChannelFollowedFragmentBindingImpl extends BigChannelFollowedFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots 7 to 12 in the bindings array; slots 0 to 6 are the root and
     * the views located through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.layer, 9);
        sViewsWithIds.put(R.id.tool_bar, 10);
        sViewsWithIds.put(R.id.layout_tab, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    /**
     * Bit 0x1 marks the Alter as changed, 0x2 the ChannelDetail and 0x4 a full invalidation;
     * starting at -1 sets every bit until the constructor's invalidateAll replaces the value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public BigChannelFollowedFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BigChannelFollowedFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.v7.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.support.design.widget.AppBarLayout) bindings[7]
            , (android.support.design.widget.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[10]
            , (android.support.v4.view.ViewPager) bindings[12]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.alterLayout.setTag(null);
        this.appCompatButton.setTag(null);
        this.brief.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because both refresh masks used in
                // executeBindings, 0x5 and 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unread bit, including one set by a setter after the last pass, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 102 routes to setAlter and 15 to setDetail, the same ids those setters
        // announce through notifyPropertyChanged; a value of the wrong type throws
        // ClassCastException, and any other id returns false without touching state.
        if (102 == variableId) {
            setAlter((Alter) variable);
        }
        else if (15 == variableId) {
            setDetail((ChannelDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlter(@Nullable Alter Alter) {
        // The field is written outside the lock and only the flag update is synchronized, so the
        // next executeBindings reads whatever value was stored last.
        this.mAlter = Alter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable ChannelDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one synchronized step means a setter that runs
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alterMsg = null;
        int alterType = 0;
        Alter alter = mAlter;
        boolean alterTypeLoginPromptViewGONE = false;
        com.prinonix.kungfufinance.bean.ChannelDetail detail = mDetail;
        java.lang.String detailLargeThumb = null;
        java.lang.String alterRightButton = null;
        java.lang.String detailBrief = null;
        java.lang.String detailName = null;

        // 0x5 is the Alter bit or the invalidation bit; for example after setDetail alone the
        // flags are 0x2, 0x2 & 0x5 is 0, and the alert views keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null Alter the strings stay null and alterType stays 0, so the
                // type-equals-1 flag below is false.
                if (alter != null) {
                    // read alter.type
                    alterType = alter.getType();
                    // read alter.rightButton
                    alterRightButton = alter.getRightButton();
                    // read alter.msg
                    alterMsg = alter.getMsg();
                }


                // read alter.type == 1
                alterTypeLoginPromptViewGONE = (alterType) == (1);
        }
        // 0x6 is the ChannelDetail bit or the invalidation bit; after setAlter alone the flags are
        // 0x1 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (detail != null) {
                    // read detail.largeThumb
                    detailLargeThumb = detail.getLargeThumb();
                    // read detail.brief
                    detailBrief = detail.getBrief();
                    // read detail.name
                    detailName = detail.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The type-equals-1 flag is passed to showHide for the alert layout, while the button
            // and the message view receive the Alter's right-button label and message text.
            com.welnetro.core.binding.BindingAdapters.showHide(this.alterLayout, alterTypeLoginPromptViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatButton, alterRightButton);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, alterMsg);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, detailBrief);
            // bindImage receives the thumbnail string, which may be null, together with the
            // image_default_3_2 drawable as its third argument.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, detailLargeThumb, getDrawableFromResource(this.image, R.drawable.image_default_3_2));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, detailName);
        }
    }

}
