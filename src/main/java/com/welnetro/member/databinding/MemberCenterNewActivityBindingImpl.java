/*
 * Binds the member-center screen: it turns resource and center into view state and relays retry
 * requests from the error layout to the caller's callback. Each setter stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind: 0x2 for retryCallback, 0x4 for resource and 0x8 for
 * center. Bit 0x1 marks a change reported by the included error binding, and 0x10 marks a full
 * refresh. executeBindings later takes and clears those bits under the object's lock, updates only
 * the views whose inputs changed, and then runs the included binding. A retry from the error
 * layout goes through mCallback2 back to _internalCallbackRetry, which reads mRetryCallback at
 * that moment.
 */
package com.welnetro.member.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.core.R;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;
import com.welnetro.core.user.User;
import com.welnetro.member.BR;
import com.welnetro.member.generated.callback.RetryCallback;
import com.welnetro.member.model.MemberCenter;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberCenterNewActivityBindingImpl extends MemberCenterNewActivityBinding implements com.welnetro.member.generated.callback.RetryCallback.Listener {

    /**
     * Describes the layouts included inside this one, so mapBindings can create their child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by their id, each with the slot it occupies in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // One include under the root (slot 0): layout_network_error_binding, whose binding lands
        // in slot 8 of the 12-slot array.
        sIncludes.setIncludes(0
                , new String[] {"layout_network_error_binding"}
                , new int[] {8}
                , new int[] {R.layout.layout_network_error_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welnetro.member.R.id.layout_init, 7);
        sViewsWithIds.put(com.welnetro.member.R.id.icon, 9);
        sViewsWithIds.put(com.welnetro.member.R.id.toolbar, 10);
        sViewsWithIds.put(com.welnetro.member.R.id.list, 11);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The single retry listener, created once in the constructor with source id 1 and handed to
     * the error layout on a full refresh. It is final, so the error layout keeps the same instance
     * even when retryCallback changes.
     */
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback2;

    public MemberCenterNewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 12 slots (0 to 11), using sIncludes and
        // sViewsWithIds to place the included binding and the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MemberCenterNewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because layoutError is the only observed child. Slots: 0 root, 1
        // upgrade, 2 photo, 3 name, 4 vipIcon, 5 memberLeft, 6 feeContinue, 7 layoutInit, 8
        // layoutError, 9 icon, 10 toolbar, 11 list.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[6]
            , (ImageView) bindings[9]
            , (LayoutNetworkErrorBindingBinding) bindings[8]
            , (View) bindings[7]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (CircleImageView) bindings[2]
            , (Toolbar) bindings[10]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            );
        // Clears the tags on the views that were mapped by tag, now that each is held in a field.
        this.feeContinue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberLeft.setTag(null);
        this.name.setTag(null);
        this.photo.setTag(null);
        this.upgrade.setTag(null);
        this.vipIcon.setTag(null);
        // Associates this binding with root, so the static bind and DataBindingUtil lookups can
        // find it later.
        setRootTag(root);
        // listeners
        mCallback2 = new RetryCallback(this, 1);
        // Runs last, so the first pass sees the fields and mCallback2 already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x10 alone covers every block in executeBindings, because
            // each mask there includes it.
            mDirtyFlags = 0x10L;
        }
        // The included binding is refreshed too, because its state is kept apart from this
        // binding's flags.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this binding has any dirty bit or the included error
            // binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id for callers that set variables generically. An id this layout does
        // not use returns false and changes nothing.
        if (BR.retryCallback == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (BR.resource == variableId) {
            setResource((Resource) variable);
        }
        else if (BR.center == variableId) {
            setCenter((MemberCenter) variable);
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
            // Bit 0x2 is recorded, but no block in executeBindings tests it. The retry path reads
            // mRetryCallback when retry fires, so a new callback takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // 0x4 falls under mask 0x14, so only the error layout's resource and the layoutInit
            // flag are recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setCenter(@Nullable MemberCenter Center) {
        this.mCenter = Center;
        synchronized(this) {
            // 0x8 falls under mask 0x18, so the five center-driven header views are redone and the
            // resource-driven views are left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included error binding observes with the same lifecycle as this one.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is layoutError, the only one counted in localFieldCount.
            case 0 :
                return onChangeLayoutError((LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; for any other field id of the child
        // this returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No block in executeBindings tests 0x1, but a nonzero flag still counts as
                    // pending, and every pass ends by running the child's bindings.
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
            // Takes and clears the flags under the lock, so a setter called during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        Resource resource = mResource;
        java.lang.String centerUserVipIcon = null;
        boolean centerRows = false;
        User centerUser = null;
        boolean booleanShowInitCenterLeftDay0 = false;
        boolean stateInt1 = false;
        boolean centerCanUpgrade = false;
        java.lang.String centerUserName = null;
        MemberCenter center = mCenter;
        java.lang.String centerUserPhoto = null;
        int stateInt = 0;
        int centerLeftDay = 0;

        // Mask 0x14 means resource changed or a full refresh. A null resource leaves stateInt at
        // 0, so stateInt1 is false; only state 1 makes it true.
        if ((dirtyFlags & 0x14L) != 0) {
                if (resource != null) {
                    // read resource.state
                    stateInt = resource.getState();
                }

                // read resource.state == 1
                stateInt1 = stateInt == 1;
        }
        // Mask 0x18 means center changed or a full refresh. A null center leaves leftDay at 0 and
        // user null, so canUpgrade stays false and every derived string is null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (center != null) {
                    // read center.leftDay
                    centerLeftDay = center.getLeftDay();
                    // read center.user
                    centerUser = center.getUser();
                    // read center.canUpgrade
                    centerCanUpgrade = center.isCanUpgrade();
                }

                // read center.leftDay == 0
                booleanShowInitCenterLeftDay0 = (centerLeftDay) == (0);
                // read !center.leftDay == 0
                centerRows = !booleanShowInitCenterLeftDay0;
                // The variable is reused to hold the inverted test: leftDay 5 gives true, leftDay
                // 0 gives false, and that value goes to memberLeft.
                booleanShowInitCenterLeftDay0 = centerRows;

                // read center.user != null ? center.user.vipIcon : null
                centerUserVipIcon = ((centerUser) != (null)) ? (centerUser.getVipIcon()) : null;
                // read center.user != null ? center.user.name : null
                centerUserName = ((centerUser) != (null)) ? (centerUser.getName()) : null;
                // read center.user != null ? center.user.photo : null
                centerUserPhoto = ((centerUser) != (null)) ? (centerUser.getPhoto()) : null;
        }

        // Runs only on a full refresh: feeContinue is always given false, and the error layout
        // receives the shared retry listener.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.showHide(this.feeContinue, false);
            this.layoutError.setCallback(mCallback2);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutError.setResource(resource);
            // showHide for layoutInit receives stateInt1, which is true only while resource.state
            // is 1.
            BindingAdapters.showHide(this.layoutInit, stateInt1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When user is null, name is given null and bindImage receives null for both photo and
            // vipIcon.
            BindingAdapters.showHide(this.memberLeft, booleanShowInitCenterLeftDay0);
            TextViewBindingAdapter.setText(this.name, centerUserName);
            BindingAdapters.bindImage(this.photo, centerUserPhoto);
            BindingAdapters.showHide(this.upgrade, centerCanUpgrade);
            BindingAdapters.bindImage(this.vipIcon, centerUserVipIcon);
        }
        // Runs the child's pending work after this pass's setResource and setCallback, so the
        // child binds with the new values.
        executeBindingsOn(layoutError);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;

        // mRetryCallback is read once into a local, so a concurrent setRetryCallback cannot null
        // it between the check and the call. sourceId goes unused because the only listener has id
        // 1.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {

            retryCallback.retry();
        }
    }
}
