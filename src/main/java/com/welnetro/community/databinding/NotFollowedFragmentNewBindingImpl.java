/*
 * Binds a community detail and a message string onto a collapsing-toolbar screen. The constructor
 * maps the inflated views into a 17-slot array and hands them to the base class. It then calls
 * invalidateAll so the first pass fills every view. The setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock and updates only the views tied to them. The detail bit and the invalidate bit
 * drive the text, visibility and logo views, while the message bit and the invalidate bit drive
 * both toolbar titles.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.community.model.CommunityDetail;
import com.welnetro.core.binding.BindingAdapters;

public class NotFollowedFragmentNewBindingImpl extends NotFollowedFragmentNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 11 to 16 are views that executeBindings
     * never writes but that are still passed to the base class as fields, while slots 0 to 10 are
     * found by mapBindings through their binding tags instead of this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.community_appcompattextview3, 12);
        sViewsWithIds.put(R.id.community_appcompatimageview, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.community_guideline, 15);
        sViewsWithIds.put(R.id.join_community, 16);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final CollapsingToolbarLayout mboundView1;

    /**
     * Public entry point: mapBindings walks root and fills 17 slots, which the private constructor
     * then casts into the typed view fields.
     */
    public NotFollowedFragmentNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NotFollowedFragmentNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as localFieldCount because no bound value is observed for field changes, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[11]
            , (AppCompatImageView) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (Guideline) bindings[15]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[16]
            , (ConstraintLayout) bindings[8]
            , (RecyclerView) bindings[14]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (Toolbar) bindings[7]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the tag
        // free for other use; the slot 0 and slot 1 views get the same treatment below.
        this.communityAppcompattextview.setTag(null);
        this.communityAppcompattextview7.setTag(null);
        this.communityAppcompattextview8.setTag(null);
        this.groupName.setTag(null);
        this.joinCommunityLayout.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.memberSize.setTag(null);
        this.postCount.setTag(null);
        this.toolBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view even
        // before any variable is set.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x8, the bit that both masks in executeBindings
     * include, so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, that is between a setter or
     * invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. A value of the wrong type throws ClassCastException, and a
     * null for clickable throws NullPointerException on unboxing. Unknown ids return false so the
     * caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickable == variableId) {
            setClickable((boolean) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((CommunityDetail) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; unlike the other setters it sets no dirty bit and requests no rebind,
     * and executeBindings never reads mClickable.
     */
    @Override
    public void setClickable(boolean Clickable) {
        this.mClickable = Clickable;
    }
    /**
     * Sets bit 0x2, which executeBindings tests through the mask 0xa, then notifies observers of
     * this binding and schedules a rebind.
     */
    @Override
    public void setDetail(@Nullable CommunityDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, part of the mask 0xc that updates the two toolbar titles.
     */
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind pass and reads each variable once into a local, so the whole pass works
     * from one consistent snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use, so a setter that runs
        // during the pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityDetail detail = mDetail;
        java.lang.String message = mMessage;
        java.lang.String stringMemberSizeJavaLangInteger = null;
        java.lang.String stringPostCountJavaLangInteger = null;
        boolean textUtilsIsEmptyJoinSimpleConditionItem = false;
        java.lang.String joinSimpleConditionItem = null;
        java.lang.String name = null;
        java.lang.String groupName = null;
        java.lang.String logo = null;
        boolean canBuy = false;
        java.lang.String effectiveMonthsVal = null;
        int memberSize = 0;
        int postCount = 0;

        // 0xa is the detail bit 0x2 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null detail every local keeps its default: the texts stay null, canBuy
                // stays false and both counts stay 0. The count strings are therefore still
                // formatted, with 0.
                if (detail != null) {
                    // read detail.memberSize
                    memberSize = detail.getMemberSize();
                    // read detail.postCount
                    postCount = detail.getPostCount();
                    // read detail.joinSimpleConditionItems
                    joinSimpleConditionItem = detail.getJoinSimpleConditionItems();
                    // read detail.groupName
                    groupName = detail.getGroupName();
                    // read detail.canBuy
                    canBuy = detail.isCanBuy();
                    // read detail.name
                    name = detail.getName();
                    // read detail.getEffectiveMonthsVal()
                    effectiveMonthsVal = detail.getEffectiveMonthsVal();
                    // read detail.logo
                    logo = detail.getLogo();
                }


                // read @string/community_member_size(detail.memberSize)
                stringMemberSizeJavaLangInteger = this.memberSize.getResources().getString(R.string.community_member_size, memberSize);
                // read @string/community_post_count(detail.postCount)
                stringPostCountJavaLangInteger = this.postCount.getResources().getString(R.string.community_post_count, postCount);
            // read !TextUtils.isEmpty(detail.joinSimpleConditionItems)
            textUtilsIsEmptyJoinSimpleConditionItem = !TextUtils.isEmpty(joinSimpleConditionItem);
        }
        // Same mask as above, so the values computed there are applied here. For example,
        // memberSize 12 is formatted through the community_member_size string with 12 and set on
        // the memberSize view.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.communityAppcompattextview, name);
            TextViewBindingAdapter.setText(this.communityAppcompattextview7, joinSimpleConditionItem);
            // Passes true only for non-empty text, so a null or "" joinSimpleConditionItems passes
            // false.
            BindingAdapters.showHide(this.communityAppcompattextview7, textUtilsIsEmptyJoinSimpleConditionItem);
            TextViewBindingAdapter.setText(this.communityAppcompattextview8, effectiveMonthsVal);
            TextViewBindingAdapter.setText(this.groupName, groupName);
            BindingAdapters.showHide(this.joinCommunityLayout, canBuy);
            // Hands the logo string to the shared image adapter along with the image_default_1_1
            // drawable read through this view.
            BindingAdapters.bindImage(this.logo, logo, getDrawableFromResource(this.logo, R.drawable.image_default_1_1));
            TextViewBindingAdapter.setText(this.memberSize, stringMemberSizeJavaLangInteger);
            TextViewBindingAdapter.setText(this.postCount, stringPostCountJavaLangInteger);
        }
        // 0xc is the message bit 0x4 plus the invalidate bit. The same message becomes the title
        // of both the collapsing layout and the toolbar, and a null message passes null to both.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setTitle(message);
            this.toolBar.setTitle(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
