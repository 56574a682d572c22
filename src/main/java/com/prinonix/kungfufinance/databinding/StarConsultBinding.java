/*
 * Declares typed handles for the views of R.layout.star_consult plus six bindable values: an int,
 * three Strings, a QuestionAnswer and a Tweet. The constructor stores each view once in a final
 * field. The abstract setters are where a subclass records a value in its protected m-field, and
 * the getters simply read those fields back. Every inflate and bind overload routes to
 * DataBindingUtil or the base bind with this layout id, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.QuestionAnswer;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.view.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class StarConsultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout answer;

  @NonNull
  public final AppCompatImageView commentIcon;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final AppCompatTextView expandableText;

  @NonNull
  public final AppCompatImageView forwardIcon;

  @NonNull
  public final TextView forwardNumber;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatCheckBox likeIcon;

  @NonNull
  public final TextView likeNumber;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatTextView questionAgainFree;

  @NonNull
  public final ConstraintLayout questionAgainFreeLayout;

  @NonNull
  public final AppCompatImageView questionAgainIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ExpandableTextView scholarIntro;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final CircleImageView teacherPhoto;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView userLevel;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final View view3;

  @NonNull
  public final CircleImageView vipIcon;

  /**
   * This is a primitive, so it reads 0 until setCanQuestion runs, and getCanQuestion cannot tell
   * an unset value from a real 0.
   */
  @Bindable
  protected int mCanQuestion;

  @Bindable
  protected String mZhuiSubtitle;

  @Bindable
  protected String mZhuiTitle;

  @Bindable
  protected String mName;

  @Bindable
  protected QuestionAnswer mDetailBean;

  @Bindable
  protected Tweet mTweet;

  /**
   * Each parameter is assigned to the field of the same name, so callers must pass views in
   * exactly this order. Many neighbours share a type, such as TextView, ConstraintLayout and
   * AppCompatImageView, so a reordering would compile yet wire the wrong views.
   */
  protected StarConsultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout answer, AppCompatImageView commentIcon,
      TextView commentNumber, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, AppCompatTextView content, ImageButton expandCollapse,
      AppCompatTextView expandableText, AppCompatImageView forwardIcon, TextView forwardNumber,
      Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView leftImage,
      AppCompatCheckBox likeIcon, TextView likeNumber, NestedScrollView nestedScrollView2,
      TextView price, AppCompatTextView questionAgainFree,
      ConstraintLayout questionAgainFreeLayout, AppCompatImageView questionAgainIcon,
      TextView rightText, ExpandableTextView scholarIntro, TextView status, TextView teacherName,
      CircleImageView teacherPhoto, AppCompatTextView title, AppCompatImageView userLevel,
      AppCompatTextView userName, CircleImageView userPhoto, View view3,
      CircleImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.commentIcon = commentIcon;
    this.commentNumber = commentNumber;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.content = content;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.forwardIcon = forwardIcon;
    this.forwardNumber = forwardNumber;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.leftImage = leftImage;
    this.likeIcon = likeIcon;
    this.likeNumber = likeNumber;
    this.nestedScrollView2 = nestedScrollView2;
    this.price = price;
    this.questionAgainFree = questionAgainFree;
    this.questionAgainFreeLayout = questionAgainFreeLayout;
    this.questionAgainIcon = questionAgainIcon;
    this.rightText = rightText;
    this.scholarIntro = scholarIntro;
    this.status = status;
    this.teacherName = teacherName;
    this.teacherPhoto = teacherPhoto;
    this.title = title;
    this.userLevel = userLevel;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.view3 = view3;
    this.vipIcon = vipIcon;
  }

  /**
   * Each setter is left to the subclass, which must write the matching m-field for the getter
   * below to return the new value.
   */
  public abstract void setCanQuestion(int canQuestion);

  public abstract void setZhuiSubtitle(@Nullable String zhuiSubtitle);

  public abstract void setZhuiTitle(@Nullable String zhuiTitle);

  public abstract void setName(@Nullable String name);

  public abstract void setDetailBean(@Nullable QuestionAnswer detailBean);

  public abstract void setTweet(@Nullable Tweet tweet);

  /**
   * Getters do no rebinding and return whatever the subclass last stored, so a QuestionAnswer or
   * Tweet comes back as that stored reference.
   */
  public int getCanQuestion() {
    return mCanQuestion;
  }

  @Nullable
  public String getZhuiSubtitle() {
    return mZhuiSubtitle;
  }

  @Nullable
  public String getZhuiTitle() {
    return mZhuiTitle;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public QuestionAnswer getDetailBean() {
    return mDetailBean;
  }

  @Nullable
  public Tweet getTweet() {
    return mTweet;
  }

  @NonNull
  public static StarConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that only the four-argument overload performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When root is null, attachToRoot has no effect and the inflated view comes back unattached.
    return DataBindingUtil.<StarConsultBinding>inflate(inflater, R.layout.star_consult, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StarConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // view.
    return DataBindingUtil.<StarConsultBinding>inflate(inflater, R.layout.star_consult, null, false, bindingComponent);
  }

  public static StarConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StarConsultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated rather than creating one, and the cast relies on that
    // view having come from star_consult.
    return (StarConsultBinding)bind(bindingComponent, view, R.layout.star_consult);
  }
}
