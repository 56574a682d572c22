/*
 * Binds the Q&A fragment layout: it finds its views, wraps an included find_good_class layout as
 * layoutEmpty, and pushes three values into it: a retry callback, a login flag and a click text.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and forwards only the changed values to layoutEmpty. Changes
 * inside the included binding reach this class through onFieldChange, and hasPendingBindings,
 * invalidateAll and setLifecycleOwner all pass through to it. Retry clicks from layoutEmpty come
 * back through one listener object whose target is looked up when the click happens.
 */
package com.prinonix.kungfufinance.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.generated.callback.RetryCallback;
import com.welnetro.core.databinding.FindGoodClassBinding;

public class FragmentQaBindingImpl extends FragmentQaBinding implements RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 8 binding slots: the root at slot 0 includes find_good_class into slot 1, and
        // mapBindings turns that slot into the FindGoodClassBinding passed on as layoutEmpty.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"find_good_class"},
            new int[] {1},
            new int[] {R.layout.find_good_class});
        // Views that have ids but no expressions take slots 2 to 7, matching the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x10
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback38;

    public FragmentQaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is layoutEmpty, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (CollapsingToolbarLayout) bindings[4]
            , (CoordinatorLayout) bindings[2]
            , (FindGoodClassBinding) bindings[1]
            , (RecyclerView) bindings[5]
            , (TabLayout) bindings[6]
            , (ViewPager) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once and bound to layoutEmpty only under flag 0x10, so the include keeps the
        // same object. _internalCallbackRetry reads mRetryCallBack when a retry fires, so changing
        // the callback later needs no rebind of the include.
        mCallback38 = new RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x10. Every mask in executeBindings (0x14,
                // 0x18, 0x10) includes that bit, so all values are pushed again.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the include as well, so its own views are redone on the next pass.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings
        // flushes it.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 26, 23 and 29, which tells the caller the variable
        // is not part of this layout.
        if (26 == variableId) {
            setRetryCallBack((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (23 == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (29 == variableId) {
            setClickText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRetryCallBack(@Nullable com.welnetro.core.api.RetryCallback RetryCallBack) {
        this.mRetryCallBack = RetryCallBack;
        synchronized(this) {
            // Flag 0x2 is never tested in executeBindings; the callback is only read when a retry
            // fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIsLogin(boolean isLogin) {
        this.mIsLogin = isLogin;
        synchronized(this) {
            // Example: setIsLogin(true) sets 0x4. In executeBindings, 0x4 & 0x14 is nonzero, so
            // layoutEmpty gets isLogin true and visible false. 0x4 & 0x18 is zero, so clickText is
            // not sent again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setClickText(@Nullable java.lang.String clickText) {
        this.mClickText = clickText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes with the same lifecycle.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included layoutEmpty; no other local field is observed.
                return onChangeLayoutEmpty((FindGoodClassBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(FindGoodClassBinding LayoutEmpty, int fieldId) {
        // Only field id 0 marks this binding dirty; changes reported with any other id return
        // false and leave the flags alone.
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
        // Snapshot and clear under the lock: a setter that runs after this point sets fresh bits
        // and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallBack = mRetryCallBack;
        boolean isLogin = mIsLogin;
        java.lang.String clickText = mClickText;
        boolean isLoginInvVisibleVMIsNoViewAdapterVisibleVisibleViewGONE = false;

        // 0x14 covers either an isLogin change (0x4) or a full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // read !isLogin
                isLoginInvVisibleVMIsNoViewAdapterVisibleVisibleViewGONE = !isLogin;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutEmpty.setClickText(clickText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutEmpty.setIsLogin(isLogin);
            // The visible value is always the negation of isLogin.
            this.layoutEmpty.setVisible(isLoginInvVisibleVMIsNoViewAdapterVisibleVisibleViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutEmpty.setLogin(mCallback38);
        }
        // Runs on every pass, so the include's own pending bindings execute together with this
        // one.
        executeBindingsOn(layoutEmpty);
    }
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        com.welnetro.core.api.RetryCallback retryCallBack = mRetryCallBack;
        // retryCallBack != null
        boolean retryCallBackJavaLangObjectNull = false;


        // With a null retry callback, a retry click does nothing.
        retryCallBackJavaLangObjectNull = (retryCallBack) != (null);
        if (retryCallBackJavaLangObjectNull) {




            retryCallBack.retry();
        }
    }
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): retryCallBack
        flag 2 (0x4L): isLogin
        flag 3 (0x8L): clickText
        flag 4 (0x10L): null
    flag mapping end*/
}
