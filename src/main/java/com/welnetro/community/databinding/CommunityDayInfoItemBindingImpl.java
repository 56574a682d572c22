/*
 * Binds one DayInfo entry to a row made of a date label, a left line view and a point marker, with
 * a choose flag that switches the row to its chosen style. Each setter stores its value, sets a
 * dirty bit (item 0x1, choose 0x2, full refresh 0x4) and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. The item drives the date text, the point background and whether the root is clickable,
 * and choose drives the text color, the text size and the left line. The two together decide
 * whether the point is shown.
 */
package com.welnetro.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;

public class CommunityDayInfoItemBindingImpl extends CommunityDayInfoItemBinding  {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * mapBindings resolves every bound view from the layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public CommunityDayInfoItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root, 1 the date text, 2 dateLineLeft
        // and 3 datePoint, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommunityDayInfoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags that were used to locate these views keeps them from being matched to
        // a binding again.
        this.date.setTag(null);
        this.dateLineLeft.setTag(null);
        this.datePoint.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view is set even before a variable arrives; with a
        // null item the date text is null and the point gets community_shape_5dp_999999.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies every mask (0x5, 0x6, 0x7)
                // that executeBindings tests.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.welnetro.community.model.DayInfo) variable);
        }
        else if (BR.choose == variableId) {
            setChoose((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welnetro.community.model.DayInfo Item) {
        // The field is written outside the lock and only the dirty-bit update is guarded;
        // notifyPropertyChanged then tells observers of this binding that item changed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setChoose(boolean Choose) {
        this.mChoose = Choose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.choose);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets its bit
            // again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.welnetro.community.model.DayInfo item = mItem;
        boolean choose = mChoose;
        java.lang.String dateString = null;
        com.welnetro.community.model.DayInfoItem dayInfoItem = null;
        int dayInfoItemStatus = 0;
        boolean itemRight = false;
        android.graphics.drawable.Drawable datePointJavaLangObjectNullDatePointAndroidDrawableCommunityShapeGradientRadius3dpDatePointAndroidDrawableCommunityShape5dp999999 = null;
        boolean dayInfoItemStatusJavaLangObjectNull = false;
        float chooseDateTextSize = 0f;
        int chooseInt1ColorDate666666ColorDate3b353f = 0;
        boolean notChoose = false;
        boolean chooseDateLineLeftChooseInt8Int0 = false;

        // Mask 0x5 is true when the item changed or on a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves the date null, right false and the status 0, so the root ends
                // up not clickable.
                if (item != null) {
                    // read item.date
                    dateString = item.getDate();
                    // read item.dayInfoItem
                    dayInfoItem = item.getDayInfoItem();
                    // read item.right
                    itemRight = item.isRight();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemRight) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (dayInfoItem != null) {
                    // read item.dayInfoItem.status
                    dayInfoItemStatus = dayInfoItem.getStatus();
                }


                    // read item.right ? @drawable/community_shape_gradient_radius_3dp : @drawable/community_shape_5dp_999999
                    datePointJavaLangObjectNullDatePointAndroidDrawableCommunityShapeGradientRadius3dpDatePointAndroidDrawableCommunityShape5dp999999 = ((itemRight) ? (getDrawableFromResource(datePoint, R.drawable.community_shape_gradient_radius_3dp)) : (getDrawableFromResource(datePoint, R.drawable.community_shape_5dp_999999)));


                // The root is clickable only when the nested status is non-zero; for example,
                // status 2 makes it clickable and status 0 does not.
                dayInfoItemStatusJavaLangObjectNull = (dayInfoItemStatus) != (0);
        }
        if (((dirtyFlags & 0x7L) != 0)) {
            if((dirtyFlags & 0x6L) != 0) {
                if(choose) {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                }
            }
                // read !choose
                notChoose = !choose;
            if((dirtyFlags & 0x7L) != 0) {
                if(notChoose) {
                        // Bit 0x40 means choose is false, which triggers the status re-read below.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // read choose ? @color/color_3b353f : @color/color_666666
                chooseInt1ColorDate666666ColorDate3b353f = ((choose) ? (getColorFromResource(date, R.color.color_3b353f)) : (getColorFromResource(date, R.color.color_666666)));
                // read choose ? @dimen/text_size_14sp : @dimen/text_size_12sp
                chooseDateTextSize = ((choose) ? (date.getResources().getDimension(R.dimen.text_size_14sp)) : (date.getResources().getDimension(R.dimen.text_size_12sp)));
            }
        }
        // Needed when only choose changed (flags 0x2): the item block was skipped, so dayInfoItem
        // and the status still hold their defaults. Reading mItem again gives the real status; for
        // example, status 3 yields true and the point is shown.
        if ((dirtyFlags & 0x40L) != 0) {
                if (item != null) {
                    // read item.dayInfoItem
                    dayInfoItem = item.getDayInfoItem();
                }
                // read (item.dayInfoItem.status) != (0)
                dayInfoItemStatusJavaLangObjectNull = ((dayInfoItem != null) ? (dayInfoItem.getStatus()) : (dayInfoItemStatus)) != (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read !choose ? (item.dayInfoItem.status) != (0) : false
                chooseDateLineLeftChooseInt8Int0 = ((notChoose) ? (dayInfoItemStatusJavaLangObjectNull) : (false));
        }
        // Chosen rows get color_3b353f and text_size_14sp, others get color_666666 and
        // text_size_12sp.
        if ((dirtyFlags & 0x6L) != 0) {
            this.date.setTextColor(chooseInt1ColorDate666666ColorDate3b353f);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.date, chooseDateTextSize);
        }
        // The clickable flag is applied only under 0x5, so the value recomputed for a choose-only
        // change never reaches setClickable.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateString);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.datePoint, datePointJavaLangObjectNullDatePointAndroidDrawableCommunityShapeGradientRadius3dpDatePointAndroidDrawableCommunityShape5dp999999);
            this.mboundView0.setClickable(dayInfoItemStatusJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.welnetro.core.binding.BindingAdapters.showHide(this.datePoint, chooseDateLineLeftChooseInt8Int0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The left line follows choose directly and gets true only for the chosen row.
            com.welnetro.core.binding.BindingAdapters.showHide(this.dateLineLeft, choose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
