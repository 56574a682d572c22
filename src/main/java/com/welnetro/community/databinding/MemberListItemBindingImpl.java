/*
 * Fills the member_list_item views from a Member: the thumbnail image, the name, and the type
 * text, which is shown only for a positive type. setItem and invalidateAll mark mDirtyFlags and
 * request a rebind. executeBindings takes and clears those flags under the lock, then reads the
 * member and applies all four view updates when bit 0x1 or 0x2 is set.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.community.model.Member;
import com.welnetro.core.binding.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberListItemBindingImpl extends MemberListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag bits: 0x1 item, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public MemberListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields four views by binding tag: 0 is the root layout, 1 the image, 2 the
        // name and 3 the type text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Drops the binding tags used to locate the views, now that the references are held in
        // fields.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // Schedules an initial full bind, so the views get the null-member values if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidate bit alone, which the 0x3 mask in
                // executeBindings picks up.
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
        // Only BR.item is accepted, and other ids return false; a value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.welnetro.community.model.Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welnetro.community.model.Member Item) {
        // Null is allowed and leaves type 0 and null strings on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means a setItem racing with this pass re-marks
            // the flags and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemType = 0;
        Member item = mItem;
        java.lang.String itemThumb = null;
        java.lang.String itemTypeString = null;
        java.lang.String itemName = null;
        boolean itemTypeGreaterThan0 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null member leaves type at 0, so type > 0 is false.
                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                    // read item.typeString
                    itemTypeString = item.getTypeString();
                    // read item.name
                    itemName = item.getName();
                    // read item.thumb
                    itemThumb = item.getThumb();
                }

                // read item.type > 0
                itemTypeGreaterThan0 = (itemType) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindImage(this.image, itemThumb, getDrawableFromResource(this.image, R.drawable.image_default_1_1));
            TextViewBindingAdapter.setText(this.name, itemName);
            // Example: type 2 gives true, while type 0 or a negative type gives false; the text is
            // still set from typeString in either case.
            BindingAdapters.showHide(this.type, itemTypeGreaterThan0);
            TextViewBindingAdapter.setText(this.type, itemTypeString);
        }
    }

}
