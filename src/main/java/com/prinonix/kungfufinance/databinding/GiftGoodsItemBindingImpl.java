/*
 * Binds one gift goods row: the item's name, formatted price and thumbnail, plus a state label
 * styled by whether the item's state is NO_EXCHANGE, and a flag for that label derived from
 * followed. The setters OR bits into mDirtyFlags (0x1 item, 0x2 followed, 0x4 full refresh) and
 * request a rebind. executeBindings then takes and clears those bits under the lock and writes
 * only the views the set bits cover. The views come from the six-slot array that mapBindings
 * fills, and are handed to the GiftGoodsItemBinding constructor.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.GiftInfo;
import com.welnetro.core.binding.BindingAdapters;

public class GiftGoodsItemBindingImpl extends GiftGoodsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Divider is found by its id and stored in slot 5; the constructor reads the root from
        // slot 0 and thumb, name, price and state from slots 1 to 4.
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public GiftGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover every index the private constructor reads, 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GiftGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags used to locate each view during mapping; the root is then tagged with
        // this binding by setRootTag.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.state.setTag(null);
        this.thumb.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1L, every bit set, so hasPendingBindings is true from
        // construction; invalidateAll narrows it to 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside both the 0x5 and 0x7 masks, so this one
                // bit refreshes every bound view.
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
        // Ids 1 and 132 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false. The value for 132 is unboxed for setFollowed, so it must be a non-null
        // Boolean.
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((GiftInfo.Item) variable);
        }
        else if (132 == variableId) {
            setFollowed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GiftInfo.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same monitor that executeBindings uses to read and clear the flags, so
            // a change is never lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFollowed(boolean Followed) {
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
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
            // Snapshot then clear: a setter running after this point sets fresh bits for a later
            // pass instead of having them wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftInfo.Item item = mItem;
        java.lang.String itemName = null;
        GiftInfo.State itemState = null;
        int stateViewBinding = 0;
        Drawable stateViewShapeRectangleRoundSolidGray = null;
        java.lang.String itemThumb = null;
        java.lang.String price = null;
        boolean itemStateNoExchangeItemStateGetValue = false;
        boolean itemStateSingleExchange = false;
        boolean followedItemStateSingleExchange = false;
        java.lang.String priceResourcesGetStringRmbPrice = null;
        boolean followed = mFollowed;
        java.lang.String stateViewAndroidStringClaim = null;

        // Mask 0x5 means the item changed or everything was invalidated. Example: state
        // NO_EXCHANGE gives white text on the yellow shape with the claim string; any other state
        // gives primary-color text on the gray shape with claimed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every field stays null, so the NO_EXCHANGE test is false and
                // the gray, claimed branch is chosen.
                if (item != null) {
                    // read Item.state
                    itemState = item.getState();
                    // read Item.price
                    price = item.getPrice();
                    // read Item.name
                    itemName = item.getName();
                    // read Item.thumb
                    itemThumb = item.getThumb();
                }


                // read Item.state == NO_EXCHANGE
                itemStateNoExchangeItemStateGetValue = (itemState) == (GiftInfo.State.NO_EXCHANGE);
                // read @string/rmb:price
                priceResourcesGetStringRmbPrice = this.price.getResources().getString(R.string.rmb, price);
            // The branch bits 0x20 to 0x400 only record which side of the NO_EXCHANGE test was
            // taken; none of them is tested later in this method.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStateNoExchangeItemStateGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read Item.state == NO_EXCHANGE ? @color/white : @color/primary
                stateViewBinding = itemStateNoExchangeItemStateGetValue ? getColorFromResource(state, R.color.white) : getColorFromResource(state, R.color.primary);
                // read Item.state == NO_EXCHANGE ? @drawable/shape_rectangle_round_solid_yellow : @drawable/shape_rectangle_round_solid_gray
                stateViewShapeRectangleRoundSolidGray = itemStateNoExchangeItemStateGetValue ? getDrawableFromResource(state, R.drawable.shape_rectangle_round_solid_yellow) : getDrawableFromResource(state, R.drawable.shape_rectangle_round_solid_gray);
                // read Item.state == NO_EXCHANGE ? @string/claim : @string/claimed
                stateViewAndroidStringClaim = itemStateNoExchangeItemStateGetValue ? state.getResources().getString(R.string.claim) : state.getResources().getString(R.string.claimed);
        }

        // Sets 0x10 when followed is true and 0x8 otherwise, so the SINGLE_EXCHANGE check below
        // runs only for followed rows.
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x7L) != 0) {
                if(followed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Reads the state again because this block can run when only followed changed, and then
        // the 0x5 block did not load itemState.
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read Item.state
                    itemState = item.getState();
                }


                // read Item.state != SINGLE_EXCHANGE
                itemStateSingleExchange = (itemState) != (GiftInfo.State.SINGLE_EXCHANGE);
        }

        // Example: followed true with state NO_EXCHANGE gives true, followed true with
        // SINGLE_EXCHANGE gives false, and followed false gives false whatever the state.
        if ((dirtyFlags & 0x7L) != 0) {

                // read followed ? Item.state != SINGLE_EXCHANGE : false
                followedItemStateSingleExchange = ((followed) ? (itemStateSingleExchange) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.name, itemName);
            TextViewBindingAdapter.setText(this.price, priceResourcesGetStringRmbPrice);
            ViewBindingAdapter.setBackground(this.state, stateViewShapeRectangleRoundSolidGray);
            TextViewBindingAdapter.setText(this.state, stateViewAndroidStringClaim);
            this.state.setTextColor(stateViewBinding);
            // The thumb URL string goes to the shared bindImage adapter together with the
            // image_default_1_1 drawable.
            BindingAdapters.bindImage(this.thumb, itemThumb, getDrawableFromResource(this.thumb, R.drawable.image_default_1_1));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Guarded by 0x7, so the flag is pushed whenever either variable changed, even when
            // the item views above were skipped.
            BindingAdapters.showHide(this.state, followedItemStateSingleExchange);
        }

    }
}
