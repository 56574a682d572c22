/*
 * Binds the channel-subscription fragment layout: a root FrameLayout holding layout_init, a
 * swipe-refresh list, and the included layoutEmpty and layoutError bindings. Each setter stores
 * its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later snapshots
 * and clears those bits, pushes only the affected values into the views and includes, and then
 * runs the includes' own pending bindings. The click listeners built in the constructor are handed
 * to the includes once. They read mJump or mRetryCallBack only when fired, so those two setters
 * need no view update.
 */
package com.prinonix.kungfufinance.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.generated.callback.Callback;
import com.prinonix.kungfufinance.generated.callback.RetryCallback;
import com.welnetro.core.databinding.FindGoodClassBinding;

public class ChannelSubsFragmentBindingImpl extends ChannelSubsFragmentBinding implements Callback.Listener, RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback39;
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback40;
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback41;
    /**
     * Bit map: 0x1 layoutError changed, 0x2 layoutEmpty changed, 0x4 retryCallBack, 0x8 isLogin,
     * 0x10 clickText, 0x20 jump, 0x40 resource, 0x100 count, 0x200 full rebind; 0x400 and 0x800
     * are only set on the local copy inside executeBindings. Starting at -1 keeps every bit dirty
     * until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // Six slots in the binding array: the root at index 0 contains the two includes, which
        // land in slots 2 and 3. The ids below put layout_init, refresh and list in slots 1, 4 and
        // 5, matching the casts in the private constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[] {"find_good_class", "layout_network_error_binding"},
                new int[] {2, 3},
                new int[] {R.layout.find_good_class, R.layout.layout_network_error_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 1);
        // These two ids come from other packages' R classes; mapBindings matches views by id, so a
        // view with a different id leaves slot 4 or 5 unfilled.
        sViewsWithIds.put(com.welnetro.im.R.id.refresh, 4);
        sViewsWithIds.put(com.welnetro.buy.R.id.list, 5);
    }

    public ChannelSubsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the six-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChannelSubsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: localFieldId 0 is layoutError and 1 is
        // layoutEmpty, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (FindGoodClassBinding) bindings[2]
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag was only needed by mapBindings to find the root view, so it is cleared once the
        // slot is filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new Callback(this, 1);
        mCallback40 = new RetryCallback(this, 2);
        mCallback41 = new RetryCallback(this, 3);
        // Forces the first executeBindings to push every value, including the three listeners that
        // are only set under the 0x200 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the finer bits, since 0x200 alone matches
                // every mask in executeBindings.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated too, so their views fully refresh in the same pass when
        // executeBindings ends by running them.
        layoutEmpty.invalidateAll();
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work can sit in this binding's flags or in either include; any one of them is
        // enough to report true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are the same numbers each setter passes to notifyPropertyChanged; an unknown id
        // returns false. Passing null for id 23 or 52 throws NullPointerException when the cast
        // unboxes it to boolean or int.
        boolean variableSet = true;
        if (26 == variableId) {
            setRetryCallBack((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (23 == variableId) {
            setIsLogin((boolean) variable);
        }
        else if (29 == variableId) {
            setClickText((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setJump((com.welnetro.core.api.Callback) variable);
        }
        else if (3 == variableId) {
            setResource((com.welnetro.core.model.Resource) variable);
        }
        else if (117 == variableId) {
            setBook((com.prinonix.kungfufinance.bean.Book) variable);
        }
        else if (52 == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks 0x4: no view reads this value during binding, because the retry listeners fetch
     * mRetryCallBack when clicked.
     */
    public void setRetryCallBack(@Nullable com.welnetro.core.api.RetryCallback RetryCallBack) {
        this.mRetryCallBack = RetryCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIsLogin(boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setClickText(@Nullable java.lang.String ClickText) {
        this.mClickText = ClickText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Like the retry setter, it only marks 0x20; the jump listener reads mJump at click time, so
     * no binding mask uses this bit.
     */
    public void setJump(@Nullable com.welnetro.core.api.Callback Jump) {
        this.mJump = Jump;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBook(@Nullable com.prinonix.kungfufinance.bean.Book Book) {
        this.mBook = Book;
    }
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so anything they observe follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells the binding framework that a rebind is needed; unknown local field
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmpty((FindGoodClassBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        // fieldId 0 stands for the whole included binding changing; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(FindGoodClassBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass marks
        // new work instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so each value stays the same for the whole pass.
        com.welnetro.core.api.RetryCallback retryCallBack = mRetryCallBack;
        boolean isLogin = mIsLogin;
        java.lang.String clickText = mClickText;
        com.welnetro.core.api.Callback jump = mJump;
        com.welnetro.core.model.Resource resource = mResource;
        int count = mCount;
        int resourceState = 0;
        boolean buttonVisible = false;
        boolean countIsToString = false;
        boolean isLoginIsEmptyGetCountIsEmpty = false;

        // A full rebind, a count change or an isLogin change recomputes visibility. When not
        // logged in, 0x800 is set and the panel is shown outright. When logged in, 0x400 is set
        // and count == 0 decides. Example: isLogin true and count 0 gives visible; isLogin true
        // and count 3 gives hidden; isLogin false gives visible whatever the count.
        if ((dirtyFlags & 0x308L) != 0) {


                // read isLogin == false
                isLoginIsEmptyGetCountIsEmpty = (isLogin) == (false);
                if((dirtyFlags & 0x308L) != 0) {
                    if(isLoginIsEmptyGetCountIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        // A null resource leaves the state at 0, so layout_init is hidden; only state 1 shows it.
        if ((dirtyFlags & 0x240L) != 0) {



            if(resource != null) {
                // read resource.getState()
                resourceState = resource.getState();
            }


                // read resource.getState() == 1
                buttonVisible = (resourceState) == (1);
        }

        // Reached only when logged in, because only that branch sets 0x400 above.
        if ((dirtyFlags & 0x400L) != 0) {

                // read count == 0
                countIsToString = count == 0;
        }

        if ((dirtyFlags & 0x210L) != 0) {
            this.layoutEmpty.setClickText(clickText);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.layoutEmpty.setIsLogin(isLogin);
        }
        // The listener objects never change after construction, so they are handed to the includes
        // only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            this.layoutEmpty.setJump(mCallback39);
            this.layoutEmpty.setLogin(mCallback40);
            this.layoutError.setCallback(mCallback41);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.layoutEmpty.setVisible(isLoginIsEmptyGetCountIsEmpty ? true : countIsToString);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, buttonVisible);
        }
        // Runs the includes' pending bindings after values were pushed into them, so they render
        // in this same pass.
        executeBindingsOn(layoutEmpty);
        executeBindingsOn(layoutError);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackCallback(int sourceId ) {
        // localize variables for thread safety
        // jump
        com.welnetro.core.api.Callback jump = mJump;
        // jump != null
        boolean jumpJavaLangObjectNull = false;



        // mJump is read at click time, so a later setJump takes effect without a rebind; a null
        // jump makes the click do nothing.
        jumpJavaLangObjectNull = (jump) != (null);
        if (jumpJavaLangObjectNull) {


            jump.callback();
        }
    }
    // callback impls
    public final void _internalCallbackRetry(int sourceId ) {
        // Source 2 is the listener given to layoutEmpty.setLogin and source 3 the one given to
        // layoutError.setCallback. Both end in retry() on the current mRetryCallBack, which is
        // skipped when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // retryCallBack
                com.welnetro.core.api.RetryCallback retryCallBack = mRetryCallBack;
                // retryCallBack != null
                boolean retryCallBackJavaLangObjectNull = false;



                retryCallBackJavaLangObjectNull = (retryCallBack) != (null);
                if (retryCallBackJavaLangObjectNull) {


                    retryCallBack.retry();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // retryCallBack
                com.welnetro.core.api.RetryCallback retryCallBack = mRetryCallBack;
                // retryCallBack != null
                boolean retryCallBackJavaLangObjectNull = false;



                retryCallBackJavaLangObjectNull = (retryCallBack) != (null);
                if (retryCallBackJavaLangObjectNull) {


                    retryCallBack.retry();
                }
                break;
            }
        }
    }
}
