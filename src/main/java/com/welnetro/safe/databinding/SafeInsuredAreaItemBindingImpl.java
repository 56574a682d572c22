/*
 * Concrete area-row binding. setItem stores the AttrWrapper and requests a rebind, and
 * executeBindings derives three values from it. The choose TextView shows the wrapper's own name
 * in the black colour, or the safe_please_choose string in color_999999 when that name is null.
 * The name TextView shows the name of the wrapped Attr. Dirty bit 0x1 comes from setItem and 0x2
 * from invalidateAll, and either one triggers the full update.
 */
package com.welnetro.safe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.safe.BR;
import com.welnetro.safe.R;
import com.welnetro.safe.model.AttrWrapper;

@SuppressWarnings("unchecked")
public class SafeInsuredAreaItemBindingImpl extends SafeInsuredAreaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public SafeInsuredAreaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the name TextView, 2 the choose TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SafeInsuredAreaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.choose.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field default with the 0x2 bit so the first frame binds
        // everything.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AttrWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AttrWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item as changed; the views update only when the scheduled executeBindings
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a concurrent setItem leaves a
            // new bit that causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.safe.model.AttrWrapper itemAttr = mItem;
        int itemAttrNameChooseTextViewAndroidColorColor999999ChooseTextViewAndroidColorBlack = 0;
        java.lang.String itemAttrGetName = null;
        com.welnetro.safe.model.Attr itemAttr1 = null;
        java.lang.String itemAttrNameChooseTextViewAndroidStringSafePleaseChooseItemAttrGetName = null;
        java.lang.String itemAttrAttrName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves both wrapper reads null, which then selects the prompt text
                // and its colour.
                if (itemAttr != null) {
                    // read itemAttr.attr
                    itemAttr1 = itemAttr.getAttr();
                    // read itemAttr.name
                    itemAttrGetName = itemAttr.getName();
                }


                // The Attr is read separately from the wrapper name, so a wrapper with a null Attr
                // still shows its own name in choose but gives name a null text.
                if (itemAttr1 != null) {
                    // read itemAttr.attr.name
                    itemAttrAttrName = itemAttr1.getName();
                }

                // This one null test drives both the colour and the text of choose, keeping them
                // in step.
                boolean itemAttrNameNull = (itemAttrGetName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAttrNameNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAttrNameNull) {
                    // The colour is resolved through the choose view's own resources.
                    itemAttrNameChooseTextViewAndroidColorColor999999ChooseTextViewAndroidColorBlack = getColorFromResource(choose, R.color.color_999999);
                }
                else {
                    itemAttrNameChooseTextViewAndroidColorColor999999ChooseTextViewAndroidColorBlack = getColorFromResource(choose, R.color.black);
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // a missing name shows the "please choose" prompt
                itemAttrNameChooseTextViewAndroidStringSafePleaseChooseItemAttrGetName = itemAttrNameNull ? choose.getResources().getString(R.string.safe_please_choose) : itemAttrGetName;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a wrapper named East whose Attr is named Zone 1 puts East in black on
            // choose and Zone 1 on name; a null item puts the prompt string in color_999999 on
            // choose and null on name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.choose, itemAttrNameChooseTextViewAndroidStringSafePleaseChooseItemAttrGetName);
            this.choose.setTextColor(itemAttrNameChooseTextViewAndroidColorColor999999ChooseTextViewAndroidColorBlack);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemAttrAttrName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
