/*
 * Binds the my-question-answer fragment screen: a LinearLayout root that contains an included
 * find_good_class layout and a RecyclerView. Each of the five variables (count, looker, clickText,
 * isLogin, jump) has a setter that stores the value, sets its own dirty bit and requests a rebind,
 * and invalidateAll uses a sixth bit. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also forward to the included binding, so the include refreshes and reports state
 * together with this binding. The pass itself writes none of the five values into views.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.BR;
import com.prinonix.kungfufinance.R;

public class FragmentMyQuestionAnswerBindingImpl extends FragmentMyQuestionAnswerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 3 bindings. setIncludes(0, ...) records that the root in slot 0 holds one
        // include, find_good_class, whose binding goes into slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"find_good_class"},
            new int[] {1},
            new int[] {com.prinonix.kungfufinance.R.layout.find_good_class});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView takes slot 2, after the include, which is why mapBindings gets a count
        // of 3.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyQuestionAnswerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyQuestionAnswerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included layout's binding object rather than a plain view, so it is
        // cast to FindGoodClassBinding.
        super(bindingComponent, root, 0
            , (com.welnetro.core.databinding.FindGoodClassBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit just above the five variable bits 0x1 to 0x10. The include is
                // invalidated as well, so both refresh together.
                mDirtyFlags = 0x20L;
        }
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
        // Still pending if either this binding or the included binding has unprocessed changes.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setCount and setIsLogin take primitives, so a null count or isLogin throws
        // NullPointerException on unboxing. Any value of the wrong type throws ClassCastException,
        // and unknown ids return false.
        if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.looker == variableId) {
            setLooker((String) variable);
        }
        else if (BR.clickText == variableId) {
            setClickText((String) variable);
        }
        else if (BR.isLogin == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (BR.jump == variableId) {
            setJump((com.welnetro.core.api.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit layout: count is 0x1, looker 0x2, clickText 0x4, isLogin 0x8 and jump 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    public void setLooker(@Nullable String Looker) {
        this.mLooker = Looker;
        synchronized(this) {
            // Each setter sets only its own bit, so several changes made before a pass are
            // combined by OR into one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.looker);
        super.requestRebind();
    }

    public void setClickText(@Nullable String ClickText) {
        this.mClickText = ClickText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickText);
        super.requestRebind();
    }

    public void setIsLogin(boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }

    public void setJump(@Nullable com.welnetro.core.api.Callback Jump) {
        this.mJump = Jump;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.jump);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the include lets LiveData expressions inside it follow this
        // screen's lifecycle.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock so that changes made during the pass stay dirty
            // for the next one.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass as part of this pass, so the include is updated
        // together with this binding.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
