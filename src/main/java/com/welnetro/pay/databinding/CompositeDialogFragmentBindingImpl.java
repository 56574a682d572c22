/*
 * Binds a Composite's two prices into the dialog fragment's layout and keeps the views in sync
 * with it. The constructors map the inflated view tree into a five-slot array and hand the typed
 * views to the superclass. Each setter and each invalidation sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes those bits under the lock, reads both prices, formats them
 * and writes them into the channelPrice and price text views.
 */
package com.welnetro.pay.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.pay.BR;
import com.welnetro.pay.R;
import com.welnetro.pay.model.Composite;

public class CompositeDialogFragmentBindingImpl extends CompositeDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 are for views that have IDs but no expressions, so mapBindings stores them
        // without binding any data to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CompositeDialogFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 for the root LinearLayout, 1 for channelPrice, 2 for price, 3 for
        // layout_top and 4 for list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompositeDialogFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's parameter order rather than the
        // slot order, which is why slot 3 comes after slot 1.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags that mapBindings used for lookup keeps these views from being matched
        // again on a later mapping pass.
        this.channelPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, but executeBindings tests the mask 0x3, so either flag
                // causes a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the all-ones start value, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable ID returns false, which lets the caller know this layout has no such
        // variable.
        if (BR.composite == variableId) {
            setComposite((Composite) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComposite(@Nullable Composite Composite) {
        this.mComposite = Composite;
        synchronized(this) {
            // Flag 0 records that the composite changed, so the next pass rereads both prices.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.composite);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so a field change never triggers a rebind.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together so that a change made while binding runs is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Composite composite = mComposite;
        java.lang.String androidStringComposite_priceChannelPriceJavaLangStringMComposite = null;
        android.text.SpannableString spanUtilsGetStrikeSpannableStrin = null;
        java.lang.String stringValueOfMComposite_price = null;
        android.content.res.Resources channelPriceResources = null;
        double compositePrice = 0.0;
        double compositeChannelPrice = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // If composite is null, both prices stay 0.0 and the views still show
                    // formatted zero values.
                    if (composite != null) {
                        // read composite.channelPrice
                        compositeChannelPrice = composite.getChannelPrice();
                        // read composite.price
                        compositePrice = composite.getPrice();
                    }
                channelPriceResources = channelPrice.getResources();
                // The channel price is passed to the composite_price string resource as a double,
                // so its format controls how it appears.
                androidStringComposite_priceChannelPriceJavaLangStringMComposite = channelPriceResources.getString(R.string.composite_price, compositeChannelPrice);
                stringValueOfMComposite_price = java.lang.String.valueOf(compositePrice);
                    // With a price of 12.5, String.valueOf gives "12.5", and SpanUtils turns that
                    // into the SpannableString that is set on price.
                    spanUtilsGetStrikeSpannableStrin = com.welnetro.core.utils.SpanUtils.getStrikeSpannableString(stringValueOfMComposite_price);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.channelPrice, androidStringComposite_priceChannelPriceJavaLangStringMComposite);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, spanUtilsGetStrikeSpannableStrin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): composite
        flag 1 (0x2L): null
    flag mapping end*/
}
