/*
 * Chooses between an image preview and the picker views of post_tweet_activity, depending on
 * whether path is empty. setPath, called directly or via setVariable with BR.path, stores the
 * string, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings reads
 * and clears the flags under a lock and computes empty with TextUtils.isEmpty. It passes empty to
 * showHide for the list and select-image views, and its negation for the slot-2 image view, which
 * also receives the path through bindImage.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.core.binding.BindingAdapters;

public class PostTweetActivityBindingImpl extends PostTweetActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only these three views are found by id. Slots 0 to 3 are the root and the views bound in
        // executeBindings.
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.left, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The slot-2 image view has no field in the superclass, so this class keeps its own reference
     * to bind it.
     */
    @NonNull
    private final AppCompatImageView mboundView2;

    private long mDirtyFlags = -1L;

    public PostTweetActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, three bound views and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PostTweetActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (RecyclerView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatEditText) bindings[5]
                , (Toolbar) bindings[4]
        );
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.selectImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x2 alone forces a full pass through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.path == variableId) {
            setPath((java.lang.String) variable);
        } else {
            // Any other id returns false, so the caller learns the variable is not in this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPath(@Nullable String Path) {
        this.mPath = Path;
        synchronized (this) {
            // ORed so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.path);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setPath during binding sets
            // a new bit and triggers another pass.
            mDirtyFlags = 0;
        }

        java.lang.String path = mPath;
        boolean empty = false;
        boolean imageVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // TextUtils.isEmpty is true for both null and "". So path null gives empty true and
            // imageVisible false, while path "a.jpg" gives empty false and imageVisible true.
            empty = TextUtils.isEmpty(path);


            imageVisible = !empty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.showHide(this.list, empty);
            // bindImage receives the path even when it is empty; the next showHide call sets this
            // view's visibility separately.
            BindingAdapters.bindImage(this.mboundView2, path);
            BindingAdapters.showHide(this.mboundView2, imageVisible);
            BindingAdapters.showHide(this.selectImage, empty);
        }
    }
}
