/*
 * Binds a privilege detail screen from three variables: a Privilege sets the intro text and
 * chooses between the intro TextView and the WebView, a Resource drives the layout_init view and
 * an included network-error layout, and a retry callback is called when that included layout
 * reports a retry. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The included error layout is a child binding: its invalidation, pending
 * state and lifecycle owner follow this one, and it is executed at the end of every pass.
 */
package com.welnetro.member.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.welnetro.core.R;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;
import com.welnetro.member.BR;
import com.welnetro.member.generated.callback.RetryCallback;
import com.welnetro.member.model.Privilege;

/**
 * Implements RetryCallback.Listener so that the retry object built in the constructor can call
 * back into _internalCallbackRetry.
 */
public class MemberPrivilegeDetailActivityBindingImpl extends MemberPrivilegeDetailActivityBinding implements RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in all. Slot 1, the LinearLayout, holds the included error
        // layout, and that layout's binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_network_error_binding"},
            new int[] {5},
            new int[] { R.layout.layout_network_error_binding});
        // Views that have ids but no expressions still get slots so they can be exposed as fields:
        // layout_init at 4, toolbar at 6, the image at 7 and list at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welnetro.member.R.id.layout_init, 4);
        sViewsWithIds.put(com.welnetro.member.R.id.toolbar, 6);
        sViewsWithIds.put(com.welnetro.member.R.id.member_appcompatimageview4, 7);
        sViewsWithIds.put(com.welnetro.member.R.id.list, 8);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Retry object that is handed to the included error layout. It is set only on a pass where bit
     * 0x10 is on.
     */
    @Nullable
    private final com.welnetro.core.api.RetryCallback mboundView11;

    public MemberPrivilegeDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-element array, indexed as laid out in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MemberPrivilegeDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the included error layout is watched,
        // as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (LayoutNetworkErrorBindingBinding) bindings[5]
            , (View) bindings[4]
            , (RecyclerView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (Toolbar) bindings[6]
            , (WebView) bindings[2]
            );
        // The views that mapBindings located through their tags have those tags reset to null once
        // the views are captured.
        this.intro.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.webView.setTag(null);
        // Ties the root view to this binding so that later lookups on the root find it.
        setRootTag(root);
        // listeners
        mboundView11 = new RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10. Every check in executeBindings (0x14, 0x18 and 0x10) includes
                // this bit, so a full pass touches every bound view.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the included layout also counts as pending here, because executeBindings
        // runs it.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller binding by BR id can
        // tell that the variable was ignored.
        boolean variableSet = true;
        if (BR.retryCallback == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((Privilege) variable);
        }
        else if (BR.resource == variableId) {
            setResource((Resource) variable);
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
            // Bit 0x2 is recorded, but the callback is read from mRetryCallback at retry time, not
            // while binding views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable Privilege Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute the intro text and decide which of intro and
            // webView is shown.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x8 makes the next pass pass the resource on to the error layout again and
            // recompute layoutInit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included binding shares this one's lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included error layout, which matches the count of 1 given to super.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        // Only a whole-object change (BR._all) in the included binding sets bit 0x1. Any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs during
            // the pass then marks a fresh set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        Privilege detail = mDetail;
        Resource resource = mResource;
        boolean detailIntro2Empty = false;
        boolean detailIntro2NotEmpty = false;
        String detailIntro = null;
        boolean resourceState1 = false;
        String detailIntro2 = null;
        int resourceState = 0;

        // 0x14 is the detail bit 0x4 or the full-pass bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null detail both strings stay null. TextUtils.isEmpty(null) is true, so
                // intro gets showHide true with null text, and webView gets showHide false.
                if (detail != null) {
                    // read detail.intro
                    detailIntro = detail.getIntro();
                    // read detail.intro2
                    detailIntro2 = detail.getIntro2();
                }


                // read TextUtils.isEmpty(detail.intro2)
                detailIntro2Empty = TextUtils.isEmpty(detailIntro2);


                // read !TextUtils.isEmpty(detail.intro2)
                detailIntro2NotEmpty = !detailIntro2Empty;
        }
        // 0x18 is the resource bit 0x8 or 0x10. A null resource leaves the state at 0, which makes
        // resourceState1 false.
        if ((dirtyFlags & 0x18L) != 0) {



                if (resource != null) {
                    // read resource.state
                    resourceState = resource.getState();
                }


                // read resource.state == 1
                resourceState1 = (resourceState) == (1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Example: intro2 "" gives intro true and webView false, while a non-empty intro2
            // gives the reverse. This pass only sets the WebView's visibility, not its content.
            TextViewBindingAdapter.setText(this.intro, detailIntro);
            BindingAdapters.showHide(this.intro, detailIntro2Empty);
            BindingAdapters.showHide(this.webView, detailIntro2NotEmpty);
        }
        // The retry object never changes, so it is set only after construction or after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutError.setCallback(mboundView11);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The resource, which may be null, is handed to the error layout whenever bit 0x8 or
            // 0x10 is set.
            this.layoutError.setResource(resource);
            BindingAdapters.showHide(this.layoutInit, resourceState1);
        }
        // Runs after the setters above, so the included layout's views reflect the callback and
        // resource just given to it.
        executeBindingsOn(layoutError);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId  ) {
        // localize variables for thread safety
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // If no callback is set, a retry is dropped. sourceId is not checked, because 1 is the
        // only id this class creates.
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
        flag 2 (0x4L): detail
        flag 3 (0x8L): resource
        flag 4 (0x10L): null
    flag mapping end*/
}
