/*
 * Concrete binding for dialog_fragment_reward that shows a Reward.ItemsBean: its gift URL through
 * the shared bindImage adapter, and its name and price as text. setItem stores the item and sets
 * bit 0x1, while invalidateAll sets bit 0x2. Each then requests a rebind. executeBindings takes
 * and clears the bits under the lock. If either bit was set, it refreshes all three views from the
 * same item snapshot, passing null for each value when the item is null.
 */
package com.welnetro.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welnetro.im.BR;
import com.welnetro.im.R;
import com.welnetro.pay.model.Reward;

public class RewardBindingImpl extends RewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, the root and all three child views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 is image, 2 is name and 3 is price. The
        // constructor's casts depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.name.setTag(null);
        // Each lookup tag is cleared after the views have been found.
        this.price.setTag(null);
        // Stores this binding on the root view so bind finds it again.
        setRootTag(root);
        // The first pass runs even without an item, which gives all three views null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, replacing a pending item bit with the full-refresh bit, which has the
                // same effect in executeBindings.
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
        // item is the only variable, and any other id returns false. The cast throws if the value
        // is not a Reward.ItemsBean.
        if (BR.item == variableId) {
            setItem((Reward.ItemsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Reward.ItemsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so an earlier 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change now. The views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(BR.item);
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
        // A single read of the item feeds all three views, so they show the same item even if
        // setItem is called meanwhile. That later call sets the bit again and triggers another
        // pass.
        Reward.ItemsBean item = mItem;
        // image
        if ((dirtyFlags & 0x3L) != 0) {
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, item != null ? item.getGiftUrl() : null);
        }
        // name
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, item != null ? item.getName() : null);
        }
        // price
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.price, item != null ? item.getPrice() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
