/*
 * Implements the binding declared by FollowedFragmentNew2Binding by mapping the inflated layout
 * into an array of 37 view slots. Slots 1–11 hold the views that executeBindings writes, slot 0 is
 * the root, and slots 12–36 are views listed in sViewsWithIds. Each setter stores its value, sets
 * one bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, and pushes into the views only the values whose bits are set.
 * invalidateAll sets bit 0x20, which every mask in executeBindings includes, so a full pass
 * rewrites every bound view.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;

public class FollowedFragmentNew2BindingImpl extends FollowedFragmentNew2Binding  {

    /**
     * Stays null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. For example, R.id.app_bar_layout maps
        // to 12, so bindings[12] becomes the appBarLayout field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 12);
        sViewsWithIds.put(R.id.community_view3, 13);
        sViewsWithIds.put(R.id.renew, 14);
        sViewsWithIds.put(R.id.group, 15);
        sViewsWithIds.put(R.id.community_member, 16);
        sViewsWithIds.put(R.id.community_divider, 17);
        sViewsWithIds.put(R.id.community_post, 18);
        sViewsWithIds.put(R.id.logo_view, 19);
        sViewsWithIds.put(R.id.community_notice, 20);
        sViewsWithIds.put(R.id.notice_list, 21);
        sViewsWithIds.put(R.id.community_manage, 22);
        sViewsWithIds.put(R.id.manage_list, 23);
        sViewsWithIds.put(R.id.notice_group, 24);
        sViewsWithIds.put(R.id.manage_group, 25);
        sViewsWithIds.put(R.id.stock_group, 26);
        sViewsWithIds.put(R.id.up_down_list, 27);
        sViewsWithIds.put(R.id.renew_layout, 28);
        sViewsWithIds.put(R.id.background, 29);
        sViewsWithIds.put(R.id.community_appcompattextview16, 30);
        sViewsWithIds.put(R.id.layout_tab, 31);
        sViewsWithIds.put(R.id.community_view4, 32);
        sViewsWithIds.put(R.id.view_pager, 33);
        sViewsWithIds.put(R.id.menu_tweet, 34);
        sViewsWithIds.put(R.id.article, 35);
        sViewsWithIds.put(R.id.audio, 36);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView10;

    public FollowedFragmentNew2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 slots cover indices 0 through 36, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FollowedFragmentNew2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[12]
            , (com.github.clans.fab.FloatingActionButton) bindings[35]
            , (com.github.clans.fab.FloatingActionButton) bindings[36]
            , (android.view.View) bindings[29]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[30]
            , (android.support.v7.widget.AppCompatImageView) bindings[17]
            , (android.support.v7.widget.AppCompatTextView) bindings[22]
            , (android.support.v7.widget.AppCompatTextView) bindings[16]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[20]
            , (android.support.v7.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[32]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.constraint.Group) bindings[15]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[31]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.support.v7.widget.CardView) bindings[19]
            , (android.support.constraint.Group) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (com.github.clans.fab.FloatingActionMenu) bindings[11]
            , (com.github.clans.fab.FloatingActionButton) bindings[34]
            , (android.support.constraint.Group) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[28]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.constraint.Group) bindings[26]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (com.welnetro.component.view.NoScrollViewPager) bindings[33]
            );
        // Resets the tags of the views at slots 0–11 to null once their references are captured.
        this.collapsingToolbarLayout.setTag(null);
        this.communityName.setTag(null);
        this.expire.setTag(null);
        this.groupName.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.support.v7.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.memberSize.setTag(null);
        this.menu.setTag(null);
        this.postCount.setTag(null);
        this.seeMore.setTag(null);
        this.toolBar.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views show the initial null
        // and false values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because each mask tested in executeBindings
                // contains 0x20. For example, 0x24 & 0x20 is nonzero, so the detail views are
                // rewritten.
                mDirtyFlags = 0x20L;
        }
        // Called outside the lock, so the scheduling work never runs while this object's monitor
        // is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a value has changed but has not yet been pushed into the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.forbid == variableId) {
            setForbid((boolean) variable);
        }
        else if (BR.show == variableId) {
            setShow((boolean) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((com.welnetro.community.model.CommunityDetail) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.hasNext == variableId) {
            setHasNext((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForbid(boolean Forbid) {
        // The shared setter pattern: store the field, set this variable's bit under the lock,
        // notify observers of the property, then schedule a rebind. Several setter calls before
        // the next pass only accumulate bits, so one executeBindings handles them all.
        this.mForbid = Forbid;
        synchronized(this) {
            // Bit 0x1 (forbid) drives only the visibility of the menu.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.forbid);
        super.requestRebind();
    }
    @Override
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            // Bit 0x2 (show) drives only the visibility of groupName.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable com.welnetro.community.model.CommunityDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x4 (detail) drives the name, the group name, the logo, both renewal-tip views
            // and the two count strings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x8 (message) drives the titles of the toolbar and the collapsing toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setHasNext(boolean HasNext) {
        this.mHasNext = HasNext;
        synchronized(this) {
            // Bit 0x10 (hasNext) drives only the visibility of seeMore.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hasNext);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for field observation, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A setter that runs during this pass then
        // sets a fresh bit and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bound variable is read once into a local, so the whole pass works from one
        // consistent set of values.
        boolean forbid = mForbid;
        boolean show = mShow;
        com.welnetro.community.model.CommunityDetail detail = mDetail;
        java.lang.String message = mMessage;
        java.lang.String communityMemberSizeCommunityVmDetailMemberSize = null;
        java.lang.String communityPostCountCommunityVmDetailPostCount = null;
        boolean hasNext = mHasNext;
        java.lang.String communityVmDetailRenewalTips = null;
        int communityVmDetailMemberSize = 0;
        int communityVmDetailPostCount = 0;
        java.lang.String communityVmDetailGroupName = null;
        java.lang.String communityVmDetailLogo = null;
        java.lang.String communityVmDetailName = null;

        boolean forbidNot = false;
        // The mask 0x21 matches either the forbid bit or a full invalidation. forbidNot then
        // decides whether the menu is visible.
        if ((dirtyFlags & 0x21L) != 0) {
            // read forbid ? false : true

            forbidNot = !(forbid);
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // With a null detail, the string locals stay null and both counts stay 0. The text
                // views are then cleared and the count strings are formatted with 0.
                if (detail != null) {
                    // read detail.memberSize
                    communityVmDetailMemberSize = detail.getMemberSize();
                    // read detail.postCount
                    communityVmDetailPostCount = detail.getPostCount();
                    // read detail.groupName
                    communityVmDetailGroupName = detail.getGroupName();
                    // read detail.renewalTips
                    communityVmDetailRenewalTips = detail.getRenewalTips();
                    // read detail.name
                    communityVmDetailName = detail.getName();
                    // read detail.logo
                    communityVmDetailLogo = detail.getLogo();
                }


                // read @string/community_member_size(communityVmDetailMemberSize)
                communityMemberSizeCommunityVmDetailMemberSize = memberSize.getResources().getString(R.string.community_member_size, communityVmDetailMemberSize);
                // read @string/community_post_count(communityVmDetailPostCount)
                communityPostCountCommunityVmDetailPostCount = postCount.getResources().getString(R.string.community_post_count, communityVmDetailPostCount);
        }

        if ((dirtyFlags & 0x28L) != 0) {

            // The same message becomes the title of both the collapsing toolbar and the toolbar.
            this.collapsingToolbarLayout.setTitle(message);
            this.toolBar.setTitle(message);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityName, communityVmDetailName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expire, communityVmDetailRenewalTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, communityVmDetailGroupName);
            // Loads the logo URL into the image view, with image_default_1_1 supplied as the
            // fallback drawable. A null detail passes a null URL.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.logo, communityVmDetailLogo, getDrawableFromResource(logo, R.drawable.image_default_1_1));
            // The renewal tips appear in two views, expire and the unnamed slot-10 text view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, communityVmDetailRenewalTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberSize, communityMemberSizeCommunityVmDetailMemberSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postCount, communityPostCountCommunityVmDetailPostCount);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.welnetro.core.binding.BindingAdapters.showHide(this.groupName, show);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The menu is shown when forbid is false and hidden when it is true, because the value
            // passed here is its negation.
            com.welnetro.core.binding.BindingAdapters.showHide(this.menu, forbidNot);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // seeMore is visible exactly when hasNext is true.
            com.welnetro.core.binding.BindingAdapters.showHide(this.seeMore, hasNext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forbid
        flag 1 (0x2L): show
        flag 2 (0x4L): detail
        flag 3 (0x8L): message
        flag 4 (0x10L): hasNext
        flag 5 (0x20L): null
    flag mapping end*/
}
