/*
 * Binds the share-money image screen: the item supplies the image and the money amount formatted
 * into the title and brief strings, the resource drives the included network-error layout and
 * whether the init view shows, and retries go through a listener object. Each setter ORs its own
 * dirty bit and requests a rebind; executeBindings snapshots and clears the bits, recomputes only
 * the affected expressions, writes them to views, then runs the included layoutError binding last.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to layoutError, so the two
 * bindings behave as one.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.generated.callback.RetryCallback;

public class ShareMoneyImageActivityBindingImpl extends ShareMoneyImageActivityBinding implements com.prinonix.kungfufinance.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layout is registered under the root (slot 0) and given slot 5 of the same
        // 10-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {5},
            new int[] {R.layout.layout_network_error_binding});
        // Slots 4 and 6 to 9 come from view ids; slots 1 to 3 (title, brief, image) are not listed
        // and are read by index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 4);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.weixin, 8);
        sViewsWithIds.put(R.id.weixin_circle, 9);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Created once and passed to layoutError; because it calls back into _internalCallbackRetry,
     * which reads mRetryCallback when a retry happens, a new retry callback takes effect without
     * rebinding the included layout.
     */
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback42;

    public ShareMoneyImageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShareMoneyImageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, here layoutError, which onFieldChange
        // receives as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.brief.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new RetryCallback(this, 1);
        // The listener must exist before this call, because the 0x10 bit set by invalidateAll
        // makes executeBindings hand mCallback42 to layoutError.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no variable; it is the only bit that sets the callback and it
                // also matches masks 0x12 and 0x18, so a full invalidation recomputes every
                // expression.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too so its own views are rebuilt on the next pass.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it at the end.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 17 and 3 each cast the variable to the matching type, so a value of the wrong
        // type throws ClassCastException; other ids return false.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.ShareMoneyImage) variable);
        }
        else if (17 == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (3 == variableId) {
            setResource((com.welnetro.core.model.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.ShareMoneyImage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // No mask in executeBindings includes 0x4 alone, so a new callback changes no view; it
            // is used when _internalCallbackRetry reads mRetryCallback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe data with the same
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
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind; any other field id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        boolean resourceStateEqualsResourceStateLoadingInt0 = false;
        com.prinonix.kungfufinance.bean.ShareMoneyImage item = mItem;
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        com.welnetro.core.model.Resource resource = mResource;
        java.lang.String itemMoney = null;
        java.lang.String titleGetResourcesGetStringShareToFriendsToMakeMoneyItemMoney = null;
        java.lang.String briefGetResourcesGetStringAfterFriendsBuyYou2MakeMoneyItemMoney = null;

        // Mask 0x12 means the item changed or everything was invalidated; with a null item both
        // strings are still formatted, passing null as the money argument, and the image URL stays
        // null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.money
                    itemMoney = item.getMoney();
                }


                // read title.getResources().getString(R.string.share_to_friends_to_make_money, itemMoney)
                titleGetResourcesGetStringShareToFriendsToMakeMoneyItemMoney = title.getResources().getString(R.string.share_to_friends_to_make_money, itemMoney);
                // read brief.getResources().getString(R.string.after_friends_buy_you_make_money, itemMoney)
                briefGetResourcesGetStringAfterFriendsBuyYou2MakeMoneyItemMoney = brief.getResources().getString(R.string.after_friends_buy_you_make_money, itemMoney);

        }
        if ((dirtyFlags & 0x18L) != 0) {



                // read resource != null ? resource.getState() : 0
                resourceStateEqualsResourceStateLoadingInt0 = ((resource != null) ? (resource.getState()) : (0)) == 1;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, briefGetResourcesGetStringAfterFriendsBuyYou2MakeMoneyItemMoney);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, itemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGetResourcesGetStringShareToFriendsToMakeMoneyItemMoney);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The callback is set only on full invalidation, which is enough since mCallback42
            // never changes.
            this.layoutError.setCallback(mCallback42);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The included layout receives the same resource, so its error view follows the same
            // state as layoutInit here.
            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceStateEqualsResourceStateLoadingInt0);
        }
        // Runs the included binding after its callback and resource were set above, so it renders
        // with the new values in the same pass.
        executeBindingsOn(layoutError);
    }
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // With no retry callback set, a retry does nothing; sourceId is not checked because only
        // one listener, id 1, exists.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): item
        flag 2 (0x4L): retryCallback
        flag 3 (0x8L): resource
        flag 4 (0x10L): null
        flag mapping end*/
}
