/*
 * Binds the channel detail screen from five layout variables: the buy text, an Alter message, a
 * retry callback, a ChannelDetail and a Resource. Each setter sets one bit in mDirtyFlags and
 * requests a rebind, and executeBindings later copies into the views only the groups whose bits
 * are set. The included network error layout (layoutError) shares this binding's lifecycle owner,
 * pending-binding state and current Resource. Its retry action comes back through
 * layoutRetryCallback into _internalCallbackRetry, which forwards to whatever RetryCallback is
 * stored at that moment. All views are located once, in the constructor, from a 16-slot binding
 * array.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.generated.callback.RetryCallback;
import com.welnetro.core.model.Alter;
import com.welnetro.core.model.Resource;

/**
 * Concrete binding that also serves as the listener for the included layout's retry callback,
 * which it registers under source id 1.
 */
public class SmallChannelDetailActivityBindingImpl extends SmallChannelDetailActivityBinding implements RetryCallback.Listener {

    /**
     * The single include: the container in slot 2 holds layout_network_error_binding, and that
     * layout's binding lands in slot 10 of the array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for the views found by id rather than by tag; slots 9
     * and 11 to 15 are filled from here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"layout_network_error_binding"},
            new int[] {10},
            new int[] {R.layout.layout_network_error_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 9);
        sViewsWithIds.put(R.id.layout_app_bar, 11);
        sViewsWithIds.put(R.id.layer, 12);
        sViewsWithIds.put(R.id.tool_bar, 13);
        // The list's id is taken from the com.welnetro.buy R class, not from this module's R.
        sViewsWithIds.put(com.welnetro.buy.R.id.list, 14);
        sViewsWithIds.put(R.id.playback_controls, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView messageView;
    /**
     * Created in the constructor with source id 1 and handed to layoutError only on a full
     * invalidation; every retry from there ends in _internalCallbackRetry.
     */
    @Nullable
    private final com.welnetro.core.api.RetryCallback layoutRetryCallback;

