/*
 * Binds a CommunityIntroduce item to an introduction layout with several text views, a circular
 * image and a visibility rule for the payment notice. setItem or invalidateAll marks a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the item's fields and pushes them into the views. Views are located once in
 * the constructor through mapBindings, and only slots 0 to 5 receive values from the item.
 */
package com.welnetro.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;

public class CommunityIntroduceBindingImpl extends CommunityIntroduceBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression go into the fixed slots 6 to 8 of the
        // bindings array, and slots 0 to 5 come from the layout's own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.community_view12, 6);
        sViewsWithIds.put(R.id.home_page, 7);
        sViewsWithIds.put(R.id.community_view14, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;

    public CommunityIntroduceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, and the count has to reach past every slot index used
        // in sViewsWithIds or the layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommunityIntroduceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            );
        // mapBindings has already used these tags to find the views, so they are reset to null
        // here.
        this.communityAppcompattextview27.setTag(null);
        this.communityAppcompattextview30.setTag(null);
        this.communityAppcompattextview31.setTag(null);
        this.communityCircleimageview.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with flag 1, the
                // full-refresh flag. executeBindings handles it like a new item because both bits
                // fall under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id leaves mItem untouched and returns false.
        if (BR.item == variableId) {
            setItem((com.welnetro.community.model.CommunityIntroduce) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welnetro.community.model.CommunityIntroduce Item) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setItem that arrives during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.community.model.CommunityIntroduce item = mItem;
        java.lang.String paymentNotice = null;
        java.lang.String communityTips = null;
        java.lang.String name = null;
        boolean itemPaymentNoticeLengthGT0 = false;
        java.lang.String photo = null;

        // Mask 0x3 covers both the item flag and the full-refresh flag. With a null item every
        // value stays null or false: the texts are set from null, and both payment views get
        // false. A notice of "" also gives false, while "Pay monthly" gives true.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.noticeOfPayment
                    paymentNotice = item.getNoticeOfPayment();
                    // read item.communityTips
                    communityTips = item.getCommunityTips();
                    // read item.name
                    name = item.getName();
                    // read item.photo
                    photo = item.getPhoto();
                }


                // the payment notice is shown only when it has text
                itemPaymentNoticeLengthGT0 = !TextUtils.isEmpty(paymentNotice);
        }
        // The same mask guards the writes, so the views are touched only when a bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityAppcompattextview27, communityTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityAppcompattextview30, name);
            // The label view and the notice text view take the same visibility flag, so they
            // appear and disappear together.
            com.welnetro.core.binding.BindingAdapters.showHide(this.communityAppcompattextview31, itemPaymentNoticeLengthGT0);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.communityCircleimageview, photo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paymentNotice);
            com.welnetro.core.binding.BindingAdapters.showHide(this.mboundView5, itemPaymentNoticeLengthGT0);
        }
    }

    /**
     * Returns false because no observable fields are registered, and the local field count passed
     * to the super constructor is zero.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
