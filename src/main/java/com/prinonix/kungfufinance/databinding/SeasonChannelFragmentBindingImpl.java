/*
 * Binds a ChannelDetail to the season channel fragment views. setDetail stores the object, sets a
 * dirty bit and requests a rebind, and executeBindings later copies the name, brief, large
 * thumbnail and price visibility onto the views. setDetail, invalidateAll and executeBindings
 * share one dirty-flag word, guarded by this object's monitor. Bit 0x1 means the detail changed
 * and bit 0x2 means a full refresh. Bits 0x4 and 0x8 are set only on a local copy, to pick which
 * side of the followed test applies.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class SeasonChannelFragmentBindingImpl extends SeasonChannelFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 5 to 9 in the bindings
        // array; slots 0 to 4 hold the root and the four views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.layer, 7);
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(com.welnetro.buy.R.id.list, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SeasonChannelFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates ten views under root; the array size must cover every slot index used below, 0
        // through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SeasonChannelFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.support.design.widget.AppBarLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[8]
            );
        // Clears the tags of the views that carry bound expressions once they are located, then
        // marks the root as owned by this binding.
        this.brief.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first bind while mDetail is still null, so the views start from the empty
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse to the single full-refresh
                // bit.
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
        // 15 is the id this binding uses for the detail variable; any other id returns false and
        // stores nothing.
        if (15 == variableId) {
            setDetail((com.prinonix.kungfufinance.bean.ChannelDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.prinonix.kungfufinance.bean.ChannelDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Set under the same lock executeBindings uses, so the bit cannot be lost between that
            // method's read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 15 are told first; the views change only when the rebind runs.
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
        synchronized(this) {
            // Takes the flags and clears them as one step, so a change made while the views are
            // being written sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field variables
        boolean DetailFollowed = false;
        String DetailLargeThumb = null;
        android.graphics.drawable.Drawable imageAndroidDrawableImageDefaultImage3_2 = null;
        java.lang.String DetailBrief = null;
        boolean notDetailFollowed = false;
        boolean DetailCanBuy = false;
        boolean priceVisible = false;
        java.lang.String DetailName = null;
        com.prinonix.kungfufinance.bean.ChannelDetail Detail = mDetail;

        // 0x3 covers both a new detail and a full refresh; a null detail leaves every read value
        // at its default, so followed reads false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Detail != null) {
                    // read Detail.followed
                    DetailFollowed = Detail.isFollowed();
                    // read Detail.largeThumb
                    DetailLargeThumb = Detail.getLargeThumb();
                    // read Detail.brief
                    DetailBrief = Detail.getBrief();
                    // read Detail.name
                    DetailName = Detail.getName();
                }
            // read !Detail.followed
            notDetailFollowed = !DetailFollowed;
        // Records which side of the followed test is live: 0x8 when not followed, 0x4 when
        // followed. Only 0x8 is acted on below.
        if((dirtyFlags & 0x3L) != 0) {
            if(notDetailFollowed) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        }
        // canBuy is read only for a channel that is not followed, since the price rule ignores it
        // otherwise.
        if ((dirtyFlags & 0x8L) != 0) {
                if (Detail != null) {
                    // read Detail.canBuy
                    DetailCanBuy = Detail.isCanBuy();
                }
        }
        // Example: followed false with canBuy true sets 0x8, reads canBuy as true, and
        // priceVisible becomes true. followed true sets 0x4, canBuy stays false and the price is
        // hidden. A null detail gives notDetailFollowed true but canBuy false, so the price is
        // also hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // the price is shown only when not followed and buyable
            priceVisible = notDetailFollowed ? DetailCanBuy : false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The 3:2 placeholder drawable is passed to bindImage together with the large
            // thumbnail URL; no view is written unless a 0x3 bit was pending.
            imageAndroidDrawableImageDefaultImage3_2 = getDrawableFromResource(this.image, R.drawable.image_default_3_2);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, DetailBrief);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, DetailLargeThumb, imageAndroidDrawableImageDefaultImage3_2);
            com.welnetro.core.binding.BindingAdapters.showHide(this.price, priceVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, DetailName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
