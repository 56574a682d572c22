/*
 * Fills a course_tryout_item row from a TryoutArticle and a type string. Bit 0x1 marks an item
 * change, 0x2 a type change and 0x4 a full invalidation. From the item, executeBindings derives
 * the title text from name, the time text from published, and a formatted length. It also sets the
 * visibility of appCompatImageView21 and appCompatTextView41 from whether subType equals "R". The
 * type string goes straight into appCompatTextView40. Each group of views is written only when its
 * own bits are set, so changing one variable leaves the other's views untouched.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class CourseTryoutItemBindingImpl extends CourseTryoutItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 6 and 7. Their tags are not cleared in the constructor.
        sViewsWithIds.put(R.id.course_type, 6);
        sViewsWithIds.put(R.id.try_out, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CourseTryoutItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length for slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseTryoutItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field mapping is: 3 → appCompatImageView21, 2 → appCompatTextView40, 4 →
        // appCompatTextView41, 6 → courseType, 5 → time, 1 → title, 7 → tryOut.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            );
        this.appCompatImageView21.setTag(null);
        this.appCompatTextView40.setTag(null);
        this.appCompatTextView41.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 item mask and the 0x6 type mask, so one invalidation
                // refreshes every bound view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setItem and id 88 to setType. Any other id returns false.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.TryoutArticle) variable);
        }
        else if (88 == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.TryoutArticle Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1 and then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 88, the same id setVariable accepts for type.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the item-derived values hold when the item is null.
        long Published = 0;
        com.prinonix.kungfufinance.bean.TryoutArticle Item = mItem;
        int Length = 0;
        java.lang.String itemSubType = null;
        java.lang.String itemName = null;
        java.lang.String Type = mType;
        java.lang.String TimeUtilsGetRestTimeItemPublished = null;
        java.lang.String TimeUtilsFormatMillisecondItemLengthAndroidStringM = null;
        boolean BindingAdaptersShowHideItemSubTypeREquals = false;

        // The outer 0x7 check passes for any bit. The inner 0x5 check then limits the item reads
        // to item changes and invalidations.
        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after only setType, the flags are 0x2, and 0x2 & 0x5 = 0. The item is not
            // read, and the 0x5 block below is skipped as well, so the item views are not
            // overwritten with defaults.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null item, subType stays null and Published and Length stay 0.
                    // getRestTime(0) and formatMillisecond(0) are still called. "R".equals(null)
                    // is false, so showHide receives false.
                    if (Item != null) {
                        // read item.subType
                        itemSubType = Item.getSubType();
                        // read item.published
                        Published = Item.getPublished();
                        // read item.name
                        itemName = Item.getName();
                        // read item.length
                        Length = Item.getLength();
                    }
                    // read ("R").equals(item.subType)
                    BindingAdaptersShowHideItemSubTypeREquals = ("R").equals(itemSubType);


                    // read Length * 1000
                    TimeUtilsFormatMillisecondItemLengthAndroidStringM = com.welnetro.core.utils.TimeUtils.formatMillisecond(Length * 1000);
                    // read TimeUtils.getRestTime(item.published)
                    TimeUtilsGetRestTimeItemPublished = com.welnetro.core.utils.TimeUtils.getRestTime(Published);
            }
        }
        // This uses the same mask as the item reads, so these five writes happen only on passes
        // where the item values were computed.
        if ((dirtyFlags & 0x5L) != 0) {

            // A single boolean drives showHide for both appCompatImageView21 and
            // appCompatTextView41.
            com.welnetro.core.binding.BindingAdapters.showHide(this.appCompatImageView21, BindingAdaptersShowHideItemSubTypeREquals);
            // Length * 1000 is computed in int arithmetic, so 90 becomes 90000. A Length above
            // 2147483 wraps around before formatMillisecond sees it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView41, TimeUtilsFormatMillisecondItemLengthAndroidStringM);
            com.welnetro.core.binding.BindingAdapters.showHide(this.appCompatTextView41, BindingAdaptersShowHideItemSubTypeREquals);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, TimeUtilsGetRestTimeItemPublished);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
        // 0x6 is the type bit or the invalidation bit. An item-only change (0x1) skips this write.
        if ((dirtyFlags & 0x6L) != 0) {

            // The raw type string goes into the text view with no conversion.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView40, Type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
