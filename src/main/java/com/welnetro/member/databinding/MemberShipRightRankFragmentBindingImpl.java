/*
 * Binds a membership privilege screen's views and an included network-error layout to three
 * variables: a retry callback, a Privilege detail and a Resource. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose inputs changed. The included error layout is
 * invalidated, rebound and given the lifecycle owner along with this binding, and its retry button
 * ends in _internalCallbackRetry. That method calls whatever retry callback is set at click time.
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

public class MemberShipRightRankFragmentBindingImpl extends MemberShipRightRankFragmentBinding implements RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; slot 1, the LinearLayout, holds the included error layout,
        // whose binding goes in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"layout_network_error_binding"}
            , new int[] {5}
            , new int[] {R.layout.layout_network_error_binding});
        // Views with ids but no binding tags, mapped to their slots 4, 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welnetro.member.R.id.layout_init, 4);
        sViewsWithIds.put(com.welnetro.member.R.id.member_appcompatimageview4, 6);
        sViewsWithIds.put(com.welnetro.member.R.id.list, 7);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // callbacks
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback3;

    public MemberShipRightRankFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array from the view tree, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MemberShipRightRankFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; layoutError is local field 0, matched in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (LayoutNetworkErrorBindingBinding) bindings[5]
            , (View) bindings[4]
            , (RecyclerView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (WebView) bindings[2]
            );
        // Clearing the tags mapBindings used to locate these views leaves them as plain views.
        this.intro.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new RetryCallback(this, 1);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by the full-rebind bit 0x10.
        invalidateAll();
    }

    /**
     * Bits: 0x1 error layout changed, 0x2 retry callback, 0x4 detail, 0x8 resource, 0x10
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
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
        // Bindings still pending in the included layout count as pending here too.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable Privilege Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout follows the same lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all of the include's properties (BR._all) marks it dirty; returning true
     * makes the caller schedule a rebind.
     */
    private boolean onChangeLayoutError(LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a setter called during this pass sets
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        Privilege detail = mDetail;
        Resource resource = mResource;
        java.lang.String detailIntro = null;
        java.lang.String detailIntro2 = null;
        boolean detailIntro2Empty = false;
        boolean detailIntro2NotEmpty = false;
        boolean resourceStateEquals1 = false;

        // 0x14 means the detail changed or a full rebind. For example, setDetail alone leaves
        // flags at 0x4: this block runs, but the resource block at 0x18 does not. A null detail or
        // a null intro2 makes detailIntro2Empty true.
        if ((dirtyFlags & 0x14L) != 0) {

                if (detail != null) {
                    // read detail.intro
                    detailIntro = detail.getIntro();
                    // read detail.intro2
                    detailIntro2 = detail.getIntro2();
                }
            // read TextUtils.isEmpty(detail.intro2)
            detailIntro2Empty = TextUtils.isEmpty(detailIntro2);
            detailIntro2NotEmpty = !detailIntro2Empty;
        }
        // 0x18 means the resource changed or a full rebind; a null resource leaves the state at 0.
        if ((dirtyFlags & 0x18L) != 0) {
                int resourceState = 0;

                if (resource != null) {
                    // read resource.state
                    resourceState = resource.getState();
                }

                resourceStateEquals1 = resourceState == 1;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // intro is shown only when intro2 is empty, the web view otherwise
            TextViewBindingAdapter.setText(this.intro, detailIntro);
            BindingAdapters.showHide(this.intro, detailIntro2Empty);
            BindingAdapters.showHide(this.webView, detailIntro2NotEmpty);
        }
        // The callback wrapper never changes, so it is handed to the error layout only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutError.setCallback(mCallback3);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutError.setResource(resource);
            // layoutInit is shown only while the resource state equals 1, and hidden otherwise.
            BindingAdapters.showHide(this.layoutInit, resourceStateEquals1);
        }
        // Runs the included layout's own pending bindings within this pass.
        executeBindingsOn(layoutError);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // The field is read when the retry fires rather than at bind time, so the latest
        // setRetryCallback value is used; if none is set, nothing happens.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
