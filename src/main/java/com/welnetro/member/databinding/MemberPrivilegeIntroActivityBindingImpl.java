/*
 * Concrete binding for the privilege intro screen. It finds the layout's views once and keeps a
 * bit set of pending changes. On each rebind it copies the Privilege's intro text into the
 * TextView and passes opposite show flags to that TextView and the WebView, chosen by whether
 * intro2 is empty. setDetail and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, then writes the views.
 */
package com.welnetro.member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.member.BR;
import com.welnetro.member.R;

public class MemberPrivilegeIntroActivityBindingImpl extends MemberPrivilegeIntroActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. The numbers are their slots in the
        // bindings array, placed after the tagged views in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.member_appcompatimageview4, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MemberPrivilegeIntroActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 5-slot array, filled from the layout's
        // binding tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemberPrivilegeIntroActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the tag the layout used to mark this view so mapBindings could find it; the root
        // and webView get the same treatment below.
        this.intro.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes all views, even if setDetail is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full refresh. It replaces any earlier bits instead of adding to
                // them, which is enough because the refresh mask 0x3 covers both bits anyway.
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
        // An unknown id returns false so the caller can tell this layout has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.detail == variableId) {
            setDetail((com.welnetro.member.model.Privilege) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.welnetro.member.model.Privilege Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0 records the detail change. The lock stops this update from racing with
            // executeBindings, which reads and resets the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step. A change that arrives while the views
            // are being written therefore sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailIntro2 = null;
        com.welnetro.member.model.Privilege detail = mDetail;
        java.lang.String detailIntro = null;
        boolean detailIntro2Empty = false;
        boolean detailIntro2Null2 = false;

        // 0x3 is the detail bit plus the full-refresh bit, so either one recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Privilege both strings stay null. TextUtils.isEmpty treats null as
                // empty, so the intro view gets null text and the same flags as an empty intro2.
                if (detail != null) {
                    // read detail.intro
                    detailIntro = detail.getIntro();
                    // read detail.intro2
                    detailIntro2 = detail.getIntro2();
                }


                // read TextUtils.isEmpty(detail.intro2)
                detailIntro2Empty = android.text.TextUtils.isEmpty(detailIntro2);


                // read !TextUtils.isEmpty(detail.intro2)
                detailIntro2Null2 = !detailIntro2Empty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two showHide calls always receive opposite flags. When intro2 is null or "", the
            // TextView gets true and the WebView gets false. When intro2 is "abc", the TextView
            // gets false and the WebView gets true.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.intro, detailIntro);
            com.welnetro.core.binding.BindingAdapters.showHide(this.intro, detailIntro2Empty);
            com.welnetro.core.binding.BindingAdapters.showHide(this.webView, detailIntro2Null2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields (it passes 0 up), so field change callbacks
        // never trigger a rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
