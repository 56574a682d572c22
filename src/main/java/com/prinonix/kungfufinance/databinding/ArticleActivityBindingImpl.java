/*
 * Implements the article screen's binding. It maps 27 view slots, includes the network-error
 * layout at slot 7, and tracks six bindable variables, each with its own dirty bit plus a
 * full-rebind bit. Setters set bits and request a rebind. executeBindings snapshots the bits and
 * applies only the matching visibility, text, title, resource and callback updates, then runs the
 * included binding. A retry raised by the included layout goes through mCallback28 to
 * _internalCallbackRetry, which calls whatever RetryCallback is current at that moment.
 */
package com.prinonix.kungfufinance.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.generated.callback.RetryCallback;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;
import com.welnetro.money.databindingutil.MoneyDataBinding;

public class ArticleActivityBindingImpl extends ArticleActivityBinding implements RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Of the 27 binding slots, the include is declared on slot 0, the root, and places
        // layout_network_error_binding's binding at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {7},
            new int[] {com.prinonix.kungfufinance.R.layout.layout_network_error_binding});
        // Views found by id go into slots 6 and 8 to 26. Slots 0 to 5 are filled by mapBindings
        // without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_init, 6);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_main, 8);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_app_bar, 9);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.collapsing_toolbar, 10);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.video_player1, 11);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_homework, 12);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.work, 13);
        sViewsWithIds.put(com.welnetro.buy.R.id.list, 14);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.playback_controls, 15);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.column, 16);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_start_comment_root, 17);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_like, 18);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.ic_like, 19);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.like, 20);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.fav, 21);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_start_comment, 22);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.start_comment, 23);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.layout_comment, 24);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.send, 25);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.comment_content, 26);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final CardView mboundView5;
    /**
     * Although annotated Nullable, the constructor always assigns mCallback28 before the first
     * binding pass.
     */
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback28;

    public ArticleActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ArticleActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included layoutError, tracked as local field 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (CollapsingToolbarLayout) bindings[10]
            , (AppCompatButton) bindings[16]
            , (AppCompatEditText) bindings[26]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[1]
            , (AppBarLayout) bindings[9]
            , (RelativeLayout) bindings[24]
            , (LayoutNetworkErrorBindingBinding) bindings[7]
            , (CardView) bindings[12]
            , (View) bindings[6]
            , (LinearLayout) bindings[18]
            , (CoordinatorLayout) bindings[8]
            , (LinearLayout) bindings[22]
            , (RelativeLayout) bindings[17]
            , (AppCompatTextView) bindings[20]
            , (RecyclerView) bindings[14]
            , (FrameLayout) bindings[15]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[23]
            , (Toolbar) bindings[2]
            , (BaseVideoView) bindings[11]
            , (TextView) bindings[13]
            );
        // Only the views that receive bound values (slots 0 to 5) have their tags reset to null.
        this.auditionLayout.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // The callback is built with this binding as listener and source id 1. It is created
        // before invalidateAll so that the first pass hands a non-null callback to layoutError.
        mCallback28 = new RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, the full-rebind bit. Every mask in executeBindings includes it,
                // so the first pass applies all bindings.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so a full rebind of this screen also fully
        // rebinds the error layout.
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
        // Bindings are pending while either this binding's flags or the included binding's flags
        // are non-zero.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are 39 show, 101 displayTopImage, 17 retryCallback, 90 showAudition, 92
        // playStatus and 3 resource. For the three boolean variables, passing null throws
        // NullPointerException when it is unboxed.
        if (39 == variableId) {
            setShow((Boolean) variable);
        }
        else if (101 == variableId) {
            setDisplayTopImage((Boolean) variable);
        }
        else if (17 == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (90 == variableId) {
            setShowAudition((Boolean) variable);
        }
        else if (92 == variableId) {
            setPlayStatus((java.lang.String) variable);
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
    public void setShow(boolean Show) {
        // Every setter follows one pattern: store the value, OR in its own bit under the lock,
        // notify its property id, then request a rebind.
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setDisplayTopImage(boolean DisplayTopImage) {
        this.mDisplayTopImage = DisplayTopImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // No mask in executeBindings includes 0x8. The callback is read only when a retry
            // fires, so changing it needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setShowAudition(boolean ShowAudition) {
        this.mShowAudition = ShowAudition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setPlayStatus(@Nullable String PlayStatus) {
        this.mPlayStatus = PlayStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding uses the same owner as this
        // one.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included layoutError; any other id is ignored.
                return onChangeLayoutError((LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1. No mask in executeBindings tests that bit, so it only
            // makes hasPendingBindings report true until the next pass clears it.
            case 0: {
                synchronized (this) {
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any setter that runs during the
            // pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean show = mShow;
        boolean displayTopImage = mDisplayTopImage;
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        boolean showAudition = mShowAudition;
        java.lang.String playStatus = mPlayStatus;
        Resource resource = mResource;
        boolean not = false;
        boolean resourceIsLoading = false;

        // 0x82 is the show bit OR the full bit. The negation is computed only when show or
        // everything changed.
        if ((dirtyFlags & 0x82L) != 0) {
                // read !show
                not = !show;
        }
        // 0xc0 is the resource bit OR the full bit. A null resource leaves resourceIsLoading
        // false.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (resource != null) {
                    // read resource.isLoading()
                    resourceIsLoading = resource.isLoading();
                }
        }
        // 0x90: showAudition or full rebind.
        if ((dirtyFlags & 0x90L) != 0) {
            BindingAdapters.showHide(this.auditionLayout, showAudition);
        }
        // 0x84: displayTopImage or full rebind.
        if ((dirtyFlags & 0x84L) != 0) {
            BindingAdapters.showHide(this.image, displayTopImage);
        }
        // These values never change, so they are applied only on a full rebind, such as the one
        // the constructor starts.
        if ((dirtyFlags & 0x80L) != 0) {
            this.layoutError.setCallback(mCallback28);
            this.toolBar.setTitle(toolBar.getResources().getString(com.prinonix.kungfufinance.R.string.article_detail));
        }
        // The resource goes to the included error layout, and layoutInit's visibility follows
        // resource.isLoading().
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutError.setResource(resource);
            BindingAdapters.showHide(this.layoutInit, resourceIsLoading);
        }
        // 0xa0: playStatus or full rebind. A null status is passed to setText as is.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, playStatus);
        }
        // mboundView5 receives the inverse of show. For example, setShow(true) sets 0x2, so 0x2 &
        // 0x82 is non-zero, not becomes false, and false is passed to visibleOrGone.
        if ((dirtyFlags & 0x82L) != 0) {
            MoneyDataBinding.visibleOrGone(this.mboundView5, not);
        }
        // This runs last so that the resource and callback set on layoutError just above take
        // effect in this same pass.
        executeBindingsOn(layoutError);
    }

    @Override
    public final void _internalCallbackRetry(int sourceId ) {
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
        flag 1 (0x2L): show
        flag 2 (0x4L): displayTopImage
        flag 3 (0x8L): retryCallback
        flag 4 (0x10L): showAudition
        flag 5 (0x20L): playStatus
        flag 6 (0x40L): resource
        flag 7 (0x80L): all
    flag mapping end*/
}
