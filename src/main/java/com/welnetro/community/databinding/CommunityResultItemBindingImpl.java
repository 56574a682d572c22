/*
 * Maps an int status onto three views: status 0 gives rootLayout the community_no_guess background
 * and passes true to showHide for noGuessView, and any other value clears the background and
 * passes true for resultImage. setStatus and invalidateAll only set dirty bits and request a
 * rebind, and executeBindings consumes those bits under the lock and updates all three views
 * together.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;

public class CommunityResultItemBindingImpl extends CommunityResultItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no included layouts and no views found by id alone;
        // every view is found by its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View noGuessView;

    public CommunityResultItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, resultImage at 1 and noGuessView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommunityResultItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noGuessView = (android.view.View) bindings[2];
        this.noGuessView.setTag(null);
        this.resultImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone makes executeBindings recompute everything, because it tests the mask
                // 0x3.
                mDirtyFlags = 0x2L;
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
        if (BR.status == variableId) {
            // The cast unboxes an Integer; a value of any other type throws ClassCastException.
            setStatus((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mStatus is read once so both booleans come from the same value.
        int status = mStatus;
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableCommunityNoGuess = null;
        boolean statusEq0 = false;
        boolean statusNotEq0 = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // read status != 0
                statusNotEq0 = (status) != (0);
                // read status == 0
                statusEq0 = (status) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(statusEq0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Only status 0 loads a drawable; for status 3, say, the background stays null, so
                // setBackground clears any earlier background and resultImage gets true.
                if (statusEq0) {
                    // read @drawable/community_no_guess
                    rootLayoutAndroidDrawableCommunityNoGuess = getDrawableFromResource(rootLayout, R.drawable.community_no_guess);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableCommunityNoGuess);
            com.welnetro.core.binding.BindingAdapters.showHide(this.noGuessView, statusEq0);
            com.welnetro.core.binding.BindingAdapters.showHide(this.resultImage, statusNotEq0);
        }
    }
    /**
     * All ones keeps hasPendingBindings true from construction until invalidateAll narrows it to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
        flag 2 (0x4L): status != 0
        flag 3 (0x8L): status == 0
    flag mapping end*/
}
