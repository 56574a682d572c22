/*
 * Implements the member_buy_activity binding: it resolves the views, keeps the three variables and
 * writes them into the views on each executeBindings pass. Each setter sets one dirty bit and
 * requests a rebind. executeBindings takes and clears the bits, evaluates only the expression
 * blocks whose mask matches, then runs the included error layout's pending bindings. The included
 * layout is observed as local field 0, so a change it reports makes this binding dirty as well.
 * Retry clicks from the error layout come in through mCallback1 and are forwarded to whatever
 * retryCallback is current at that moment.
 */
package com.welnetro.member.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.member.BR;
import com.welnetro.member.R;

public class MemberBuyActivityBindingImpl extends MemberBuyActivityBinding implements com.welnetro.member.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in total. The error layout is included at the root (index 0), and its
        // binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {4},
            new int[] {com.welnetro.core.R.layout.layout_network_error_binding});
        // Views that have only an id are mapped to fixed slots here. Slots 1 and 2 (photo and
        // name) are absent because they are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 3);
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.buy, 7);
        sViewsWithIds.put(R.id.member_bg, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.layout_card, 10);
        sViewsWithIds.put(R.id.text_apply_for, 11);
        sViewsWithIds.put(R.id.level_list, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.layout_tab, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback1;

    public MemberBuyActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MemberBuyActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing layoutError. The casts must
        // follow the parent constructor's parameter order, which differs from the slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.support.v7.widget.CardView) bindings[10]
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.Toolbar) bindings[13]
            , (android.support.v4.view.ViewPager) bindings[15]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the two views that were located by tag.
        this.name.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welnetro.member.generated.callback.RetryCallback(this, 1);
        // mCallback1 is assigned just above, so it already exists when the 0x10 pass hands it to
        // layoutError.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind. Each expression block in executeBindings tests a mask
                // that includes it (0x12, 0x18 or 0x10).
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, since its own state is not covered by this
        // binding's flags.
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
        // Pending work inside the included layout also counts, because executeBindings ends by
        // running it.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves every variable untouched and returns false.
        if (BR.member == variableId) {
            setMember((com.welnetro.member.model.Member) variable);
        }
        else if (BR.retryCallback == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.welnetro.core.model.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, ORs in bit 0x2, notifies observers and requests a rebind. The views change
     * later, in executeBindings, not here.
     */
    public void setMember(@Nullable com.welnetro.member.model.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // No block in executeBindings tests 0x4, so a new callback causes no view update.
            // _internalCallbackRetry reads mRetryCallback when a retry actually happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }
    public void setResource(@Nullable com.welnetro.core.model.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) from layoutError is handled, and it sets 0x1.
            // No expression reads that bit; it only makes this binding dirty so that
            // executeBindingsOn runs again. Other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberUserName = null;
        com.welnetro.member.model.Member member = mMember;
        java.lang.String memberUserPhoto = null;
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        com.welnetro.core.user.User memberUser = null;
        int resourceState = 0;
        boolean isRequestLoading = false;
        com.welnetro.core.model.Resource resource = mResource;

        // 0x12 is member (0x2) or full rebind (0x10). A null member or a null user leaves name and
        // photo null instead of throwing.
        if ((dirtyFlags & 0x12L) != 0) {



                if (member != null) {
                    // read member.user
                    memberUser = member.getUser();
                }


                if (memberUser != null) {
                    // read member.user.name
                    memberUserName = memberUser.getName();
                    // read member.user.photo
                    memberUserPhoto = memberUser.getPhoto();
                }
        }
        // 0x18 is resource (0x8) or full rebind. A null resource keeps state 0, so
        // isRequestLoading stays false. Example: setResource with state 1 sets 0x8, 0x8 & 0x18 is
        // non-zero, and showHide below gets true.
        if ((dirtyFlags & 0x18L) != 0) {



                if (resource != null) {
                    // read resource.state
                    resourceState = resource.getState();
                }


                // read resource.state == 1
                isRequestLoading = (resourceState) == (1);
        }
        // Runs only on a full rebind. mCallback1 is final and itself forwards to the current
        // retryCallback, so it never needs to be set again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutError.setCallback(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A single resource change updates both the error layout and layoutInit's visibility
            // in the same pass.
            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, isRequestLoading);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, memberUserName);
            // Passes image_default_1_1 as a third argument, next to a photo value that may be
            // null.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.photo, memberUserPhoto, getDrawableFromResource(this.photo, com.welnetro.member.R.drawable.image_default_1_1));
        }
        // Runs last so the included layout sees the resource and callback set above within the
        // same pass.
        executeBindingsOn(layoutError);
    }
    // callback impls
    public final void _internalCallbackRetry(int callbackArg_0) {
        // localize variables for thread safety
        // retryCallback
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // With no retryCallback set, a retry from the error layout does nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {



            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): member
        flag 2 (0x4L): retryCallback
        flag 3 (0x8L): resource
        flag 4 (0x10L): null
    flag mapping end*/
}
