/*
 * Concrete post_audio_activity binding with no variables or expressions. mapBindings fills a
 * seven-slot array: slot 0 is the root ConstraintLayout, and sViewsWithIds puts the six id'd views
 * in slots 1 to 6. The constructor casts those slots in the superclass's parameter order. The
 * dirty-flag cycle still runs, but executeBindings only clears the flags.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.recorder.WaveView;

public class PostAudioActivityBindingImpl extends PostAudioActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the constructor reads; for example, bindings[3] becomes the
        // WaveView.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.wave, 3);
        sViewsWithIds.put(R.id.record, 4);
        sViewsWithIds.put(R.id.play, 5);
        sViewsWithIds.put(R.id.send, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public PostAudioActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PostAudioActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (WaveView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for any id and ignores the value, since no variables exist to set.
        boolean variableSet = true;
        return variableSet;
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
            // No view depends on data, so clearing the flags is the whole pass. Afterwards,
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
