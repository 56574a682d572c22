/*
 * Turns a loading Resource and a Book into view visibility for the book screen, and forwards retry
 * requests from an included network-error layout. Setters store their value, set a dirty bit and
 * request a rebind. executeBindings takes the bits under the lock and recomputes only the flags
 * whose inputs changed. It then passes the Resource and a fixed retry callback to the included
 * binding and runs that binding's own pass. The retry callback is created once in the constructor
 * and looks up mRetryCallBack only when it fires, so replacing the RetryCallback needs no view
 * refresh.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;
import com.welnetro.core.model.Resource;

public class BookActivityBindingImpl extends BookActivityBinding implements com.prinonix.kungfufinance.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes layout_network_error_binding, whose binding lands in slot 4
        // of the 9-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"layout_network_error_binding"},
                new int[]{4},
                new int[]{R.layout.layout_network_error_binding});
        // Views found by id land in slots 3 and 5 to 8; the list id comes from the
        // com.welnetro.buy resource class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 3);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(com.welnetro.buy.R.id.list, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.playback_controls, 8);
    }

    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Bits: 0x1 included-layout change, 0x2 retry callback, 0x4 resource, 0x8 book, 0x10 full
     * invalidation; 0x20 and 0x40 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback45;

    public BookActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BookActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which onFieldChange treats as the
        // included error binding.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[4]
                , (android.view.View) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[6]
                , (android.widget.FrameLayout) bindings[8]
                , (android.support.v7.widget.Toolbar) bindings[5]
        );
        this.addBookShelf.setTag(null);
        this.buy.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built after the views are ready and before invalidateAll, so the first pass, which sees
        // bit 0x10, can hand it to the error layout; this object is passed as its listener with
        // source id 1.
        mCallback45 = new com.prinonix.kungfufinance.generated.callback.RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is needed because every refresh mask used in executeBindings (0x14, 0x18
            // and 0x10 itself) includes it.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so both bindings refresh together.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending here as well.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 26, 3 and 117 route to the retry callback, resource and book setters; a wrong type
        // throws ClassCastException, and any other id returns false.
        if (26 == variableId) {
            setRetryCallBack((com.welnetro.core.api.RetryCallback) variable);
        } else if (3 == variableId) {
            setResource((Resource) variable);
        } else if (117 == variableId) {
            setBook((Book) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRetryCallBack(@Nullable com.welnetro.core.api.RetryCallback RetryCallBack) {
        this.mRetryCallBack = RetryCallBack;
        synchronized (this) {
            // No mask in executeBindings tests 0x2, so a new callback causes a pass that updates
            // no views; the new value is read only when a retry fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setBook(@Nullable Book Book) {
        this.mBook = Book;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is handled as a change in the included error binding; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        // Only field id 0 is accepted: it records bit 0x1 and returns true, while other field ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallBack = mRetryCallBack;
        com.welnetro.core.model.Resource resource = mResource;
        com.prinonix.kungfufinance.bean.Book book = mBook;

        boolean resourceStateVISIBLE = false;
        boolean bookSubed = false;
        boolean bookNotSubed = false;
        boolean bookNotFree = false;
        boolean bookFollowed = false;
        boolean addBookShelfVisible = false;
        boolean buyVisible = false;

        // 0x14 is the resource bit or the invalidation bit; a null resource counts as state 0, so
        // the init view's flag is false.
        if ((dirtyFlags & 0x14L) != 0) {
            // read resource.state == 1
            resourceStateVISIBLE = ((resource != null) ? resource.getState() : 0) == (1);
        }
        if ((dirtyFlags & 0x18L) != 0) {


            // A null book leaves subed and followed false, so bookNotSubed and addBookShelfVisible
            // both become true.
            if (book != null) {
                // read book.subed
                bookSubed = book.isSubed();
                // read book.followed
                bookFollowed = book.isFollowed();
            }
            // read !book.subed
            bookNotSubed = !bookSubed;
            // read !book.followed
            addBookShelfVisible = !bookFollowed;
            if ((dirtyFlags & 0x18L) != 0) {
                // Picks a branch bit on the local flags only: 0x40 when the book is not
                // subscribed, which lets the free check below run, and 0x20 otherwise, which skips
                // it and leaves bookNotFree false.
                if (bookNotSubed) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read book.free?false:true
            bookNotFree = ((book != null) ? book.isFree() : false) ? false : true;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read !book.subed?(book.free?false:true):false
            buyVisible = ((bookNotSubed) ? (bookNotFree) : false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.welnetro.core.binding.BindingAdapters.showHide(this.addBookShelf, addBookShelfVisible);
            com.welnetro.core.binding.BindingAdapters.showHide(this.buy, buyVisible);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on invalidation, since the callback object is created once in the
            // constructor and never replaced.
            this.layoutError.setCallback(mCallback45);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The same resource goes to the error layout, and its state being 1 drives the init
            // view's flag.
            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceStateVISIBLE);
        }
        // Runs the included binding's pass after its variables were set above, so it sees this
        // pass's values.
        executeBindingsOn(layoutError);
    }

    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        com.welnetro.core.api.RetryCallback retryCallBack = mRetryCallBack;
        // retryCallBack != null
        boolean retryCallBackNotNull = false;

        // mRetryCallBack is copied to a local first so the null check and the call use the same
        // reference even if a setter runs in between; sourceId is ignored, and with no callback
        // set nothing happens.
        retryCallBackNotNull = (retryCallBack) != (null);

        if (retryCallBackNotNull) {
            retryCallBack.retry();
        }
    }
}
