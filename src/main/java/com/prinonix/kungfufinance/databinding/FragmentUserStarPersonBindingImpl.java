/*
 * Shows layoutBottom only when type equals "4" and noAnswerCount is above 0, and fills the
 * noAnswerCount text from the question_count string. setType, setNoAnswerCount and invalidateAll
 * each set their own bit in mDirtyFlags (0x1, 0x2, 0x4) and request a rebind. executeBindings
 * snapshots and clears the bits and recomputes only what the set bits affect. Visibility is
 * recomputed for any of the three bits; the text only for a count change or a full invalidation.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.binding.BindingAdapters;

public class FragmentUserStarPersonBindingImpl extends FragmentUserStarPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 and 4 are found by id, and the constructor never clears their tags.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.arrow_white, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentUserStarPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root ConstraintLayout, 1 layoutBottom, 2 noAnswerCount, 3 recyclerView, 4
        // arrowWhite.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserStarPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.layoutBottom.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noAnswerCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 88 is the id of the "type" variable, 133 of "noAnswerCount"
        if (88 == variableId) {
            setType((String) variable);
        }
        else if (133 == variableId) {
            // A null Integer fails when it is unboxed for setNoAnswerCount.
            setNoAnswerCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setNoAnswerCount(int NoAnswerCount) {
        this.mNoAnswerCount = NoAnswerCount;
        synchronized(this) {
            // Bit 0x2 drives both the text and the visibility, while setType's bit 0x1 drives only
            // the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String type = mType;
        int noAnswerCount = mNoAnswerCount;
        boolean typeEqual4 = false;
        boolean noAnswerCountGt0 = false;
        String noAnswerCountGetTvNoAnswerCountGetResourcesGetStringRStringQuestionCountNoAnswerCount = null;

        // Any of the three bits recomputes typeEqual4, because visibility depends on both inputs;
        // a null type counts as not "4".
        if ((dirtyFlags & 0x7L) != 0) {


                // read type.equals("4")
                typeEqual4 = ((type) != null) ? (type.equals("4")) : (false);

                if((dirtyFlags & 0x7L) != 0) {
                    if(typeEqual4) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Bit 0x10 is set just above when type equals "4". Otherwise noAnswerCountGt0 stays false,
        // which the ternary below would not use anyway.
        if ((dirtyFlags & 0x10L) != 0) {

                noAnswerCountGt0 = noAnswerCount > 0;
        }
        // Only a count change or a full invalidation reformats the text; a type change alone
        // leaves it as it was.
        if ((dirtyFlags & 0x6L) != 0) {

                // Formats question_count with the raw count, including 0 and negatives, whether or
                // not layoutBottom is shown.
                noAnswerCountGetTvNoAnswerCountGetResourcesGetStringRStringQuestionCountNoAnswerCount = this.noAnswerCount.getResources().getString(R.string.question_count, noAnswerCount);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: type "4" with count 3 shows layoutBottom. Type "4" with count 0, or type
            // null or "04" with any count, hides it.
            BindingAdapters.showHide(this.layoutBottom, ((typeEqual4) ? (noAnswerCountGt0) : (false)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.noAnswerCount, noAnswerCountGetTvNoAnswerCountGetResourcesGetStringRStringQuestionCountNoAnswerCount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
