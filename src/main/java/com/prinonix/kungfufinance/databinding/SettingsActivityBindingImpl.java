/*
 * Connects the settings screen's inflated views to one boolean variable, isLogin, and shows or
 * hides the sign-out view to match it. The constructor maps the view tree into an 11-slot array,
 * passes the typed views to the superclass and marks everything dirty. setIsLogin sets bit 0x1 and
 * requests a rebind, and executeBindings later swaps the bits out under a lock and applies
 * showHide to signOut. mDirtyFlags is the shared state: the setter and invalidateAll write it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class SettingsActivityBindingImpl extends SettingsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id-bearing view gets its index in the bindings array here, slots 2 to 10; slots 0
        // and 1 are not listed and are read by index in the constructor as the root LinearLayout
        // and signOut.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.personal_info, 3);
        sViewsWithIds.put(R.id.play_switch, 4);
        sViewsWithIds.put(R.id.download_switch, 5);
        sViewsWithIds.put(R.id.layout_clean_cache, 6);
        sViewsWithIds.put(R.id.cache_size, 7);
        sViewsWithIds.put(R.id.layout_contact_us, 8);
        sViewsWithIds.put(R.id.layout_appraise_app, 9);
        sViewsWithIds.put(R.id.version_update, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the bindings array size and must exceed the highest slot used, 10, because the
        // constructor below indexes up to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SettingsActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle and returns false; the views follow the superclass constructor's parameter order,
        // so a wrong index fails as a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.SwitchCompat) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signOut.setTag(null);
        setRootTag(root);
        // The all-ones initial mask is replaced by 0x2 here, and since 0x2 & 0x3 is non-zero the
        // first executeBindings still applies showHide.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which is enough because 0x2 alone already matches
                // every mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setIsLogin((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called while views are being
            // updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLogin = mIsLogin;
        // Mask 0x3 covers an isLogin change (0x1) and full invalidation (0x2); for example, after
        // setIsLogin(false) dirtyFlags is 0x1 and signOut gets showHide(false).
        if ((dirtyFlags & 0x3L) != 0) {
                com.welnetro.core.binding.BindingAdapters.showHide(this.signOut, isLogin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLogin
        flag 1 (0x2L): null
        flag mapping end*/
}
