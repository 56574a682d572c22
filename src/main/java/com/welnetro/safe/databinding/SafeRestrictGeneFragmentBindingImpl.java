/*
 * Keeps the toolbar title in step with the bound RestrictGene through a two-bit dirty mask guarded
 * by the binding's lock. setGene ORs in 0x1, and invalidateAll resets the mask to 0x2. Both
 * request a rebind that runs executeBindings. executeBindings takes and clears the mask, then sets
 * the title from the gene when either bit was set.
 */
package com.welnetro.safe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welnetro.safe.BR;
import com.welnetro.safe.R;
import com.welnetro.safe.model.RestrictGene;

public class SafeRestrictGeneFragmentBindingImpl extends SafeRestrictGeneFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list, price and buy-insurance views are found by id in slots 2 to 4; the root and
        // toolbar are found by their binding tags.
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.buy_insurance, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SafeRestrictGeneFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root, toolbar, list, price and buy-insurance views in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SafeRestrictGeneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views located by binding tag, the root and the toolbar, have their tags cleared;
        // views found by id keep theirs.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts with the mask at 0x2, so the toolbar title is written on the first rebind even if
        // setGene is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the gene id is accepted; any other id returns false, and a value that is not a
        // RestrictGene throws ClassCastException at the cast.
        if (BR.gene == variableId) {
            setGene((RestrictGene) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGene(@Nullable RestrictGene Gene) {
        this.mGene = Gene;
        synchronized(this) {
            // Example: after construction the mask is 0x2; setGene makes it 0x3, and the next pass
            // sets the title to the gene's name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gene);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setGene arriving mid-update set a fresh bit and
            // trigger its own rebind.
            mDirtyFlags = 0;
        }
        RestrictGene gene = mGene;
        // toolbar
        if ((dirtyFlags & 0x3L) != 0) {
            // A null gene gives a null title.
            this.toolbar.setTitle(gene != null ? gene.getName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gene
        flag 1 (0x2L): null
    flag mapping end*/
}
