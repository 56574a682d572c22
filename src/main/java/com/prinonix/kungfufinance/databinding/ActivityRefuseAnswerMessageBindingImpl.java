/*
 * Shows a refused question in the activity_refuse_answer_message layout. It displays the item's
 * question, the content of its refusal info, and a refuse_my_qa message built from the answerer's
 * name. setItem stores the item, sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock, reads each value with null checks and sets all three texts
 * whenever the item bit or the invalidate-all bit 0x2 is set. The constructor maps eight slots,
 * clears the tags on the four tagged views, and invalidates everything so the texts are filled on
 * the first pass.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.core.model.QuestionAnswer;
import com.welnetro.fund.R;

public class ActivityRefuseAnswerMessageBindingImpl extends ActivityRefuseAnswerMessageBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 4 to 7 have IDs. Slots 0 to 3 are found through their tags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.create_time, 5);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.appCompatTextView62, 6);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.go_my_qa_home, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;

    public ActivityRefuseAnswerMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRefuseAnswerMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] and bindings[3] have no entry in sViewsWithIds, yet they fill the
        // appCompatTextView61 and appCompatTextView64 fields, because mapBindings placed them by
        // tag.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        // These two are written by executeBindings, so their lookup tags are cleared just like the
        // root's and slot 1's.
        this.appCompatTextView61.setTag(null);
        this.appCompatTextView64.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit, so the first pass fills all three texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is the only one accepted. Null is allowed; a value that is not a
        // QuestionAnswer throws ClassCastException.
        if (1 == variableId) {
            setItem((QuestionAnswer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the item sets one bit that covers every text derived from it, so all three are
     * recomputed together.
     */
    public void setItem(@Nullable QuestionAnswer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Taking and clearing the flags under the lock keeps a setItem call that arrives
            // during this pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.refuseInfo.content
        java.lang.String itemRefuseInfoContent = null;
        // item.answerPersonName
        java.lang.String itemAnswerPersonName = null;
        // item
        com.welnetro.core.model.QuestionAnswer item = mItem;
        // item.question
        java.lang.String itemQuestion = null;
        // mboundView1.getResources().getString(R.string.refuse_my_qa, item.answerPersonName)
        java.lang.String androidStringRefuseMyQaItemAnswerPersonName = null;

        // 0x3 combines the item bit (0x1) and the invalidate-all bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, all three source values stay null. The refuse_my_qa string
                // is still formatted, with a null name.
                if (item != null) {
                    // read item.refuseInfo
                    com.welnetro.core.model.RefuseInfo itemRefuseInfo = item.getRefuseInfo();
                    // read item.answerPersonName
                    itemAnswerPersonName = item.getAnswerPersonName();
                    // read item.question
                    itemQuestion = item.getQuestion();


                    // A missing refuse info leaves the content null while the question and name
                    // are still read, so the content view is set to null on its own.
                    if (itemRefuseInfo != null) {
                        // read item.refuseInfo.content
                        itemRefuseInfoContent = itemRefuseInfo.getContent();
                    }
                }


                // read mboundView1.getResources().getString(R.string.refuse_my_qa, item.answerPersonName)
                androidStringRefuseMyQaItemAnswerPersonName = mboundView1.getResources().getString(com.prinonix.kungfufinance.R.string.refuse_my_qa, itemAnswerPersonName);
        }
        // All three views are written in the same pass, so they always reflect the same item.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView61, itemQuestion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView64, itemRefuseInfoContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidStringRefuseMyQaItemAnswerPersonName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
