/*
 * Each setter stores its value, ORs one bit into mDirtyFlags, notifies the property id and
 * requests a rebind. executeBindings later takes a snapshot of the flags and updates only the
 * views whose inputs changed. The Bookshelf's item list decides whether the edit text or the empty
 * layout shows, the Resource state decides whether the init view shows, and edit picks the edit
 * text's label. Three callback proxies made once in the constructor go to the included layouts.
 * The _internalCallback methods call whichever jump or retry callback is set when they run.
 */
package com.prinonix.kungfufinance.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class FragmentBookshelfBindingImpl extends FragmentBookshelfBinding implements com.prinonix.kungfufinance.generated.callback.Callback.Listener, com.prinonix.kungfufinance.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the includes belong to the root at slot 0 and put the find_good_class
        // and layout_network_error_binding bindings in slots 3 and 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"find_good_class", "layout_network_error_binding"},
            new int[] {3, 4},
            new int[] {com.prinonix.kungfufinance.R.layout.find_good_class,
                com.prinonix.kungfufinance.R.layout.layout_network_error_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_init (slot 2) and container (slot 5) are found by id; slot 1 is edit, which is
        // bound by expression.
        sViewsWithIds.put(R.id.layout_init, 2);
        sViewsWithIds.put(R.id.container, 5);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final com.welnetro.core.api.Callback mCallback32;
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback33;
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback34;

    public FragmentBookshelfBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBookshelfBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, matching localFieldId 0 (layoutError) and 1 (layoutEmpty) in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.welnetro.core.databinding.FindGoodClassBinding) bindings[3]
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clears the tag mapBindings used to find edit, as is done for the root.
        this.edit.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 tell the proxies apart; _internalCallbackRetry switches on 2 and
        // 3.
        mCallback32 = new com.prinonix.kungfufinance.generated.callback.Callback(this, 1);
        mCallback33 = new com.prinonix.kungfufinance.generated.callback.RetryCallback(this, 2);
        mCallback34 = new com.prinonix.kungfufinance.generated.callback.RetryCallback(this, 3);
        // Replaces the all-ones start value, set by the field initializer before this body ran,
        // with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 means rebind everything: every mask tested in executeBindings includes it,
                // so dropping other bits by assignment loses no update.
                mDirtyFlags = 0x200L;
        }
        layoutEmpty.invalidateAll();
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has unbound changes.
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
        boolean variableSet = true;
        // Ids match those passed to notifyPropertyChanged in each setter; a null value for isLogin
        // or edit throws NullPointerException when unboxed.
        if (26 == variableId) {
            setRetryCallBack((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (23 == variableId) {
            setIsLogin((boolean) variable);
        }
        else if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.Bookshelf) variable);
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
        else if (104 == variableId) {
            setEdit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryCallBack(@Nullable com.welnetro.core.api.RetryCallback RetryCallBack) {
        this.mRetryCallBack = RetryCallBack;
        synchronized(this) {
            // Bit 0x4 selects no block in executeBindings; the retry handler reads mRetryCallBack
            // when it runs, so a new callback works without rebinding the proxies.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIsLogin(boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.Bookshelf Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickText(@Nullable String ClickText) {
        this.mClickText = ClickText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setJump(@Nullable com.welnetro.core.api.Callback Jump) {
        this.mJump = Jump;
        synchronized(this) {
            // Like 0x4, bit 0x40 only marks the binding pending; _internalCallbackCallback reads
            // mJump at call time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
        this.layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmpty((com.welnetro.core.databinding.FindGoodClassBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        // Only fieldId 0 sets 0x1; the bit selects no block but keeps hasPendingBindings true
        // until the next pass, which rebinds layoutError through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.welnetro.core.databinding.FindGoodClassBinding LayoutEmpty, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works from one consistent set of
        // values.
        com.welnetro.core.api.RetryCallback retryCallBack = mRetryCallBack;
        boolean isLogin = mIsLogin;
        com.prinonix.kungfufinance.bean.Bookshelf item = mItem;
        java.lang.String clickText = mClickText;
        com.welnetro.core.api.Callback jump = mJump;
        com.welnetro.core.model.Resource resource = mResource;
        boolean edit = mEdit;
        java.lang.String editText = null;
        boolean itemItemsEmpty = false;
        java.util.List<com.prinonix.kungfufinance.bean.Book> itemItems = null;
        boolean itemItemsNull = false;
        boolean itemItemsNotNull = false;
        boolean itemItemsNotEmpty = false;
        boolean resourceStateIsOne = false;
        int resourceState = 0;
        boolean showEmpty = false;
        boolean showEdit = false;

        // Runs when item changed or on a full rebind. The null and not-null results set branch
        // bits (0x8000 or 0x4000, 0x400 or 0x800) that later blocks test instead of checking the
        // list again.
        if ((dirtyFlags & 0x210L) != 0) {
                if (item != null) {
                        itemItems = item.getItems();
                }

                itemItemsNull = (itemItems) == (null);
                if(itemItemsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                itemItemsNotNull = (itemItems) != (null);
                if(itemItemsNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }

        if ((dirtyFlags & 0x280L) != 0) {
                if (resource != null) {
                        resourceState = resource.getState();
                }
                // A null resource leaves resourceState at 0, so showHide for the init view
                // receives false; only state 1 passes true.
                resourceStateIsOne = (resourceState) == (1);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // edit true picks R.string.edit, false picks R.string.finish, both looked up
                // through the edit view's resources.
                editText = ((edit) ? (this.edit.getResources().getString(R.string.edit)) : (this.edit.getResources().getString(R.string.finish)));
        }
        // 0x4800 is set only when the list is non-null, so isEmpty is never called on null.
        if ((dirtyFlags & 0x4800L) != 0) {
                if (itemItems != null) {
                        itemItemsEmpty = itemItems.isEmpty();
                }
                if ((dirtyFlags & 0x800L) != 0) {
                        itemItemsNotEmpty = !itemItemsEmpty;
                }
        }
        // the empty layout shows for a missing or empty shelf, the edit button only for a filled one
        if ((dirtyFlags & 0x210L) != 0) {
                // Example: a Bookshelf with an empty list gives itemItemsNull false and
                // itemItemsEmpty true, so showEmpty is true and showEdit false; a null Bookshelf
                // leaves itemItems null and gives the same result.
                showEmpty = ((itemItemsNull) ? (true) : (itemItemsEmpty));
                showEdit = ((itemItemsNotNull) ? (itemItemsNotEmpty) : (false));
        }
        if ((dirtyFlags & 0x210L) != 0) {
            com.welnetro.core.binding.BindingAdapters.showHide(this.edit, showEdit);
            this.layoutEmpty.setVisible(showEmpty);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edit, editText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.layoutEmpty.setClickText(clickText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.layoutEmpty.setIsLogin(isLogin);
        }
        // The proxies never change after the constructor, so they are handed over only on a full
        // rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            this.layoutEmpty.setJump(mCallback32);
            this.layoutEmpty.setLogin(mCallback33);
            this.layoutError.setCallback(mCallback34);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceStateIsOne);
        }
        // The included bindings apply the values passed above within this same pass.
        executeBindingsOn(layoutEmpty);
        executeBindingsOn(layoutError);
    }
    /**
     * sourceId is ignored, since mCallback32 is the only Callback proxy; with no jump set the call
     * does nothing.
     */
    public final void _internalCallbackCallback(int sourceId ) {
        // localize variables for thread safety
        com.welnetro.core.api.Callback item = mJump;
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.callback();
        }
    }
    /**
     * Ids 2 (mCallback33, layoutEmpty's login) and 3 (mCallback34, layoutError's callback) both
     * call retry on the current mRetryCallBack; another id or a null callback does nothing.
     */
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        boolean itemJavaLangObjectNull = false;
        com.welnetro.core.api.RetryCallback item = mRetryCallBack;

        switch(sourceId) {
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.retry();
                }
                break;
            }
            case 3: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.retry();
                }
                break;
            }
        }
    }
    /**
     * Bits: 0x1 layoutError, 0x2 layoutEmpty, 0x4 retryCallBack, 0x8 isLogin, 0x10 item, 0x20
     * clickText, 0x40 jump, 0x80 resource, 0x100 edit, 0x200 everything. The start value of all
     * ones lasts only until the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
