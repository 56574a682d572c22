/*
 * Binds a layout made of a root ConstraintLayout, two text views and an image view to six
 * variables through the Android data binding library. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose bits are set. Bit 0x40 means a full refresh, and it is the state
 * the constructor leaves. Two click listeners share _internalCallbackOnClick, tell their source
 * apart by id and read the current jump or login callback at click time. All flag access goes
 * through synchronized(this).
 */
package com.welnetro.core.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.core.BR;
import com.welnetro.core.R;

public class FindGoodClassBindingImpl extends FindGoodClassBinding implements com.welnetro.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has an id but no binding expressions, so it is found by id and stored at
        // index 3 of the bindings array; mapBindings is told to expect 4 views, indices 0 to 3.
        sViewsWithIds.put(R.id.appCompatImageView2, 3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Both listeners are built once in the constructor and attached only on a full refresh:
     * mCallback4 (id 1) goes on findGoodClass and fires jump, and mCallback5 (id 2) goes on
     * mboundView2 and fires login.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FindGoodClassBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FindGoodClassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free for other use.
        this.findGoodClass.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.welnetro.core.generated.callback.OnClickListener(this, 2);
        // The id passed here is the sourceId that _internalCallbackOnClick switches on.
        mCallback4 = new com.welnetro.core.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to set every view, including the click listeners, which
        // no other bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x40 alone matches every
                // mask in executeBindings and makes per-variable bits redundant; it also narrows
                // the initial all-bits value.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false. The boolean casts unbox, so a null for isLogin or visible
        // throws NullPointerException, and a value of the wrong type throws ClassCastException.
        if (BR.isLogin == variableId) {
            setIsLogin((boolean) variable);
        }
        else if (BR.clickText == variableId) {
            setClickText((String) variable);
        }
        else if (BR.jump == variableId) {
            setJump((com.welnetro.core.api.Callback) variable);
        }
        else if (BR.login == variableId) {
            setLogin((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((boolean) variable);
        }
        else if (BR.looker == variableId) {
            setLooker((java.lang.String) variable);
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
            // executeBindings checks the bit, not the field, so assigning mIsLogin without this
            // bit would leave the views stale until the next full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }
    @Override
    public void setClickText(@Nullable String ClickText) {
        this.mClickText = ClickText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickText);
        super.requestRebind();
    }
    @Override
    public void setJump(@Nullable com.welnetro.core.api.Callback Jump) {
        this.mJump = Jump;
        synchronized(this) {
            // No mask in executeBindings includes 0x4 or 0x8, so setting jump or login redraws
            // nothing; the click handler picks up the new value on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.jump);
        super.requestRebind();
    }
    @Override
    public void setLogin(@Nullable com.welnetro.core.api.RetryCallback Login) {
        this.mLogin = Login;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.login);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setLooker(@Nullable java.lang.String Looker) {
        this.mLooker = Looker;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.looker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are 0x1 isLogin, 0x2 clickText, 0x4 jump, 0x8 login, 0x10 visible, 0x20 looker and
        // 0x40 full refresh; each mask below is the set of bits that one view depends on.
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs while views are
        // being updated marks a new pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLogin = mIsLogin;
        java.lang.String clickText = mClickText;
        com.welnetro.core.api.Callback jump = mJump;
        com.welnetro.core.api.RetryCallback login = mLogin;
        boolean visible = mVisible;
        boolean isLoginNot = false;
        java.lang.String looker = mLooker;
        boolean looker_android_textEmptyInt0 = false;
        java.lang.String looker_android_textView_login_to_see_looker = null;

        // Mask 0x41 means isLogin changed or a full refresh. Example: after only setClickText the
        // flags are 0x2, so this step and the showHide calls are skipped while the 0x42 text
        // update still runs.
        if ((dirtyFlags & 0x41L) != 0) {
            // read !isLogin
            isLoginNot = !isLogin;
        }
        // Example: a looker of null or "" makes isEmpty true and shows the login_to_see string
        // from mboundView2's resources, while "abc" is shown as is.
        if ((dirtyFlags & 0x60L) != 0) {
            // read TextUtils.isEmpty(looker)
            looker_android_textEmptyInt0 = android.text.TextUtils.isEmpty(looker);
            if((dirtyFlags & 0x60L) != 0) {
                if(looker_android_textEmptyInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read TextUtils.isEmpty(looker) ? @string/login_to_see : looker
            looker_android_textView_login_to_see_looker = looker_android_textEmptyInt0 ? mboundView2.getResources().getString(R.string.login_to_see) : looker;
        }

        // The two views always get opposite flags: isLogin true passes true for findGoodClass and
        // false for mboundView2.
        if ((dirtyFlags & 0x41L) != 0) {
            com.welnetro.core.binding.BindingAdapters.showHide(this.findGoodClass, isLogin);
            com.welnetro.core.binding.BindingAdapters.showHide(this.mboundView2, isLoginNot);
        }
        // The listeners are fixed objects, so they are set only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.findGoodClass.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.findGoodClass, clickText);
        }
        // visible (0x10) feeds only the root layout's showHide call.
        if ((dirtyFlags & 0x50L) != 0) {
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutEmpty, visible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, looker_android_textView_login_to_see_looker);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // jump != null
        boolean jumpJavaLangObjectNull = false;
        // jump
        com.welnetro.core.api.Callback jump = mJump;
        // login != null
        boolean loginJavaLangObjectNull = false;
        // login
        com.welnetro.core.api.RetryCallback login = mLogin;


        // sourceId 1 comes from findGoodClass and 2 from mboundView2; any other id does nothing,
        // and a null callback turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // jump != null
                jumpJavaLangObjectNull = (jump) != (null);
                if (jumpJavaLangObjectNull) {
                    jump.callback();
                }
                break;
            }
            case 2: {
                // login != null
                loginJavaLangObjectNull = (login) != (null);
                if (loginJavaLangObjectNull) {
                    login.retry();
                }
                break;
            }
        }
    }
}
