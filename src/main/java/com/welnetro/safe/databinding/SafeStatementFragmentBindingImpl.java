/*
 * Concrete binding that copies the statement's yes and no button strings into the two text views.
 * A set of dirty bits records whether the statement changed or a full refresh was requested.
 * setStatement and invalidateAll set those bits and ask for a rebind. executeBindings then reads
 * and clears the bits under the lock and applies the texts. The views have no observable fields,
 * so only these calls start an update.
 */
package com.welnetro.safe.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.welnetro.safe.BR;
import com.welnetro.safe.R;
import com.welnetro.safe.model.StatementShow;

public class SafeStatementFragmentBindingImpl extends SafeStatementFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views that carry an id but no binding expression, placing them in slots 3
        // to 5; slot 0 is the root and slots 1 and 2 are the no and yes texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public SafeStatementFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of six slots, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SafeStatementFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Barrier) bindings[4]
            , (TextView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.webkit.WebView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so those tags are not
        // left on the views.
        this.mboundView0.setTag(null);
        this.no.setTag(null);
        this.yes.setTag(null);
        setRootTag(root);
        // Schedules the first bind at once, so both texts are set, to null when no statement
        // exists, before any setStatement call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending statement bit; that is
                // harmless because executeBindings rebinds everything whenever either bit is set.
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
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.statement == variableId) {
            setStatement((StatementShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatement(@Nullable StatementShow Statement) {
        this.mStatement = Statement;
        synchronized(this) {
            // Bit 0x1 marks a statement change; it is set under the same lock that executeBindings
            // uses to read and clear the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statement);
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
            // Takes and resets the bits in one locked step, so a setStatement that arrives during
            // the binding sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statementNoButton = null;
        java.lang.String statementYesButton = null;
        StatementShow statement = mStatement;

        // The mask 0x3 covers both bits. For example, invalidateAll (0x2) alone still rereads the
        // statement, and a null statement leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (statement != null) {
                    // read statement.yesButton
                    statementYesButton = statement.getYesButton();
                    // read statement.noButton
                    statementNoButton = statement.getNoButton();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written whenever any bit is set, even if only one string changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.no, statementNoButton);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yes, statementYesButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statement
        flag 1 (0x2L): null
    flag mapping end*/
}
