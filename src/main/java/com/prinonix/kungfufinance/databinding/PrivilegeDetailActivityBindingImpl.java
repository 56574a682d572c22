/*
 * Binds a privilege detail screen to three variables: a retry callback, an intro string and a
 * Resource whose state controls the layout_init view. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and pushes only the values whose bits are set. An included network-error layout
 * receives the resource and a retry listener that forwards to whatever callback is current when it
 * fires. Invalidation, pending-binding checks, the lifecycle owner and binding execution are all
 * passed on to that included layout.
 */
package com.prinonix.kungfufinance.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.generated.callback.RetryCallback;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public class PrivilegeDetailActivityBindingImpl extends PrivilegeDetailActivityBinding implements RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the six binding slots (0 to 5); the root at slot 0 includes the network-error
        // layout, which fills slot 3.
        sIncludes =  new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_network_error_binding"}, new int[] {3}, new int[] {R.layout.layout_network_error_binding});
        sViewsWithIds =  new SparseIntArray();
        // Views found only by id, with no expression, get fixed slots 2, 4 and 5 so the
        // constructor can cast them by index.
        sViewsWithIds.put(R.id.layout_init, 2);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback26;

    public PrivilegeDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 6-element array by slot index, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PrivilegeDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included error layout, which
        // onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            , (LayoutNetworkErrorBindingBinding) bindings[3]
            , (View) bindings[2]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[4]
            );
        this.intro.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new RetryCallback(this, 1);
        // Runs last so that the first binding pass covers every branch, including wiring
        // mCallback26 into the error layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, leaving only 0x10; since 0x10 is inside the masks
                // 0x18, 0x14 and 0x10 in executeBindings, this one bit makes every branch run.
                mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own dirty state, so it must be invalidated separately.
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
        // Pending work in the included layout counts as pending here too, because executeBindings
        // ends by running it.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids 17, 146 and 3 to their setters; any other id is ignored and reported
        // by returning false.
        if (17 == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (146 == variableId) {
            setIntro((String) variable);
        }
        else if (3 == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        // Bit 0x2 is in none of the masks in executeBindings, so a new callback updates no view;
        // the retry listener reads mRetryCallback at click time instead.
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIntro(@Nullable String Intro) {
        this.mIntro = Intro;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding needs the same owner to follow lifecycle-aware data.
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeLayoutError(LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        // Only field id 0 from the child marks bit 0x1; the child itself is rebound on every pass
        // through executeBindingsOn.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        java.lang.String intro = mIntro;
        Resource resource = mResource;
        boolean integerEqualResourceErrorMinus1 = false;
        int resourceState = 0;

        // Example: setResource sets 0x8, and 0x8 & 0x18 is nonzero, so state is read; a null
        // resource leaves resourceState at 0, making the comparison false.
        if ((dirtyFlags & 0x18L) != 0) {


                if (resource != null) {
                    // read resource.state
                    resourceState = resource.getState();
                }


                // read resource.state == -1
                integerEqualResourceErrorMinus1 = (resourceState) == (-1);
        }

        // 0x14 covers the intro bit 0x4 and the full-invalidation bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.intro, intro);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                this.layoutError.setResource(resource);
                // showHide receives true only when the resource state equals -1.
                BindingAdapters.showHide(this.layoutInit, integerEqualResourceErrorMinus1);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full invalidation; mCallback26 is final, so it never needs
            // rebinding.
            this.layoutError.setCallback(mCallback26);
        }
        // Runs after the child's resource was set above, so the child reflects this pass's value
        // at once.
        executeBindingsOn(layoutError);
    }
    @Override
    public final void _internalCallbackRetry(int sourceId)  {
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        boolean retryCallbackBoolean = false;

        retryCallbackBoolean = (retryCallback) != (null);
        if (retryCallbackBoolean) {


            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): retryCallback
        flag 2 (0x4L): intro
        flag 3 (0x8L): resource
        flag 4 (0x10L): null
    flag mapping end*/
}
