/*
 * Fills an introduction section from a ChannelDetail. The abstract, information and suit-crowds
 * texts go into introduction, notice and suitePeople. A heading view gets one of two string
 * resources, chosen by whether the item's group differs from ChannelDetail.Group.SINGLE_SEASON.
 * That same result goes to BindingAdapters.showHide for notice, suitePeople and two more views.
 * setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2, and executeBindings recomputes
 * everything whenever either bit is set.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.welnetro.core.binding.BindingAdapters;

public class IntroductionItemBindingImpl extends IntroductionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all seven slots come from binding tags in the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView5;

    public IntroductionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 the heading, 2 introduction, 3 and 5 the
        // views toggled by the group test, 4 suitePeople and 6 notice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IntroductionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        this.introduction.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.notice.setTag(null);
        this.suitePeople.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit. Together with the item bit 0x1 it forms the 0x3 mask
                // checked in executeBindings.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item property and matches notifyPropertyChanged(1); other ids return false.
        if (1 == variableId) {
            setItem((ChannelDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ChannelDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending invalidation bit, so a single pass serves both reasons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every view in this pass reflects the same object.
        ChannelDetail item = mItem;
        java.lang.String introductionTitle = null;
        boolean itemGroupNotSingleSeason = false;
        java.lang.String itemSuitCrowds = null;
        java.lang.String itemInformation = null;
        java.lang.String itemAbstractX = null;
        ChannelDetail.Group group = null;

        // Derived values are recomputed only when the item bit or the full-invalidation bit is
        // pending. The heading string is resolved through mboundView1's resources inside this
        // block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three strings and group stay null. Null differs from
                // SINGLE_SEASON, so the heading becomes subscription_introduction and every
                // showHide call receives true.
                if (item != null) {
                    // read item.abstract
                    itemAbstractX = item.getAbstractX();
                    // read item.information
                    itemInformation = item.getInformation();
                    // read item.suitCrowds
                    itemSuitCrowds = item.getSuitCrowds();
                    // read item.group
                    group = item.getGroup();
                }


                // read item.group != ChannelDetail.Group.SINGLE_SEASON
                itemGroupNotSingleSeason = (group) != (ChannelDetail.Group.SINGLE_SEASON);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGroupNotSingleSeason) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemGroupNotSingleSeason ? @string/subscription_introduction : @string/this_season_introduction
                introductionTitle = ((itemGroupNotSingleSeason) ? (mboundView1.getResources().getString(R.string.subscription_introduction)) : (mboundView1.getResources().getString(R.string.this_season_introduction)));
        }
        // Example: an item whose group is SINGLE_SEASON gives false for the group test.
        // mboundView1 then shows this_season_introduction and showHide receives false for notice,
        // suitePeople and views 3 and 5. introduction still gets the abstract text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.introduction, itemAbstractX);
            TextViewBindingAdapter.setText(this.mboundView1, introductionTitle);
            BindingAdapters.showHide(this.mboundView3, itemGroupNotSingleSeason);
            BindingAdapters.showHide(this.mboundView5, itemGroupNotSingleSeason);
            BindingAdapters.showHide(this.notice, itemGroupNotSingleSeason);
            // notice is both toggled and given text. Its text is set even when showHide received
            // false, so it is current if a later item changes the result of the group test.
            TextViewBindingAdapter.setText(this.notice, itemInformation);
            BindingAdapters.showHide(this.suitePeople, itemGroupNotSingleSeason);
            TextViewBindingAdapter.setText(this.suitePeople, itemSuitCrowds);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because fields inside ChannelDetail are not observed; edits to the item
        // appear only after another setItem or invalidateAll.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.group == SINGLE_SEASON
        flag 3 (0x8L): item.group != SINGLE_SEASON
    flag mapping end*/
}
