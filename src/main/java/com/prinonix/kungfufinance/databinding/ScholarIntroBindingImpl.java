/*
 * Fills the scholar_intro views from a QaTeacher item. setItem and invalidateAll only record dirty
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits, reads each item property once, derives texts and visibility flags, and writes them
 * into the views in one pass. Bit 0x1 marks a new item and 0x2 a full refresh, so a rebind
 * requested by either one rewrites all bound views; a null item leaves every value at its default.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.QaTeacher;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.money.databindingutil.MoneyDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ScholarIntroBindingImpl extends ScholarIntroBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists the views that have an id but no bound value; mapBindings puts them in array slots 11 to
   * 14, after slots 0 to 10, which hold the tagged views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.play, 11);
    sViewsWithIds.put(R.id.start_time, 12);
    sViewsWithIds.put(R.id.end_time, 13);
    sViewsWithIds.put(R.id.seek_bar, 14);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ScholarIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the size of the view array, covering slots 0 to 14 as read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ScholarIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[8]
        , (TextView) bindings[10]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[13]
        , (CircleImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[3]
        , (AppCompatImageView) bindings[11]
        , (SeekBar) bindings[14]
        , (TextView) bindings[12]
        );
    // Clears the tags that mapBindings used to find the bound views; the id-only views (play, the
    // seek bar and the time labels) were found by id and are not touched.
    this.appCompatTextView54.setTag(null);
    this.appCompatTextView55.setTag(null);
    this.appCompatTextView56.setTag(null);
    this.appCompatTextView58.setTag(null);
    this.appCompatTextView60.setTag(null);
    this.audioName.setTag(null);
    this.constraintLayout6.setTag(null);
    this.image.setTag(null);
    // The root layout has no public field, so the binding keeps its own reference from slot 0.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.member.setTag(null);
    this.name.setTag(null);
    // Links this binding to the root view, so a later bind on the same view returns it. The first
    // full bind is scheduled only after every field is assigned.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing replaces the all-ones start value with the single
        // full-refresh bit, which falls inside the 0x3 mask that executeBindings checks.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit means executeBindings has not yet applied a recorded change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the bound item variable
    if (1 == variableId) {
      setItem((QaTeacher) variable);
    }
    else {
      // Any other variable id belongs to no variable of this layout and is reported back as not
      // set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable QaTeacher Item) {
    this.mItem = Item;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to take and clear the flags,
      // so a change made during a bind is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on the binding hear about the new item now, while the views change only when the
    // requested rebind runs.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step lets a setItem that arrives while views are being
    // written start a fresh pending pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemOnlookerCount = 0;
    boolean answerCountViewVisible = false;
    String itemLabel = null;
    boolean itemMarketPriceEqualsString0 = false;
    String itemPersonName = null;
    int itemAnswerCount = 0;
    String itemVipIcon = null;
    String itemIntroText = null;
    String itemSubTitle = null;
    String itemPersonIcon = null;
    boolean labelVisible = false;
    boolean itemSubTitleVisible = false;
    String itemMarketPrice = null;
    boolean priceVisible = false;
    QaTeacher item = mItem;
    boolean itemAnswerCountNotZero = false;
    String itemFreeQaText = null;
    boolean itemIntroduceVoiceUrlEmpty = false;
    boolean itemLabelEmpty = false;
    String itemIntroduceVoiceUrl = null;
    boolean itemSubTitleEmpty = false;
    String answerCountViewAndroidStringAnswerAndLookCountAppCompatTextView58String = null;
    boolean appCompatTextView60Visible = false;
    boolean introVoiceVisible = false;
    boolean itemFreeQaTextEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item the strings stay null and the counts stay 0, so texts are cleared and
        // the empty checks below treat every optional part as missing.
        if (item != null) {
            // read item.onlookerCount
            itemOnlookerCount = item.getOnlookerCount();
            // read item.label
            itemLabel = item.getLabel();
            // read item.personName
            itemPersonName = item.getPersonName();
            // read item.vipIcon
            itemVipIcon = item.getVipIcon();
            // read item.introText
            itemIntroText = item.getIntroText();
            // read item.subTitle
            itemSubTitle = item.getSubTitle();
            // read item.personIcon
            itemPersonIcon = item.getPersonIcon();
            // read item.answerCount
            itemAnswerCount = item.getAnswerCount();
            // read item.marketPrice
            itemMarketPrice = item.getMarketPrice();
            // read item.introduceVoiceUrl
            itemIntroduceVoiceUrl = item.getIntroduceVoiceUrl();
            // read item.freeQaText
            itemFreeQaText = item.getFreeQaText();
        }

        // read TextUtils.isEmpty(item.label)
        itemLabelEmpty = TextUtils.isEmpty(itemLabel);
        // read TextUtils.isEmpty(item.subTitle)
        itemSubTitleEmpty = TextUtils.isEmpty(itemSubTitle);
        // read item.answerCount != 0
        itemAnswerCountNotZero = (itemAnswerCount) != (0);
        // read appCompatTextView58.Resources.getString(R.string.answer_and_look_count, item.answerCount, item.onlookerCount)
        answerCountViewAndroidStringAnswerAndLookCountAppCompatTextView58String = appCompatTextView58.getResources().getString(R.string.answer_and_look_count, itemAnswerCount, itemOnlookerCount);
        // read TextUtils.isEmpty(item.introduceVoiceUrl)
        itemIntroduceVoiceUrlEmpty = TextUtils.isEmpty(itemIntroduceVoiceUrl);
        // read TextUtils.isEmpty(item.freeQaText)
        itemFreeQaTextEmpty = TextUtils.isEmpty(itemFreeQaText);
        // Bits 0x4 and 0x8 exist only in this local copy and record which branch of answerCount !=
        // 0 was taken; 0x8 is set exactly when the count is non-zero.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemAnswerCountNotZero) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // read item.marketPrice.equals(String.valueOf(0))
        itemMarketPriceEqualsString0 = (itemMarketPrice != null) ? (itemMarketPrice.equals(String.valueOf(0))) : false;

        // read !itemSubTitleEmpty
        itemSubTitleVisible = !itemSubTitleEmpty;
        // read !itemIntroduceVoiceUrlEmpty
        introVoiceVisible = !itemIntroduceVoiceUrlEmpty;
        // read !itemFreeQaTextEmpty
        appCompatTextView60Visible = !itemFreeQaTextEmpty;
        // read !itemLabelEmpty
        labelVisible = !itemLabelEmpty;
        // read !item.marketPrice.equals(String.valueOf(0))
        priceVisible = !itemMarketPriceEqualsString0;
    }

    // The answer and onlooker line shows only when both counts are non-zero: 3 answers with 0
    // onlookers gives false, while 3 with 5 gives true.
    if ((dirtyFlags & 0x3L) != 0) {
        // read item.answerCount != 0 ? (item.onlookerCount != 0) : false
        answerCountViewVisible = itemAnswerCountNotZero ? (((dirtyFlags & 0x8L) != 0) ? (itemOnlookerCount != 0) : false) : false;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.appCompatTextView54, itemLabel);
        BindingAdapters.showHide(this.appCompatTextView54, labelVisible);
        TextViewBindingAdapter.setText(this.appCompatTextView55, itemSubTitle);
        BindingAdapters.showHide(this.appCompatTextView55, itemSubTitleVisible);
        // Only visibility is bound for this view, and it is hidden exactly when marketPrice equals
        // the string "0"; a value such as "0.00", or null, leaves it shown.
        BindingAdapters.showHide(this.appCompatTextView56, priceVisible);
        // The count text is formatted and set even when its view is hidden; with a null item it is
        // formatted from 0 and 0.
        TextViewBindingAdapter.setText(this.appCompatTextView58, answerCountViewAndroidStringAnswerAndLookCountAppCompatTextView58String);
        BindingAdapters.showHide(this.appCompatTextView58, answerCountViewVisible);
        TextViewBindingAdapter.setText(this.appCompatTextView60, itemFreeQaText);
        BindingAdapters.showHide(this.appCompatTextView60, appCompatTextView60Visible);
        TextViewBindingAdapter.setText(this.audioName, itemIntroText);
        // The whole audio intro block shows only when introduceVoiceUrl is non-empty, while its
        // title text is set either way.
        BindingAdapters.showHide(this.constraintLayout6, introVoiceVisible);
        MoneyDataBinding.setImage(this.image, itemPersonIcon);
        BindingAdapters.bindImage(this.member, itemVipIcon);
        TextViewBindingAdapter.setText(this.name, itemPersonName);
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2 before any bind
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
