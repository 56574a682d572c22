/*
 * Implements the goods detail binding by tracking changed inputs in a bit mask and reapplying only
 * the affected views. Each setter stores its variable, sets its bit and requests a rebind.
 * executeBindings later snapshots and clears the mask, derives texts and visibilities from the
 * goods item and the resource state, and pushes them into the views and the included error layout.
 * The error binding is observed as local field 0. It also receives the lifecycle owner and a retry
 * listener that forwards to whatever retry callback is current when the retry fires.
 */
package com.welnetro.goods.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.goods.BR;

/**
 * Implements the generated retry listener, so the callback object built in the constructor can
 * call back into _internalCallbackRetry.
 */
public class GoodsDetailActivityBindingImpl extends GoodsDetailActivityBinding implements com.welnetro.goods.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots hold the root at index 0, five tagged bound views at 1 to 5, the id-only
        // view at 6, the included error layout at 7 and further id-only views at 8 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The error layout is included directly under the root (index 0) and is stored at slot 7
        // of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {7},
            new int[] {com.welnetro.core.R.layout.layout_network_error_binding});
        // Views that need no expression binding are found by resource id and placed at these fixed
        // slots, which the private constructor reads back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welnetro.goods.R.id.layout_init, 6);
        sViewsWithIds.put(com.welnetro.goods.R.id.layout_bottom, 8);
        sViewsWithIds.put(com.welnetro.goods.R.id.add_to_cart, 9);
        sViewsWithIds.put(com.welnetro.goods.R.id.buy, 10);
        sViewsWithIds.put(com.welnetro.goods.R.id.layout_app_bar, 11);
        sViewsWithIds.put(com.welnetro.goods.R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(com.welnetro.goods.R.id.banner, 13);
        sViewsWithIds.put(com.welnetro.goods.R.id.tool_bar, 14);
        sViewsWithIds.put(com.welnetro.goods.R.id.layout_main, 15);
        sViewsWithIds.put(com.welnetro.goods.R.id.content, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback1;

    public GoodsDetailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-slot array by tag, include and
        // id; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GoodsDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed field, the included error binding, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (com.youth.banner.Banner) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[12]
            , (android.webkit.WebView) bindings[16]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.support.design.widget.AppBarLayout) bindings[11]
            , (android.support.v7.widget.CardView) bindings[8]
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[7]
            , (android.view.View) bindings[6]
            , (android.support.v4.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[14]
            );
        // Clears the binding tags that mapBindings used to locate these bound views, which are
        // already captured in fields.
        this.freePay.setTag(null);
        this.freePrivilege.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.storeCount.setTag(null);
        // Tags the root view with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welnetro.goods.generated.callback.RetryCallback(this, 1);
        // Schedules the first full bind only after the fields and mCallback1 are assigned, because
        // executeBindings reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit 0x10 is set, but it is part of every mask executeBindings
                // tests (0x14, 0x18 and 0x10), so every view block runs. The included layout is
                // invalidated separately.
                mDirtyFlags = 0x10L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending when either this mask or the included error binding has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable to the matching setter by its generated id, and returns false for ids
     * this layout does not declare. A value of the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.retryCallback == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.welnetro.core.model.Goods) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.welnetro.core.model.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2. mCallback1 reads mRetryCallback when a
            // retry fires rather than capturing it at bind time, so this bit only triggers the
            // rebind request.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable com.welnetro.core.model.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute the name, price and store count texts and the
            // two button visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x8 makes the next pass recompute the resource state and reapply it to the error
            // layout and the loading view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so its observed values follow the same
        // lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Any change in the error binding (BR._all) sets bit 0x1 and is reported
                        // as handled, while other field ids are ignored. Bit 0x1 has no block of
                        // its own, because the included layout rebinds through executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A setter called while binding runs then sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsStoreCountJavaLangStringArrayGoodsStoreCountStoreCount = null;
        com.welnetro.core.model.Goods goods = mGoods;
        java.lang.String goodsDoublePriceComWelnetroUtilsMathUtilJavaLangStringFormatResRmbPricecomWelnetroUtilsMathUtilGetPricegoodsPrice = null;
        boolean goodsDoublePriceEqualsGoodsPriceDouble000 = false;
        int goodsStoreCount = 0;
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        double goodsPrice = 0;
        java.lang.String goodsName = null;
        boolean goodsFreePrivilege = false;
        com.welnetro.core.model.Resource resource = mResource;
        java.lang.String pricePriceResourceStringResourceParsedText = null;
        boolean layoutInitIntExtensionsToVisibilityResourceGetStateResourceStateLoading = false;
        int resourceGetStateResourceStateLoading = 0;

        // Goods values are derived when goods changed or on a full bind. With goods null, every
        // read keeps its default: the price is 0.0 so freePay gets true, name is null and the
        // store count string is formatted with 0.
        if ((dirtyFlags & 0x14L) != 0) {


                if (goods != null) {
                    // read goods.price
                    goodsPrice = goods.getPrice();
                    // read goods.storeCount
                    goodsStoreCount = goods.getStoreCount();
                    // read goods.freePrivilege
                    goodsFreePrivilege = goods.isFreePrivilege();
                    // read goods.name
                    goodsName = goods.getName();
                }


                // read com.welnetro.core.utils.MathUtil.getPrice(goods.price)
                goodsDoublePriceComWelnetroUtilsMathUtilJavaLangStringFormatResRmbPricecomWelnetroUtilsMathUtilGetPricegoodsPrice = com.welnetro.core.utils.MathUtil.getPrice(goodsPrice);
                // read (goods.price) == (0.0)
                goodsDoublePriceEqualsGoodsPriceDouble000 = (goodsPrice) == (0.0);
                // read @string/goods_store_count
                goodsStoreCountJavaLangStringArrayGoodsStoreCountStoreCount = this.storeCount.getResources().getString(com.welnetro.goods.R.string.goods_store_count, goodsStoreCount);
                // read @string/rmb
                pricePriceResourceStringResourceParsedText = this.price.getResources().getString(com.welnetro.goods.R.string.rmb, goodsDoublePriceComWelnetroUtilsMathUtilJavaLangStringFormatResRmbPricecomWelnetroUtilsMathUtilGetPricegoodsPrice);
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // read resource.state
                resourceGetStateResourceStateLoading = (resource != null) ? resource.getState() : 0;


                // read resource.state == 1
                layoutInitIntExtensionsToVisibilityResourceGetStateResourceStateLoading = (resourceGetStateResourceStateLoading == 1);
        }
        // After setGoods alone the mask is 0x4, and 0x4 & 0x14 = 0x4, so only this block runs and
        // the resource-driven views stay untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            com.welnetro.core.binding.BindingAdapters.showHide(this.freePay, goodsDoublePriceEqualsGoodsPriceDouble000);
            com.welnetro.core.binding.BindingAdapters.showHide(this.freePrivilege, goodsFreePrivilege);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, goodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, pricePriceResourceStringResourceParsedText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeCount, goodsStoreCountJavaLangStringArrayGoodsStoreCountStoreCount);
        }
        // The retry listener is attached only on a full bind, since mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutError.setCallback(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, layoutInitIntExtensionsToVisibilityResourceGetStateResourceStateLoading);
        }
        // Applies the included error binding's pending changes in the same pass, after its
        // resource and callback were set above.
        executeBindingsOn(layoutError);
    }
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        // retryCallback
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // When no retry callback has been set, a retry from the error layout does nothing.
        // sourceId is not consulted, since this binding creates only one listener.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {



            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): retryCallback
        flag 2 (0x4L): goods
        flag 3 (0x8L): resource
        flag 4 (0x10L): null
    flag mapping end*/
}
