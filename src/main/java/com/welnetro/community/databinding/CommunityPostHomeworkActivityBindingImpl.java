/*
 * Implements the homework-posting screen binding: it maps twelve view slots, wires an included
 * network-error layout, and pushes homework content and resource state onto views. Setters store a
 * variable, raise its dirty bit and request a rebind. executeBindings consumes the bits, writes
 * only the affected views, then runs the child binding. A RetryCallback wrapper is built once in
 * the constructor and handed to the error layout; when it fires, it forwards to whatever
 * retryCallback variable is set at that moment. Bits: 0x1 layoutError, 0x2 retryCallback, 0x4
 * homework, 0x8 resource, 0x10 full invalidate.
 */
package com.welnetro.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.generated.callback.RetryCallback;
import com.welnetro.community.model.Homework;
import com.welnetro.core.R;
import com.welnetro.core.model.Resource;

public class CommunityPostHomeworkActivityBindingImpl extends CommunityPostHomeworkActivityBinding implements RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include belongs to the root (slot 0), and its binding is stored at slot 4. The
        // layout id comes from the core module's R, because the R imported here is the core one.
        sIncludes.setIncludes(0, new String[]{"layout_network_error_binding"}, new int[]{4}, new int[]{R.layout.layout_network_error_binding});
        // Views with ids go to slots 3 and 5 through 11; the root, the scroll view and
        // homeworkContent (slots 0 to 2) are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welnetro.community.R.id.layout_init, 3);
        sViewsWithIds.put(com.welnetro.community.R.id.toolbar, 5);
        sViewsWithIds.put(com.welnetro.community.R.id.text, 6);
        sViewsWithIds.put(com.welnetro.community.R.id.left, 7);
        sViewsWithIds.put(com.welnetro.community.R.id.list, 8);
        sViewsWithIds.put(com.welnetro.community.R.id.select_image, 9);
        sViewsWithIds.put(com.welnetro.community.R.id.text_public, 10);
        sViewsWithIds.put(com.welnetro.community.R.id.overt, 11);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView1;
    @Nullable
    private final com.welnetro.core.api.RetryCallback mCallback;

    public CommunityPostHomeworkActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CommunityPostHomeworkActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the layoutError child.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) bindings[4]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.support.v7.widget.RecyclerView) bindings[8]
                , (android.support.v7.widget.AppCompatCheckBox) bindings[11]
                , (android.support.v7.widget.AppCompatImageView) bindings[9]
                , (android.support.v7.widget.AppCompatEditText) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.support.v7.widget.Toolbar) bindings[5]
        );
        this.homeworkContent.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first pass can give it to layoutError under the 0x10
        // branch.
        mCallback = new RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 intersects 0x14, 0x18 and the 0x10 check, so every branch runs. Bit 0x2 sits in
            // no mask, so setting retryCallback never touches views.
            mDirtyFlags = 0x10L;
        }
        // The child is invalidated too; otherwise its own views would keep their old state.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout counts as pending here as well.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.retryCallback == variableId) {
            setRetryCallback((com.welnetro.core.api.RetryCallback) variable);
        } else if (BR.homework == variableId) {
            setHomework((Homework) variable);
        } else if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized (this) {
            // No view reads this bit; the callback is read from mRetryCallback at the moment a
            // retry fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retryCallback);
        super.requestRebind();
    }

    @Override
    public void setHomework(@Nullable Homework Homework) {
        this.mHomework = Homework;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homework);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as its parent.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the error-layout child, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutError((com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutError(com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding LayoutError, int fieldId) {
        // Only a whole-object change (BR._all) raises 0x1, and no branch in executeBindings tests
        // that bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;
        com.welnetro.community.model.Homework homework = mHomework;
        boolean resourceIsLoading = false;
        java.lang.String homeworkContent1 = null;
        boolean resourceIsSuccess = false;
        com.welnetro.core.model.Resource resource = mResource;

        // 0x14 means homework changed or a full invalidate happened; a null homework leaves the
        // text null.
        if ((dirtyFlags & 0x14L) != 0) {


            if (homework != null) {
                // read homework.content
                homeworkContent1 = homework.getContent();
            }
        }
        // 0x18 means resource changed or a full invalidate happened; with a null resource, both
        // isLoading and isSuccess stay false.
        if ((dirtyFlags & 0x18L) != 0) {


            if (resource != null) {
                // read resource.isLoading()
                resourceIsLoading = resource.isLoading();
            }


            if (resource != null) {
                // read resource.isSuccess()
                resourceIsSuccess = resource.isSuccess();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeworkContent, homeworkContent1);
        }
        // Only the full-invalidate bit triggers this; since mCallback never changes, one
        // assignment is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutError.setCallback(mCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutError.setResource(resource);
            // layoutInit follows the loading state and the scroll view follows the success state,
            // both decided by the same resource snapshot.
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutInit, resourceIsLoading);
            com.welnetro.core.binding.BindingAdapters.showHide(this.mboundView1, resourceIsSuccess);
        }
        // Runs the child's pending bindings in this same pass, after the parent has already pushed
        // resource and callback into it.
        executeBindingsOn(layoutError);
    }

    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;
        // retryCallback
        com.welnetro.core.api.RetryCallback retryCallback = mRetryCallback;


        // The field is read once into a local, so the null check and the call see the same
        // reference. sourceId is not read because only callback id 1 exists.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): retryCallback
        flag 2 (0x4L): homework
        flag 3 (0x8L): resource
        flag 4 (0x10L): null
    flag mapping end*/
}
