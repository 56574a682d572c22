/*
 * Binds a CommunityDetail and a message string onto the views of the followed-community fragment
 * layout. The public constructor collects the layout's views into an indexed array, passes them to
 * the superclass and marks everything dirty. Each setter stores its value, sets its dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose inputs changed. Bit 0x1 stands for detail, 0x2 for message and 0x4 for
 * rebinding everything.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;

public class CommunityFollowedFragmentNewBindingImpl extends CommunityFollowedFragmentNewBinding  {

    /**
     * There are no included layouts, so only the id table below feeds mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slots 9 to 19 are found by id, and slots
     * 0 to 8 hold the root and the views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.community_view3, 10);
        sViewsWithIds.put(R.id.renew, 11);
        sViewsWithIds.put(R.id.group, 12);
        sViewsWithIds.put(R.id.community_appcompattextview3, 13);
        sViewsWithIds.put(R.id.community_appcompatimageview, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.menu, 16);
        sViewsWithIds.put(R.id.menu_tweet, 17);
        sViewsWithIds.put(R.id.article, 18);
        sViewsWithIds.put(R.id.audio, 19);
    }
    /**
     * The root CoordinatorLayout sits in slot 0 and is kept so its tag can be cleared.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public CommunityFollowedFragmentNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the total slot count (0 to 19). It must cover the highest index used in the casts
        // below, or the lookups go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CommunityFollowedFragmentNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observed local fields, so no observable object is
        // watched. The casts follow the order of the superclass constructor's parameters, not the
        // slot order.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[9]
            , (com.github.clans.fab.FloatingActionButton) bindings[18]
            , (com.github.clans.fab.FloatingActionButton) bindings[19]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.constraint.Group) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (com.github.clans.fab.FloatingActionMenu) bindings[16]
            , (com.github.clans.fab.FloatingActionButton) bindings[17]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.Toolbar) bindings[8]
            );
        // Clears the binding markers mapBindings read, on each view that executeBindings writes
        // to.
        this.collapsingToolbarLayout.setTag(null);
        this.communityAppcompattextview.setTag(null);
        this.expire.setTag(null);
        this.groupName.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberSize.setTag(null);
        this.postCount.setTag(null);
        this.toolBar.setTag(null);
        // Links the root view back to this binding so DataBindingUtil can find the binding from
        // the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because it falls inside both masks, 0x5 and 0x6, that
                // executeBindings tests, so every branch runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a BR variable id to its typed setter. An unknown id changes nothing and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.detail == variableId) {
            setDetail((com.welnetro.community.model.CommunityDetail) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.welnetro.community.model.CommunityDetail Detail) {
        // The value is stored before the bit is set under the lock, so executeBindings, which
        // reads the bit under the same lock, also sees the new value.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.community.model.CommunityDetail detail = mDetail;
        java.lang.String message = mMessage;
        java.lang.String detailPostCountJavaLangStringDetailPostCountIntJavaLangStringPostCount = null;
        java.lang.String detailRenewalTips = null;
        java.lang.String detailName = null;
        java.lang.String detailLogo = null;
        int detailMemberSize = 0;
        int detailPostCount = 0;
        java.lang.String detailGroupName = null;
        java.lang.String detailMemberSizeIntJavaLangStringMemberSize = null;

        // Runs when detail changed or everything is invalid. With a null detail, both counts stay
        // 0 and every string stays null, yet the two count strings below are still formatted, with
        // 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (detail != null) {
                    // read detail.memberSize
                    detailMemberSize = detail.getMemberSize();
                    // read detail.postCount
                    detailPostCount = detail.getPostCount();
                    // read detail.groupName
                    detailGroupName = detail.getGroupName();
                    // read detail.renewalTips
                    detailRenewalTips = detail.getRenewalTips();
                    // read detail.name
                    detailName = detail.getName();
                    // read detail.logo
                    detailLogo = detail.getLogo();
                }


                // Example: memberSize 12 gives getString(R.string.community_member_size, 12),
                // using the resources of the memberSize view.
                detailMemberSizeIntJavaLangStringMemberSize = memberSize.getResources().getString(R.string.community_member_size, detailMemberSize);
                detailPostCountJavaLangStringDetailPostCountIntJavaLangStringPostCount = postCount.getResources().getString(R.string.community_post_count, detailPostCount);
        }
        // A change to message alone (0x2) skips the detail reads above. The same title goes to
        // both the collapsing layout and the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {

            this.collapsingToolbarLayout.setTitle(message);
            this.toolBar.setTitle(message);
        }
        // Example: after setDetail only, dirtyFlags is 0x1. Since 0x1 & 0x6 is 0, the titles keep
        // their text while these six views are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityAppcompattextview, detailName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expire, detailRenewalTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, detailGroupName);
            // The logo URL goes to the shared image adapter together with a default drawable. A
            // null URL is passed on as it is.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.logo, detailLogo, getDrawableFromResource(this.logo, R.drawable.image_default_1_1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberSize, detailMemberSizeIntJavaLangStringMemberSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postCount, detailPostCountJavaLangStringDetailPostCountIntJavaLangStringPostCount);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces that with 0x4
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
