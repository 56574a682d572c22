/*
 * Binds a GuessUpsDowns item to the views of the guess layout. A static table maps view ids to
 * slots in the array that mapBindings fills. The constructor hands those slots to the parent class
 * and requests a first rebind, and setItem stores a new item and requests another. Pending work is
 * kept as bits in mDirtyFlags, changed only under the object's lock. executeBindings takes and
 * clears those bits, reads the item's my, info1 and stat parts with null checks, and writes text
 * and show/hide flags to twelve views. No observable fields are tracked, so updates come only from
 * setItem (directly or through setVariable) or invalidateAll.
 */
package com.welnetro.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.core.model.GuessUpsDowns;

public class CommunityGuessUpsAndDownsBindingImpl extends CommunityGuessUpsAndDownsBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to a fixed slot from 13 to 36. Slots 0 to 12 hold the root and the
     * twelve views that carry binding expressions, which mapBindings finds by tag instead. Adding
     * a view here also means raising the slot count passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.community_textview, 13);
        sViewsWithIds.put(R.id.see_detail, 14);
        sViewsWithIds.put(R.id.community_constraintlayout, 15);
        sViewsWithIds.put(R.id.community_textview2, 16);
        sViewsWithIds.put(R.id.share, 17);
        sViewsWithIds.put(R.id.community_textview7, 18);
        sViewsWithIds.put(R.id.community_textview3, 19);
        sViewsWithIds.put(R.id.community_textview4, 20);
        sViewsWithIds.put(R.id.community_textview5, 21);
        sViewsWithIds.put(R.id.community_textview6, 22);
        sViewsWithIds.put(R.id.text_ci_1, 23);
        sViewsWithIds.put(R.id.community_textview18, 24);
        sViewsWithIds.put(R.id.victory, 25);
        sViewsWithIds.put(R.id.community_textview19, 26);
        sViewsWithIds.put(R.id.community_textview20, 27);
        sViewsWithIds.put(R.id.community_textview21, 28);
        sViewsWithIds.put(R.id.community_constraintlayout2, 29);
        sViewsWithIds.put(R.id.jin_du_tiao, 30);
        sViewsWithIds.put(R.id.view1, 31);
        sViewsWithIds.put(R.id.community_textview13, 32);
        sViewsWithIds.put(R.id.view2, 33);
        sViewsWithIds.put(R.id.community_textview14, 34);
        sViewsWithIds.put(R.id.view3, 35);
        sViewsWithIds.put(R.id.community_textview15, 36);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * 37 is the array size: the root at 0, the twelve tagged views at 1 to 12 and the 24 id
     * entries at 13 to 36.
     */
    public CommunityGuessUpsAndDownsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects. The slot order is tied to the id
     * table and the layout's tags; for example, TextView1 comes from slot 7 and guessLayout from
     * slot 12. Passing 0 as the local field count matches onFieldChange, which never has a field
     * to react to.
     */
    private CommunityGuessUpsAndDownsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            );
        // The twelve bound views and the root were located by their tags during mapping. Clearing
        // those tags afterwards leaves nothing from the mapping in them.
        this.TextView1.setTag(null);
        this.TextView3.setTag(null);
        this.communityTextview10.setTag(null);
        this.communityTextview11.setTag(null);
        this.communityTextview12.setTag(null);
        this.communityTextview16.setTag(null);
        this.communityTextview17.setTag(null);
        this.communityTextview22.setTag(null);
        this.communityTextview8.setTag(null);
        this.communityTextview9.setTag(null);
        this.guessLayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.result.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // that view finds it instead of mapping again.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views show the
        // null-item state until setItem runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in. executeBindings tests 0x1 and 0x2
     * together through its 0x3 mask, so either bit rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending; the all-ones starting value of mDirtyFlags makes a fresh
     * instance pending before its first pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GuessUpsDowns) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the 0x1 bit is set under the lock, so a pass that sees the bit
     * also sees the new item. requestRebind schedules executeBindings rather than running it
     * inline.
     */
    public void setItem(@Nullable GuessUpsDowns Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Returns false for every call because the constructor registered zero local fields, so no
     * observable change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem arriving during the pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemMyResult = null;
        boolean itemMyAllow = false;
        boolean itemMyJoined = false;
        // Reading mItem once into a local keeps the whole pass on one item even if setItem
        // replaces the field meanwhile.
        com.welnetro.core.model.GuessUpsDowns item = mItem;
        java.lang.String communityTextview16JavaLangObjectItemInfo1EndTimeCommunityTextview16AndroidStringCommunityEndTime = null;
        java.lang.String itemStatMoney = null;
        java.lang.String itemTitle = null;
        java.lang.String itemInfo1Date = null;
        boolean showPrediction = false;
        boolean showGuessLayout = false;
        java.lang.String itemStatPeriodCount = null;
        boolean notItemMyAllow = false;
        java.lang.String itemStatRightCountTostring = null;
        java.lang.String itemStatCountTostring = null;
        com.welnetro.core.model.My itemMy = null;
        com.welnetro.core.model.Info1 itemInfo1 = null;
        boolean isItemMyJoined = false;
        java.lang.String communityTextview22JavaLangObjectItemInfo1DateCommunityTextview22AndroidStringPredict = null;
        com.welnetro.core.model.Stat itemStat = null;
        int itemStatRightCount = 0;
        int itemStatCount = 0;

        // Bits 0x1 (item set) and 0x2 (invalidate all) lead into the same full recompute; with
        // neither set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each nested part is read only when its parent is non-null; missing parts leave
                // the defaults declared above: null strings, false booleans and zero counts.
                if (item != null) {
                    // read item.my
                    itemMy = item.getMy();
                    // read item.info1
                    itemInfo1 = item.getInfo1();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.stat
                    itemStat = item.getStat();
                }
                if (itemMy != null) {
                    // read item.my.result
                    itemMyResult = itemMy.getResult();
                    // read item.my.allow
                    itemMyAllow = itemMy.getAllow();
                    // read item.my.joined
                    itemMyJoined = itemMy.getJoined();
                }


                // Bits 0x4 and 0x8 record which branch of my.allow was taken; they live only in
                // the local copy and never reach mDirtyFlags.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemMyAllow) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read !item.my.allow
                    notItemMyAllow = !itemMyAllow;
                if (itemInfo1 != null) {
                    // read item.info1.endTime
                    communityTextview16JavaLangObjectItemInfo1EndTimeCommunityTextview16AndroidStringCommunityEndTime = itemInfo1.getEndTime();
                    // read item.info1.date
                    itemInfo1Date = itemInfo1.getDate();
                }
                // With stat missing, rightCount and count stay 0 and are shown as "0", while
                // periodCount and money stay null.
                if (itemStat != null) {
                    // read item.stat.rightCount
                    itemStatRightCount = itemStat.getRightCount();
                    // read item.stat.periodCount
                    itemStatPeriodCount = itemStat.getPeriodCount();
                    // read item.stat.count
                    itemStatCount = itemStat.getCount();
                    // read item.stat.money
                    itemStatMoney = itemStat.getMoney();
                }


                // read context.getString(R.string.community_end_time, item.info1.endTime)
                communityTextview16JavaLangObjectItemInfo1EndTimeCommunityTextview16AndroidStringCommunityEndTime = communityTextview16.getResources().getString(R.string.community_end_time, communityTextview16JavaLangObjectItemInfo1EndTimeCommunityTextview16AndroidStringCommunityEndTime);
                // read context.getString(R.string.predict, item.info1.date)
                communityTextview22JavaLangObjectItemInfo1DateCommunityTextview22AndroidStringPredict = communityTextview22.getResources().getString(R.string.predict, itemInfo1Date);
                // read String.valueOf(item.stat.rightCount)
                itemStatRightCountTostring = java.lang.String.valueOf(itemStatRightCount);
                // read String.valueOf(item.stat.count)
                itemStatCountTostring = java.lang.String.valueOf(itemStatCount);

                // Bit 0x20 marks the !allow branch and 0x10 the allow branch, so exactly one of
                // 0x8 and 0x20 is set whenever this block runs.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(notItemMyAllow) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // 0x28 is 0x8 | 0x20, so this runs in both allow cases. isItemMyJoined, which holds
        // !my.joined, is therefore computed before the block below uses it.
        if ((dirtyFlags & 0x28L) != 0) {



                    // read !item.my.joined
                    isItemMyJoined = !itemMyJoined;
        }
        // Worked cases: allow true and joined false give showGuessLayout true and showPrediction
        // false; allow false and joined false give the reverse. With joined true both are false,
        // and true goes to showHide for TextView1, TextView3 and result instead. A null item
        // leaves allow and joined false, so showPrediction is true.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.my.allow ? !item.my.joined : false
                showGuessLayout = ((itemMyAllow) ? (isItemMyJoined) : (false));
                // read !item.my.allow ? !item.my.joined : false
                showPrediction = ((notItemMyAllow) ? (isItemMyJoined) : (false));
                // TextView1, TextView3 and result follow my.joined directly, not the combined
                // flags.
                com.welnetro.core.binding.BindingAdapters.showHide(this.TextView1, itemMyJoined);
                com.welnetro.core.binding.BindingAdapters.showHide(this.TextView3, itemMyJoined);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.communityTextview10, itemStatPeriodCount);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.communityTextview11, itemStatMoney);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.communityTextview12, itemTitle);
                // communityTextview16 and communityTextview22 receive strings formatted from their
                // own views' resources, with info1.endTime and info1.date as the format arguments.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.communityTextview16, communityTextview16JavaLangObjectItemInfo1EndTimeCommunityTextview16AndroidStringCommunityEndTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.communityTextview17, itemStatCountTostring);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.communityTextview22, communityTextview22JavaLangObjectItemInfo1DateCommunityTextview22AndroidStringPredict);
                // communityTextview22 and communityTextview9 share showPrediction while
                // guessLayout uses showGuessLayout, so at most one of those groups gets true in a
                // pass.
                com.welnetro.core.binding.BindingAdapters.showHide(this.communityTextview22, showPrediction);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.communityTextview8, itemStatRightCountTostring);
                com.welnetro.core.binding.BindingAdapters.showHide(this.communityTextview9, showPrediction);
                com.welnetro.core.binding.BindingAdapters.showHide(this.guessLayout, showGuessLayout);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.result, itemMyResult);
                com.welnetro.core.binding.BindingAdapters.showHide(this.result, itemMyJoined);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
