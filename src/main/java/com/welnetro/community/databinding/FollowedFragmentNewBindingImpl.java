/*
 * Connects the followed_fragment_new view tree to its bindable values and keeps the views in step
 * with them. The constructor collects all 35 views into one array, passes them to the parent
 * fields and calls invalidateAll so that the first pass fills every view. Each tracked setter
 * stores its value, sets one bit in mDirtyFlags and asks the framework for a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * Setters and the rebind pass touch mDirtyFlags only inside synchronized(this), so bits set from
 * one thread during a pass on another are not lost.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;

public class FollowedFragmentNewBindingImpl extends FollowedFragmentNewBinding {

  /**
   * No included sub-layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the resource id of each view found by id to its slot in the bindings array; slots 12 to
    // 34 come from this table, while slots 0 to 11 are views located by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 12);
    sViewsWithIds.put(R.id.tool, 13);
    sViewsWithIds.put(R.id.user_photo_background, 14);
    sViewsWithIds.put(R.id.community_view3, 15);
    sViewsWithIds.put(R.id.renew, 16);
    sViewsWithIds.put(R.id.group, 17);
    sViewsWithIds.put(R.id.guide_line, 18);
    sViewsWithIds.put(R.id.community_manage, 19);
    sViewsWithIds.put(R.id.stock_group, 20);
    sViewsWithIds.put(R.id.community_notice, 21);
    sViewsWithIds.put(R.id.notice_list, 22);
    sViewsWithIds.put(R.id.notice_group, 23);
    sViewsWithIds.put(R.id.up_down_list, 24);
    sViewsWithIds.put(R.id.renew_layout, 25);
    sViewsWithIds.put(R.id.background, 26);
    sViewsWithIds.put(R.id.community_view5, 27);
    sViewsWithIds.put(R.id.community_appcompattextview16, 28);
    sViewsWithIds.put(R.id.layout_tab, 29);
    sViewsWithIds.put(R.id.community_view4, 30);
    sViewsWithIds.put(R.id.view_pager, 31);
    sViewsWithIds.put(R.id.menu_tweet, 32);
    sViewsWithIds.put(R.id.article, 33);
    sViewsWithIds.put(R.id.audio, 34);
  }
  /**
   * A bound view with no id, so it can be reached only through this private field and is not
   * exposed on the parent type.
   */
  @NonNull
  private final android.support.v7.widget.AppCompatTextView mboundView10;

  public FollowedFragmentNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 is the total number of slots, one past the highest index 34 used below; adding views to
    // the layout means growing both this count and the index table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private FollowedFragmentNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument 0 means no observable fields are watched. The array slots must line up
    // with the parent constructor's parameter order, and a cast throws ClassCastException if the
    // view in that slot has another type.
    super(bindingComponent, root, 0
        , (android.support.design.widget.AppBarLayout) bindings[12]
        , (com.github.clans.fab.FloatingActionButton) bindings[33]
        , (com.github.clans.fab.FloatingActionButton) bindings[34]
        , (android.view.View) bindings[26]
        , (android.support.design.widget.CollapsingToolbarLayout) bindings[1]
        , (android.support.v7.widget.AppCompatTextView) bindings[28]
        , (android.support.v7.widget.AppCompatTextView) bindings[6]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
        , (android.support.v7.widget.AppCompatTextView) bindings[19]
        , (android.support.v7.widget.AppCompatTextView) bindings[4]
        , (android.support.v7.widget.AppCompatTextView) bindings[21]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[27]
        , (android.support.design.widget.CoordinatorLayout) bindings[0]
        , (android.support.v7.widget.AppCompatTextView) bindings[2]
        , (android.support.constraint.Group) bindings[17]
        , (android.support.v7.widget.AppCompatTextView) bindings[5]
        , (android.support.constraint.Guideline) bindings[18]
        , (android.support.design.widget.TabLayout) bindings[29]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        , (com.github.clans.fab.FloatingActionMenu) bindings[11]
        , (com.github.clans.fab.FloatingActionButton) bindings[32]
        , (android.support.constraint.Group) bindings[23]
        , (android.support.v7.widget.RecyclerView) bindings[22]
        , (android.support.v7.widget.AppCompatTextView) bindings[16]
        , (android.support.constraint.ConstraintLayout) bindings[25]
        , (android.support.v7.widget.AppCompatTextView) bindings[7]
        , (android.support.constraint.Group) bindings[20]
        , (android.support.v7.widget.Toolbar) bindings[13]
        , (android.support.v7.widget.Toolbar) bindings[8]
        , (android.support.v7.widget.RecyclerView) bindings[24]
        , (android.support.v7.widget.AppCompatImageView) bindings[14]
        , (com.welnetro.component.view.NoScrollViewPager) bindings[31]
        );
    // Clears the tags that mapBindings used to find the bound views, leaving those tags free once
    // lookup is done.
    this.collapsingToolbarLayout.setTag(null);
    this.communityInfo.setTag(null);
    this.communityLogo.setTag(null);
    this.communityName.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.expire.setTag(null);
    this.groupName.setTag(null);
    this.logo.setTag(null);
    this.mboundView10 = (android.support.v7.widget.AppCompatTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.menu.setTag(null);
    this.seeMore.setTag(null);
    this.toolBar.setTag(null);
    // Stores this binding on the root view, so a later DataBindingUtil lookup on the root returns
    // this object.
    setRootTag(root);
    // Sets the full-pass bit, so the first executeBindings fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is bit 5, which belongs to no variable. Every mask in executeBindings (0x21, 0x24,
        // 0x28, 0x30) contains it, so this one bit forces a full pass. Assigning instead of OR-ing
        // also replaces the all-ones starting value.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while a setter or invalidateAll has run without a later executeBindings, since only
        // that pass resets the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Lets code that only knows a BR id set a value. Returns false for an id this layout does not
    // declare, so the caller can try another binding. A null passed for forbid, show or hasNext
    // throws NullPointerException when it is unboxed.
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
    // Stores the value first, then sets bit 0, notifies listeners of BR.forbid and schedules a
    // rebind; several setter calls made before the pass are merged into one update.
    this.mForbid = Forbid;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.forbid);
    super.requestRebind();
  }


  @Override
  public void setShow(boolean Show) {
    this.mShow = Show;
  }


  @Override
  public void setDetail(@Nullable com.welnetro.community.model.CommunityDetail Detail) {
    // Sets bit 2 (0x4). The next pass rereads every field of the detail, so edits made inside the
    // same CommunityDetail object reach the views only after this setter is called again.
    this.mDetail = Detail;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.detail);
    super.requestRebind();
  }

  @Override
  public void setMessage(@Nullable java.lang.String Message) {
    // Sets bit 3 (0x8), which feeds only the two title setters.
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  public void setHasNext(boolean HasNext) {
    // Sets bit 4 (0x10), which drives only the seeMore visibility call.
    this.mHasNext = HasNext;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.hasNext);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step. A setter that runs after this point sets a
    // fresh bit and schedules another pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads each field once into a local, so the whole pass works from one set of values even if a
    // setter changes a field meanwhile.
    boolean forbid = mForbid;
    com.welnetro.community.model.CommunityDetail detail = mDetail;
    java.lang.String message = mMessage;
    boolean showHideViewMenu = false;
    boolean hasNext = mHasNext;
    java.lang.String communityInfoResourcesGetStringCommunitySizeCountDetailMemberSizeDetailPostCount = null;
    java.lang.String detailLogo = null;
    java.lang.String detailName = null;
    java.lang.String detailGroupName = null;
    java.lang.String detailRenewalTips = null;
    java.lang.String detailLogo1 = null;
    int detailPostCount = 0;
    int detailMemberSize = 0;
    java.lang.String detailRenewalTips3 = null;

    // 0x21 matches a forbid change or a full pass. For example, after setForbid(true) alone the
    // flags are 0x1, so of all the view blocks below only the menu block runs.
    if ((dirtyFlags & 0x21L) != 0) {
      // read !forbid
      showHideViewMenu = !forbid;
    }
    if ((dirtyFlags & 0x24L) != 0) {



      // With a null detail the counts stay 0 and the strings stay null, so the info line still
      // gets the size string filled with 0 and 0, while the other text and image views receive
      // null.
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
        detailLogo1 = detail.getLogo();
      }


      // read @string/community_size_count
      communityInfoResourcesGetStringCommunitySizeCountDetailMemberSizeDetailPostCount = communityInfo.getResources().getString(R.string.community_size_count, detailMemberSize, detailPostCount);
      // read detail.logo
      detailLogo = detailLogo1;
      // read detail.renewalTips
      detailRenewalTips3 = detailRenewalTips;
    }

    // Reached only after setMessage or a full pass; collapsingToolbarLayout and toolBar get the
    // same title.
    if ((dirtyFlags & 0x28L) != 0) {

      this.collapsingToolbarLayout.setTitle(message);
      this.toolBar.setTitle(message);
    }
    // The logo string goes to both image views, and the renewal tips go to both expire and
    // mboundView10, so each of those pairs always shows the same content.
    if ((dirtyFlags & 0x24L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.communityInfo, communityInfoResourcesGetStringCommunitySizeCountDetailMemberSizeDetailPostCount);
      com.welnetro.core.binding.BindingAdapters.bindImage(this.communityLogo, detailLogo);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.communityName, detailName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.expire, detailRenewalTips);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, detailGroupName);
      com.welnetro.core.binding.BindingAdapters.bindImage(this.logo, detailLogo);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, detailRenewalTips3);
    }
    // The menu's visibility argument is the inverse of forbid, computed above only when bit 0 or
    // bit 5 is set.
    if ((dirtyFlags & 0x21L) != 0) {

      com.welnetro.core.binding.BindingAdapters.showHide(this.menu, showHideViewMenu);
    }
    // seeMore gets hasNext as is; a full pass made before setHasNext is called passes the default
    // false.
    if ((dirtyFlags & 0x30L) != 0) {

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
