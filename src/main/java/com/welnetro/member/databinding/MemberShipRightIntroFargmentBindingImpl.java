/*
 * Concrete binding for the intro fragment: it chooses between a plain-text intro and a web view
 * from one Privilege. setDetail or setVariable stores the Privilege, sets dirty bit 0x1 and
 * requests a rebind. executeBindings reads intro and intro2, writes intro into the TextView, and
 * shows exactly one of the two views depending on whether intro2 is empty. Only the web view's
 * visibility is bound here; no content is loaded into it by this class.
 */
package com.welnetro.member.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.member.BR;
import com.welnetro.member.R;

public class MemberShipRightIntroFargmentBindingImpl extends MemberShipRightIntroFargmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views by their binding tags: 0 the
        // NestedScrollView root, 1 a LinearLayout, 2 intro, 3 webView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables

    public MemberShipRightIntroFargmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberShipRightIntroFargmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The public views carried binding tags too, and those are cleared once captured.
        this.intro.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; the mask 0x3 in executeBindings also accepts the
                // detail bit 0x1.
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
        // Other ids return false. A non-null value that is not a Privilege fails the cast with
        // ClassCastException.
        if (BR.detail == variableId) {
            setDetail((com.welnetro.member.model.Privilege) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.welnetro.member.model.Privilege Detail) {
        // Null is accepted; the next pass then binds null text and treats intro2 as empty.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.member.model.Privilege detail = mDetail;

        // Runs when either the detail bit or the full-rebind bit is set, so the first pass after
        // construction always applies the values.
        if ((dirtyFlags & 0x3L) != 0) {
            String detailIntro = null;
            String detailIntro2 = null;
            if (detail != null) {
                detailIntro = detail.getIntro();
                detailIntro2 = detail.getIntro2();
            }
            // TextUtils.isEmpty is true for both null and "". So intro2 "" or a null detail shows
            // the text view and hides the web view, while intro2 "x" hides the text and shows the
            // web view.
            boolean detailIntro2Empty = android.text.TextUtils.isEmpty(detailIntro2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.intro, detailIntro);
            // The text intro shows only when there is no web intro.
            com.welnetro.core.binding.BindingAdapters.showHide(this.intro, detailIntro2Empty);
            com.welnetro.core.binding.BindingAdapters.showHide(this.webView, !detailIntro2Empty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
