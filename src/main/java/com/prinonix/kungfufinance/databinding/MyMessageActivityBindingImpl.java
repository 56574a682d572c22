/*
 * Binds the message screen to four variables: a retry callback, a network Resource, and two
 * SystemMessage objects for the system and community entries. It pushes their names and counts
 * into text views, toggles count-badge and loading visibility, and drives an included
 * network-error layout. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the flags under the lock and updates only the
 * views whose masks match. The included error layout is handled as a child binding: invalidation,
 * pending checks and the lifecycle owner are forwarded to it, and its bindings run at the end of
 * each pass. Retry taps from it arrive in _internalCallbackRetry and go to whatever retry callback
 * is current.
 */
package com.prinonix.kungfufinance.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.SystemMessage;
import com.prinonix.kungfufinance.generated.callback.RetryCallback;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public class MyMessageActivityBindingImpl extends MyMessageActivityBinding implements RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the fourteen-entry bindings array; the root at index 0 includes
        // layout_network_error_binding, whose binding object is stored at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_error_binding"},
            new int[] {7},
            new int[] { R.layout.layout_network_error_binding});
        // Maps view ids to bindings-array indices for views that no expression touches but that
        // must still be exposed as fields; the list id comes from another module's R class and
        // lands at index 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 5);
        sViewsWithIds.put(R.id.layout_empty_message, 6);
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(R.id.layout_system_message, 9);
        sViewsWithIds.put(R.id.ic_message, 10);
        sViewsWithIds.put(R.id.layout_community_message, 11);
        sViewsWithIds.put(R.id.ic_community_message, 12);
        sViewsWithIds.put(com.welnetro.buy.R.id.list, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and handed to the error layout only on a
     * full refresh; when it fires, control returns to _internalCallbackRetry.
     */
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback27;

    public MyMessageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-element array, which the private
        // constructor then casts slot by slot into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MyMessageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the included error layout, local
        // field 0, is watched (see onFieldChange).
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[10]
            , (RelativeLayout) bindings[11]
            , (View) bindings[6]
            , (LayoutNetworkErrorBindingBinding) bindings[7]
            , (View) bindings[5]
            , (RelativeLayout) bindings[9]
            , (RecyclerView) bindings[13]
            , (AppCompatTextView) bindings[1]
            , (Toolbar) bindings[8]
            );
        this.communityMessageCount.setTag(null);
        this.communityMessageName.setTag(null);
        this.count.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new RetryCallback(this, 1);
        // Schedules the first full binding pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Every mask tested in executeBindings (0x24, 0x28, 0x30,
            // 0x20) contains 0x20, so this single bit refreshes every view, and pending variable
            // bits need not be kept.
            mDirtyFlags = 0x20L;
        }
        // The child has its own dirty flags, so it must be invalidated separately.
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
        // Bindings are still pending if either this binding or the included layout has unapplied
        // changes.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false, telling the caller that this layout has no such variable.
        if (17 == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        }
        else if (3 == variableId) {
            setResource((Resource) variable);
        }
        else if (83 == variableId) {
            setSystemMessage((SystemMessage) variable);
        }
        else if (110 == variableId) {
            setCommunityMessage((SystemMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        // No view block in executeBindings tests 0x2 on its own; the stored callback is read only
        // when a retry fires, in _internalCallbackRetry.
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        // Bit 0x4 feeds the 0x24 block, which passes the resource to the error layout and sets
        // layoutInit's visibility.
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSystemMessage(@Nullable SystemMessage SystemMessage) {
        // Bit 0x8 feeds the 0x28 block, which updates the name and count views.
        this.mSystemMessage = SystemMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setCommunityMessage(@Nullable SystemMessage CommunityMessage) {
        // Bit 0x10 feeds the 0x30 block, which updates the community name and count views.
        this.mCommunityMessage = CommunityMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so anything it observes follows the same
        // lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the error layout, is observed; any other id reports no change, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        switch (fieldId) {
            case 0: {
                // A change with field id 0 from the child marks bit 0x1, and returning true lets
                // the base class request a rebind.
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
        // The flags are copied and reset under the lock, so a setter called during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        Resource resource = mResource;
        SystemMessage systemMessage = mSystemMessage;
        SystemMessage communityMessage = mCommunityMessage;
        java.lang.String communityMessageNameJavaLangString = null;
        boolean systemMessageCount0 = false;
        boolean communityMessageCount0 = false;
        java.lang.String systemMessageJavaLangStringValueOfSystemMessageCount = null;
        boolean resourceState1 = false;
        java.lang.String systemMessageName = null;
        java.lang.String communityMessageJavaLangStringValueOfCommunityMessageCount = null;
        int systemMessageCount = 0;
        int communityMessageCount = 0;

        // Mask 0x24 is the resource bit plus the full-refresh bit. A null resource counts as state
        // 0, so with a null resource or state 2, showHide gets false; with state 1 it gets true.
        if ((dirtyFlags & 0x24L) != 0) {



                // read resource.state == 1
                resourceState1 = ((resource != null) ? resource.getState() : 0) == 1;
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // If systemMessage is null, the name stays null and the count stays 0. The text
                // then reads "0" and the badge flag is false. With a count of 5 the text is "5"
                // and the flag is true.
                if (systemMessage != null) {
                    // read systemMessage.name
                    systemMessageName = systemMessage.getName();
                    // read systemMessage.count
                    systemMessageCount = systemMessage.getCount();
                }


                // read String.valueOf(systemMessage.count)
                systemMessageJavaLangStringValueOfSystemMessageCount = java.lang.String.valueOf(systemMessageCount);
                // read systemMessage.count > 0
                systemMessageCount0 = (systemMessageCount) > (0);
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // Same defaults as for the system message: a null communityMessage gives a null
                // name, the text "0" and a false badge flag.
                if (communityMessage != null) {
                    // read communityMessage.name
                    communityMessageNameJavaLangString = communityMessage.getName();
                    // read communityMessage.count
                    communityMessageCount = communityMessage.getCount();
                }


                // read communityMessage.count > 0
                communityMessageCount0 = (communityMessageCount) > (0);
                // read String.valueOf(communityMessage.count)
                communityMessageJavaLangStringValueOfCommunityMessageCount = java.lang.String.valueOf(communityMessageCount);
        }
        // All values are computed first, then written to the views in a second phase using the
        // same masks.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.showHide(this.communityMessageCount, communityMessageCount0);
            TextViewBindingAdapter.setText(this.communityMessageCount, communityMessageJavaLangStringValueOfCommunityMessageCount);
            TextViewBindingAdapter.setText(this.communityMessageName, communityMessageNameJavaLangString);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            BindingAdapters.showHide(this.count, systemMessageCount0);
            TextViewBindingAdapter.setText(this.count, systemMessageJavaLangStringValueOfSystemMessageCount);
            TextViewBindingAdapter.setText(this.name, systemMessageName);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback27 is final, so it is set only on a full refresh and not on each variable
            // change.
            this.layoutError.setCallback(mCallback27);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The child stores the resource here; its own views update when executeBindingsOn runs
            // below.
            this.layoutError.setResource(resource);
            BindingAdapters.showHide(this.layoutInit, resourceState1);
        }
        // Runs the included layout's pending bindings after this pass, so it applies the new
        // resource and callback in the same frame.
        executeBindingsOn(layoutError);
    }
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // A tap before any callback is set is ignored. sourceId is not consulted, because there is
        // only one source, id 1.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {



            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): retryCallback
        flag 2 (0x4L): resource
        flag 3 (0x8L): systemMessage
        flag 4 (0x10L): communityMessage
        flag 5 (0x20L): null
    flag mapping end*/
}
