/*
 * Binds the login screen's single variable, banner, to the beginnerGift image. Each change sets a
 * dirty bit and schedules a rebind. executeBindings later reads the bits under a lock and clears
 * them, then passes the string to bindImage and a non-empty flag to showHide. Bit 0x1 marks a
 * banner change and bit 0x2 a full invalidation. The constructor ends with invalidateAll, so the
 * first pass runs even while the banner is null.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Gives each view located by id a fixed slot in the bindings array. Slots 0 and 1, the
        // root ConstraintLayout and beginnerGift, are not listed here and are found through their
        // binding tags.
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.weibo, 3);
        sViewsWithIds.put(R.id.qq, 4);
        sViewsWithIds.put(R.id.mobile, 5);
        sViewsWithIds.put(R.id.other_way_login, 6);
        sViewsWithIds.put(R.id.weixin, 7);
        sViewsWithIds.put(R.id.weixin_login, 8);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityLoginNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8, the ones read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags on the views found by tag, since those tags were needed only to
        // locate them. setRootTag then records this binding on the root so later bind calls return
        // it.
        this.beginnerGift.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the field starts as all ones, and this cuts it down to
                // the single invalidation bit that executeBindings tests.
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
        // Returns false for any other id, so the caller can tell the variable does not belong to
        // this layout.
        if (71 == variableId) {
            setBanner((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable String Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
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
            // Copies and resets the flags in one locked step. Any bit set after this point causes
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String banner = mBanner;
        boolean bannerIsEmptyViewGONEViewVISIBLE = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // TextUtils.isEmpty is true for null and for "", so both give false here, and any
            // non-empty string gives true.
            bannerIsEmptyViewGONEViewVISIBLE = !android.text.TextUtils.isEmpty(banner);
            if((dirtyFlags & 0x3L) != 0) {
                if(bannerIsEmptyViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 covers a banner change (0x1) and invalidateAll (0x2). For example, flags of
            // 0x2 right after construction reach this point with a null banner, so bindImage gets
            // null and showHide gets false.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.beginnerGift, banner);
            com.welnetro.core.binding.BindingAdapters.showHide(this.beginnerGift, bannerIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