    public SmallChannelDetailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 16 slots, and each index cast in the
        // private constructor must be a slot filled here or through sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SmallChannelDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included layoutError, which is why
        // onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.support.v7.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.support.design.widget.AppBarLayout) bindings[11]
            , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[10]
            , (android.view.View) bindings[9]
            , (com.prinonix.kungfufinance.base.BaseRecyclerView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.support.v7.widget.Toolbar) bindings[13]
            );
        // Clears the tags on the views that mapBindings located by tag; setRootTag then tags the
        // root with this binding.
        this.alterLayout.setTag(null);
        this.appCompatButton.setTag(null);
        this.brief.setTag(null);
        this.buy.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[2];
        this.coordinatorLayout.setTag(null);
        this.messageView = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.messageView.setTag(null);
        setRootTag(root);
        // listeners
        layoutRetryCallback = new RetryCallback(this, 1);
        // Queues the first full bind; layoutRetryCallback has to exist by now because the 0x40
        // pass hands it to layoutError.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x40, which every mask in
                // executeBindings includes: 0x40 & 0x44, 0x50, 0x42 and 0x60 are all nonzero, so
                // every group is recomputed.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so both rebind on the next pass.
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
        // Pending work in the included error layout counts as pending here, because
        // executeBindings also runs that binding.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric id must match the one its setter passes to notifyPropertyChanged, and an
        // unknown id changes nothing and returns false. Example: setVariable(15, detail) calls
        // setDetail, which sets bit 0x10.
        if (127 == variableId) {
            setTextBuy((String) variable);
        }
        else if (102 == variableId) {
            setAlter((Alter) variable);
        }
        else if (17 == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (15 == variableId) {
            setDetail((ChannelDetail) variable);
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
    public void setTextBuy(@Nullable String TextBuy) {
        this.mTextBuy = TextBuy;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x42 mask, so a new buy text updates just the buy
            // view's text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setAlter(@Nullable Alter Alter) {
        this.mAlter = Alter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x8, because the retry listener reads
            // mRetryCallback when it fires, so a new callback takes effect without touching any
            // view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable ChannelDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x20 drives two things: passing the Resource to layoutError and the visibility
            // of layoutInit.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included error layout on the same lifecycle owner as this binding.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included layoutError, is observed, and any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        // Field id 0 from the included binding sets bit 0x1 and returns true so a rebind is
        // scheduled; any other field id is ignored.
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
        // Flags are copied and zeroed under the same lock the setters use, so a setter that runs
        // during this pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textBuy = mTextBuy;
        com.welnetro.core.model.Alter alter = mAlter;
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        int alterType = 0;
        com.prinonix.kungfufinance.bean.ChannelDetail detail = mDetail;
        java.lang.String detailName = null;
        java.lang.String detailBrief = null;
        java.lang.String detailLargeThumb = null;
        java.lang.String alterMsg = null;
        java.lang.String alterRightButton = null;
        boolean detailFollowed = false;
        boolean alterTypeEqualsOne = false;
        com.welnetro.core.model.Resource resource = mResource;
        boolean resourceStateEqualsLoading = false;
        int resourceState = 0;

        // The Alter group runs on bit 0x4 or 0x40. A null Alter yields type 0, so
        // alterTypeEqualsOne is false and both texts are null; only an Alter of type 1 makes the
        // flag true.
        if ((dirtyFlags & 0x44L) != 0) {

                // read alter != null
                boolean alterNotNull = (alter) != (null);

                // read alter != null ? alter.type : 0
                alterType = alterNotNull ? alter.getType() : 0;
                // read alter != null ? alter.rightButton : null
                alterRightButton = alterNotNull ? alter.getRightButton() : null;
                // read alter != null ? alter.msg : null
                alterMsg = alterNotNull ? alter.getMsg() : null;
                // read alter.type == 1
                alterTypeEqualsOne = (alterType) == (1);
        }
        // The detail group runs on bit 0x10 or 0x40. With a null detail every string is null and
        // followed is false, so the buy view's visibility later receives true.
        if ((dirtyFlags & 0x50L) != 0) {

                // read detail != null
                boolean detailNotNull = (detail) != (null);

                // read detail != null ? detail.isFollowed() : false
                detailFollowed = detailNotNull ? detail.isFollowed() : false;
                // read detail != null ? detail.getLargeThumb() : null
                detailLargeThumb = detailNotNull ? detail.getLargeThumb() : null;
                // read detail != null ? detail.getBrief() : null
                detailBrief = detailNotNull ? detail.getBrief() : null;
                // read detail != null ? detail.getName() : null
                detailName = detailNotNull ? detail.getName() : null;
        }
        // The resource group runs on bit 0x20 or 0x40. A null resource gives state 0, so only
        // state 1 passes true for layoutInit.
        if ((dirtyFlags & 0x60L) != 0) {

                // read resource != null
                boolean resourceNotNull = (resource) != (null);

                // read resource != null ? resource.state : 0
                resourceState = resourceNotNull ? resource.getState() : 0;

                // read resource.state == 1
                resourceStateEqualsLoading = (resourceState) == (1);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.welnetro.core.binding.BindingAdapters.showHide(this.alterLayout, alterTypeEqualsOne);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatButton, alterRightButton);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, alterMsg);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, detailBrief);
            // The buy view's visibility follows the negated followed flag, while its text is set
            // separately under 0x42, so the two change independently.
            com.welnetro.core.binding.BindingAdapters.showHide(this.buy, !detailFollowed);
            this.collapsingToolbar.setTitle(detailName);
            // bindImage receives the thumbnail URL together with the image_default_3_2 drawable on
            // every detail update, including when detail is null.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, detailLargeThumb, getDrawableFromResource(image, R.drawable.image_default_3_2));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buy, textBuy);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The retry listener is attached only on a full invalidation, since the listener
            // object never changes after construction.
            this.layoutError.setCallback(layoutRetryCallback);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The Resource is handed to layoutError even when it is null, so the included layout
            // tracks the same state.
            this.layoutError.setResource(resource);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceStateEqualsLoading);
        }
        // Runs the included binding's pending work at the end of every pass, whichever bits were
        // set.
        executeBindingsOn(layoutError);
    }

    /**
     * Invoked when the included layout's retry fires. sourceId is not consulted because only one
     * listener exists, and a null stored callback makes the call do nothing.
     */
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        boolean retryCallbackJavaLangObjectNull = false;

        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {
            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): textBuy
        flag 2 (0x4L): alter
        flag 3 (0x8L): retryCallback
        flag 4 (0x10L): detail
        flag 5 (0x20L): resource
        flag 6 (0x40L): null
    flag mapping end*/
}
