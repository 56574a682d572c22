/*
 * Declares the abstract binding for R.layout.article_activity. It holds final references to the
 * article screen's views and the bindable state (resource, retry callback, show flags, play
 * status) that a subclass turns into view updates. The constructor receives every view already
 * resolved, in a fixed parameter order that a subclass must match. Static inflate and bind
 * overloads delegate to DataBindingUtil or ViewDataBinding, using either DataBindingUtil's default
 * component or one supplied by the caller, and cast the result to this type.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class ArticleActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout auditionLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatButton column;

  @NonNull
  public final AppCompatEditText commentContent;

  @NonNull
  public final AppCompatImageView fav;

  @NonNull
  public final AppCompatImageView icLike;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final RelativeLayout layoutComment;

  /**
   * The bindable fields are protected so that the concrete subclass's setters can assign them; the
   * getters below return them directly.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected RetryCallback mRetryCallback;

  /**
   * The boolean state fields start false until a setter runs.
   */
  @Bindable
  protected boolean mShow;

  @Bindable
  protected boolean mDisplayTopImage;

  @Bindable
  protected boolean mShowAudition;

  @Bindable
  protected String mPlayStatus;

  /**
   * layoutError is a binding of its own rather than a view: it is the included network-error
   * layout.
   */
  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  @NonNull
  public final CardView layoutHomework;

  /**
   * layoutInit is typed as a plain View, so only View-level operations such as visibility apply to
   * it.
   */
  @NonNull
  public final View layoutInit;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final LinearLayout layoutStartComment;

  @NonNull
  public final RelativeLayout layoutStartCommentRoot;

  @NonNull
  public final AppCompatTextView like;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout playbackControls;

  @NonNull
  public final AppCompatTextView send;

  @NonNull
  public final AppCompatTextView startComment;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final BaseVideoView videoPlayer1;

  @NonNull
  public final TextView work;

  /**
   * A subclass passes the views in exactly this parameter order. Swapping two views of the same
   * type would compile but wire the wrong view to a field.
   */
  protected ArticleActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout auditionLayout, CollapsingToolbarLayout collapsingToolbar,
      AppCompatButton column, AppCompatEditText commentContent, AppCompatImageView fav,
      AppCompatImageView icLike, AppCompatImageView image, AppBarLayout layoutAppBar,
      RelativeLayout layoutComment, LayoutNetworkErrorBindingBinding layoutError,
      CardView layoutHomework, View layoutInit, LinearLayout layoutLike, CoordinatorLayout layoutMain,
      LinearLayout layoutStartComment, RelativeLayout layoutStartCommentRoot,
      AppCompatTextView like, RecyclerView list, FrameLayout playbackControls,
      AppCompatTextView send, AppCompatTextView startComment, Toolbar toolBar,
      BaseVideoView videoPlayer1, TextView work) {
    // _localFieldCount is the number of observable local fields the subclass tracks; it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.auditionLayout = auditionLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.column = column;
    this.commentContent = commentContent;
    this.fav = fav;
    this.icLike = icLike;
    this.image = image;
    this.layoutAppBar = layoutAppBar;
    this.layoutComment = layoutComment;
    this.layoutError = layoutError;
    // This registers this binding as the parent of the included error-layout binding, which is why
    // layoutError is assigned before the call.
    setContainedBinding(this.layoutError);
    this.layoutHomework = layoutHomework;
    this.layoutInit = layoutInit;
    this.layoutLike = layoutLike;
    this.layoutMain = layoutMain;
    this.layoutStartComment = layoutStartComment;
    this.layoutStartCommentRoot = layoutStartCommentRoot;
    this.like = like;
    this.list = list;
    this.playbackControls = playbackControls;
    this.send = send;
    this.startComment = startComment;
    this.toolBar = toolBar;
    this.videoPlayer1 = videoPlayer1;
    this.work = work;
  }

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  /**
   * The boolean getters have no Nullable annotation because primitives default to false.
   */
  public boolean getShow() {
    return mShow;
  }

  public boolean getDisplayTopImage() {
    return mDisplayTopImage;
  }

  @Nullable
  public String getPlayStatus() {
    return mPlayStatus;
  }

  public boolean getShowAudition() {
    return mShowAudition;
  }

  /**
   * Each abstract setter is left to the subclass, which pairs the field assignment with dirty-flag
   * bookkeeping and a rebind request.
   */
  public abstract void setResource(@Nullable Resource Resource);

  public abstract void setRetryCallback(@Nullable RetryCallback RetryCallback);

  public abstract void setShow(boolean Show);

  public abstract void setDisplayTopImage(boolean DisplayTopImage);

  public abstract void setShowAudition(boolean ShowAudition);

  public abstract void setPlayStatus(@Nullable String PlayStatus);

  @NonNull
  public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil.inflate returns the binding created for article_activity, and the cast
    // narrows it to this type.
    return (ArticleActivityBinding)DataBindingUtil.inflate(inflater, R.layout.article_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false return a detached view tree that the caller must add to
    // a hierarchy.
    return (ArticleActivityBinding)DataBindingUtil.inflate(inflater, R.layout.article_activity, null, false, component);
  }

  public static ArticleActivityBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ArticleActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding's static bind with the article_activity layout id, which
    // supplies the binding for the given view.
    return (ArticleActivityBinding)bind(component, view, R.layout.article_activity);
  }
}
