/*
 * Abstract holder for the community_introduce layout: one bindable CommunityIntroduce item plus
 * seven views, namely four text views (one of them homePage), a CircleImageView and two plain View
 * instances. The item is written through the abstract setItem and read back through getItem. The
 * static factories go through DataBindingUtil, which builds the subclass registered for the layout
 * id, and either inflate the layout or attach to a view that already exists.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.model.CommunityIntroduce;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommunityIntroduceBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected CommunityIntroduce mItem;

  @NonNull
  public final AppCompatTextView communityAppcompattextview27;
  @NonNull
  public final AppCompatTextView communityAppcompattextview30;
  @NonNull
  public final AppCompatTextView communityAppcompattextview31;
  /**
   * CircleImageView from the de.hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView communityCircleimageview;
  /**
   * Typed as plain View, so only View methods are available on it and on communityView14.
   */
  @NonNull
  public final View communityView12;
  @NonNull
  public final View communityView14;
  @NonNull
  public final AppCompatTextView homePage;
  /**
   * Receives the seven views in field order, already located by the subclass; they are final and
   * assigned only here.
   */
  protected CommunityIntroduceBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.support.v7.widget.AppCompatTextView communityAppcompattextview27, android.support.v7.widget.AppCompatTextView communityAppcompattextview30, android.support.v7.widget.AppCompatTextView communityAppcompattextview31, CircleImageView communityCircleimageview, View communityView12, View communityView14, android.support.v7.widget.AppCompatTextView homePage) {
    super(bindingComponent, root, localFieldCount);
    this.communityAppcompattextview27 = communityAppcompattextview27;
    this.communityAppcompattextview30 = communityAppcompattextview30;
    this.communityAppcompattextview31 = communityAppcompattextview31;
    this.communityCircleimageview = communityCircleimageview;
    this.communityView12 = communityView12;
    this.communityView14 = communityView14;
    this.homePage = homePage;
  }
  /**
   * The implementation decides whether storing a new item also triggers a rebind.
   */
  public abstract void setItem(@Nullable CommunityIntroduce item);
  @Nullable
  public CommunityIntroduce getItem() {
    // Returns the stored reference; null until setItem has run.
    return mItem;
  }
  @NonNull
  public static CommunityIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component so registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommunityIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true the tree is added to root; the cast holds because the class is chosen
    // by layout id.
    return (CommunityIntroduceBinding)DataBindingUtil.inflate(inflater, com.welnetro.community.R.layout.community_introduce, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CommunityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommunityIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches; the caller adds the root view.
    return (CommunityIntroduceBinding)DataBindingUtil.inflate(inflater, com.welnetro.community.R.layout.community_introduce, null, false, bindingComponent);
  }
  public static CommunityIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CommunityIntroduceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from community_introduce.
    return (CommunityIntroduceBinding)bind(bindingComponent, view, com.welnetro.community.R.layout.community_introduce);
  }
}
