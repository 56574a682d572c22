/*
 * Binds one gift activity row: address, name, a state-value text and thumbnail from the item, plus
 * a state label styled by whether the state is anything other than NO_START, and a flag for that
 * label derived from followed. The setters OR bits into mDirtyFlags (0x1 item, 0x2 followed, 0x4
 * full refresh) and request a rebind. executeBindings takes and clears the bits under the lock and
 * writes only the views those bits cover.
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

public class GiftHuodongItemBindingImpl extends GiftHuodongItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Divider is found by its id into slot 6; the casts below take thumb, stateValue, name,
        // state and address from slots 1 to 5, and the root from slot 0.
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public GiftHuodongItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching indexes 0 to 6 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GiftHuodongItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so there are no observed fields and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.address.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.state.setTag(null);
        this.stateValue.setTag(null);
        this.thumb.setTag(null);
        // After the mapping tags are cleared, the root is tagged with this binding. invalidateAll
        // then replaces the initial -1L flags with 0x4 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits inside both the 0x5 and 0x7 masks, so it forces every view to refresh.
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
        // Ids 1 and 132 match the ones the setters notify, and other ids return false. The value
        // for 132 is unboxed, so it must be a non-null Boolean.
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
            // Uses the same monitor executeBindings holds while reading and clearing the flags.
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
            // Cleared right after the snapshot, so bits set by a later setter survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftInfo.Item item = mItem;
        java.lang.String itemAddress = null;
        GiftInfo.State itemState = null;
        java.lang.String stateViewAndroidStringFreeRegistration = null;
        int stateViewBinding = 0;
        Drawable stateViewShapeRectangleRoundSolidGray = null;
        java.lang.String itemName = null;
        boolean itemStateNoStart = false;
        boolean itemStateSingleExchange = false;
        boolean followedItemStateSingleExchange = false;
        java.lang.String itemItemStateVal = null;
        boolean followed = mFollowed;
        java.lang.String itemThumb = null;

        // Example: state NO_START makes itemStateNoStart false, selecting the gray shape, the wait
        // string and primary text. Any other state, including the null of a missing item, selects
        // yellow, free_registration and white.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves address, name, the state-value text, thumb and itemState all
                // null.
                if (item != null) {
                    // read Item.itemStateVal
                    itemItemStateVal = item.getItemStateVal();
                    // read Item.state
                    itemState = item.getState();
                    // read Item.address
                    itemAddress = item.getAddress();
                    // read Item.name
                    itemName = item.getName();
                    // read Item.thumb
                    itemThumb = item.getThumb();
                }


                // read Item.state != NO_START
                itemStateNoStart = (itemState) != (GiftInfo.State.NO_START);
            // Branch bits 0x8 to 0x400 only record the NO_START outcome; none is tested later
            // here.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStateNoStart) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read Item.state != NO_START ? @drawable/shape_rectangle_round_solid_yellow : @drawable/shape_rectangle_round_solid_gray
                stateViewShapeRectangleRoundSolidGray = itemStateNoStart ? getDrawableFromResource(state, R.drawable.shape_rectangle_round_solid_yellow) : getDrawableFromResource(state, R.drawable.shape_rectangle_round_solid_gray);
                // read Item.state != NO_START ? @string/free_registration : @string/wait
                stateViewAndroidStringFreeRegistration = itemStateNoStart ? state.getResources().getString(R.string.free_registration) : state.getResources().getString(R.string.wait);
                // read Item.state != NO_START ? @color/white : @color/primary
                stateViewBinding = itemStateNoStart ? getColorFromResource(state, R.color.white) : getColorFromResource(state, R.color.primary);
        }

        // Sets 0x100 when followed is true and 0x80 otherwise; only 0x100 gates the
        // SINGLE_EXCHANGE check below.
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x7L) != 0) {
                if(followed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {

                // Read again because this block can run when only followed changed, in which case
                // the 0x5 block skipped loading itemState.
                if (item != null) {
                    // read Item.state
                    itemState = item.getState();
                }


                // read Item.state != SINGLE_EXCHANGE
                itemStateSingleExchange = (itemState) != (GiftInfo.State.SINGLE_EXCHANGE);
        }

        // Example: followed true with state NO_START gives true, followed true with
        // SINGLE_EXCHANGE gives false, and followed false always gives false.
        if ((dirtyFlags & 0x7L) != 0) {

                // read followed ? Item.state != SINGLE_EXCHANGE : false
                followedItemStateSingleExchange = ((followed) ? (itemStateSingleExchange) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.address, itemAddress);
            TextViewBindingAdapter.setText(this.name, itemName);
            ViewBindingAdapter.setBackground(this.state, stateViewShapeRectangleRoundSolidGray);
            TextViewBindingAdapter.setText(this.state, stateViewAndroidStringFreeRegistration);
            this.state.setTextColor(stateViewBinding);
            // stateValue shows the item's itemStateVal string as is, apart from the NO_START
            // styling of the state label.
            TextViewBindingAdapter.setText(this.stateValue, itemItemStateVal);
            // The thumb URL goes to the shared bindImage adapter along with the image_default_1_1
            // drawable.
            BindingAdapters.bindImage(this.thumb, itemThumb, getDrawableFromResource(this.thumb, R.drawable.image_default_1_1));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Guarded by 0x7, so the flag is written whenever either variable changed, even if the
            // item views were skipped.
            BindingAdapters.showHide(this.state, followedItemStateSingleExchange);
        }

    }
}
