/*
 * Fills a section header row from a ModuleTitle: its name, a see-all text, and whether the see-all
 * link and the divider are visible. setModule stores the module, sets bit 0x1 and queues a rebind.
 * executeBindings later reads the module once and, in one pass, writes all four view properties or
 * their null-module defaults. The label view is looked up by id and kept as a field but receives
 * no data here.
 */
package com.welnetro.component.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.component.BR;
import com.welnetro.component.R;
import com.welnetro.core.model.ModuleTitle;

/**
 * Dirty bits: 0x1 module, 0x2 full rebind.
 */
public class ModuleTitleItemBindingImpl extends ModuleTitleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only label is found by id; the other views are found by their layout tags.
        sViewsWithIds.put(R.id.label, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ModuleTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 name, 2 seeAll, 3 divider, 4 label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: divider is slot 3,
        // label 4, name 1 and seeAll 2. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags of the views that were found by tag; label was found by id and is left
        // alone.
        this.divider.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.seeAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so the first pass is a full refresh.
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
        if (BR.module == variableId) {
            // A value of another type throws ClassCastException; ids other than BR.module return
            // false.
            setModule((ModuleTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable ModuleTitle Module) {
        this.mModule = Module;
        synchronized(this) {
            // The OR keeps a pending 0x2, so 0x2 followed by setModule gives 0x3 and a single
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroed under the same lock, so a setModule arriving during the pass queues another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModuleTitle module = mModule;
        java.lang.String moduleName = null;
        java.lang.String moduleMoreText = null;
        boolean moduleHasNext = false;
        boolean moduleShowDivider = false;
        java.lang.String seeAllText = null;

        // With a null module, name is null, both visibility flags are false and moreText is null,
        // so the see-all fallback still applies.
        if ((dirtyFlags & 0x3L) != 0) {
                if (module != null) {
                    // read module.name
                    moduleName = module.getName();
                    // read module.moreText
                    moduleMoreText = module.getMoreText();
                    // read module.hasNext
                    moduleHasNext = module.isHasNext();
                    // read module.showDivider
                    moduleShowDivider = module.isShowDivider();
                }
                // read module.moreText == null ? @string/see_all : module.moreText
                seeAllText = moduleMoreText == null ? seeAll.getResources().getString(R.string.see_all) : moduleMoreText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, moduleName);
            // For example, a null moreText shows the see_all string resource, and a moreText of
            // "More" shows "More". The text is set even when hasNext is false and the link is
            // hidden.
            TextViewBindingAdapter.setText(this.seeAll, seeAllText);
            com.welnetro.core.binding.BindingAdapters.showHide(this.seeAll, moduleHasNext);
            com.welnetro.core.binding.BindingAdapters.showHide(this.divider, moduleShowDivider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
