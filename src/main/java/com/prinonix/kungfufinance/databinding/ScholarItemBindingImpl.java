/*
 * Copies a QaTeacher item into the scholar_item views: name, label, subtitle, photo, prices,
 * answer and onlooker counts, freeQaText and the ask button text. setItem and invalidateAll record
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears the
 * bits, reads each item property once, derives texts and visibility, and writes them to the views
 * in one pass. Bit 0x1 marks a new item and 0x2 a full refresh, and either one rewrites every
 * bound view.
 */
package com.prinonix.kungfufinance.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.QaTeacher;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.utils.SpanUtils;
import com.welnetro.core.view.ExpandableTextView;
import com.welnetro.money.databindingutil.MoneyDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ScholarItemBindingImpl extends ScholarItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists the id-only views that mapBindings places in slots 11 to 16; slots 0 to 10 hold the
   * tagged views that the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scholar_intro, 11);
    sViewsWithIds.put(R.id.expandable_text, 12);
    sViewsWithIds.put(R.id.status, 13);
    sViewsWithIds.put(R.id.expand_collapse, 14);
    sViewsWithIds.put(R.id.view27, 15);
    sViewsWithIds.put(R.id.appCompatTextView33, 16);
  }
  /**
   * The root layout and two unnamed text views (slots 0, 3 and 7) have no public field, so the
   * binding keeps private references in order to bind them.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final AppCompatTextView mboundView3;
  @NonNull
  private final AppCompatTextView mboundView7;

  public ScholarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the array size, covering slots 0 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ScholarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[10]
        , (ImageButton) bindings[14]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (ExpandableTextView) bindings[11]
        , (CircleImageView) bindings[1]
        , (TextView) bindings[13]
        , (View) bindings[15]
        );
    // Removes the tags that mapBindings used to find the bound views, leaving the id-only views
    // untouched.
    this.appCompatTextView19.setTag(null);
    this.appCompatTextView26.setTag(null);
    this.appCompatTextView27.setTag(null);
    this.appCompatTextView28.setTag(null);
    this.ask.setTag(null);
    this.marketPrice.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView7 = (AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.price.setTag(null);
    this.scholarPhoto.setTag(null);
    // Registers this binding on the root view, then schedules the first full bind once every field
    // has been assigned.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with just the full-refresh bit, which the 0x3 mask in
        // executeBindings catches.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A non-zero value means a recorded change has not yet been applied by executeBindings.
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
      // Ids other than 1 are declined, so the caller learns that the variable is not part of this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable QaTeacher Item) {
    this.mItem = Item;
    synchronized(this) {
      // The bit is set under the lock that executeBindings uses to take the flags, so a change
      // arriving during a bind is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners about the new item before the views are rebound.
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
    // Taking and zeroing the flags together means a setItem made during the view writes below
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemMarketPrice = null;
    boolean appCompatTextView28Visible = false;
    int itemOnlookerCount = 0;
    String answerCountViewAndroidStringAnswerAndLookCountMboundView3String = null;
    String itemPrice = null;
    boolean itemAllowQuestion = false;
    SpannableString itemMarketPriceSpannableString = null;
    boolean itemMarketPriceEqualsString0 = false;
    int itemAnswerCount = 0;
    String itemFreeQaText = null;
    String itemAllowQuestionAskText = null;
    String itemLabel = null;
    boolean appCompatTextView26Visible = false;
    boolean freeQaViewVisible = false;
    boolean itemFreeQaTextEmpty = false;
    boolean itemSubTitleVisible = false;
    String itemSubTitle = null;
    String itemPersonName = null;
    boolean itemLabelEmpty = false;
    boolean itemSubTitleEmpty = false;
    String itemPersonIcon = null;
    boolean marketPriceVisible = false;
    QaTeacher item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item, allowQuestion stays false, the counts stay 0 and the strings stay
        // null.
        if (item != null) {
            // read item.onlookerCount
            itemOnlookerCount = item.getOnlookerCount();
            // read item.label
            itemLabel = item.getLabel();
            // read item.personName
            itemPersonName = item.getPersonName();
            // read item.price
            itemPrice = item.getPrice();
            // read item.subTitle
            itemSubTitle = item.getSubTitle();
            // read item.personIcon
            itemPersonIcon = item.getPersonIcon();
            // read item.answerCount
            itemAnswerCount = item.getAnswerCount();
            // read item.marketPrice
            itemMarketPrice = item.getMarketPrice();
            // read item.freeQaText
            itemFreeQaText = item.getFreeQaText();
            // read item.allowQuestion
            itemAllowQuestion = item.isAllowQuestion();
        }

        // Bits 0x10 and 0x20 only mark, in this local copy, which branch of allowQuestion was
        // taken; they never reach mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemAllowQuestion) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read TextUtils.isEmpty(item.label)
        itemLabelEmpty = TextUtils.isEmpty(itemLabel);
        // read TextUtils.isEmpty(item.subTitle)
        itemSubTitleEmpty = TextUtils.isEmpty(itemSubTitle);
        // read mboundView3.Resources.getString(R.string.answer_and_look_count, item.answerCount, item.onlookerCount)
        answerCountViewAndroidStringAnswerAndLookCountMboundView3String = mboundView3.getResources().getString(R.string.answer_and_look_count, itemAnswerCount, itemOnlookerCount);
        // read SpanUtils.getStrikeSpannableString(item.marketPrice)
        itemMarketPriceSpannableString = SpanUtils.getStrikeSpannableString(itemMarketPrice);
        // read TextUtils.isEmpty(item.freeQaText)
        itemFreeQaTextEmpty = TextUtils.isEmpty(itemFreeQaText);

        Resources askResources;
        int askTextId;
        // allowQuestion picks the button label: true gives R.string.to_ask, while false, or a null
        // item, gives R.string.to_look_on.
        if (itemAllowQuestion) {
            askResources = ask.getResources();
            askTextId = R.string.to_ask;
        }
        else {
            askResources = ask.getResources();
            askTextId = R.string.to_look_on;
        }
        itemAllowQuestionAskText = askResources.getString(askTextId);

        // read item.marketPrice.equals(String.valueOf(0))
        itemMarketPriceEqualsString0 = (itemMarketPrice != null) ? (itemMarketPrice.equals(String.valueOf(0))) : false;
        // read !TextUtils.isEmpty(item.label)
        appCompatTextView26Visible = !itemLabelEmpty;
        // read !TextUtils.isEmpty(item.subTitle)
        itemSubTitleVisible = !itemSubTitleEmpty;
        // read !TextUtils.isEmpty(item.freeQaText)
        freeQaViewVisible = !itemFreeQaTextEmpty;
        // read !item.marketPrice.equals(String.valueOf(0))
        if (!itemMarketPriceEqualsString0) {
            // Set only when marketPrice is not exactly "0"; a null price also counts as not "0",
            // so both price views show.
            appCompatTextView28Visible = true;
        }
        // Bits 0x4 and 0x8 likewise record the price visibility in the local copy only.
        if((dirtyFlags & 0x3L) != 0) {
            if(appCompatTextView28Visible) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // marketPrice and appCompatTextView28 share one visibility, so a price of "0" hides both
        // and "0.00" shows both.
        marketPriceVisible = appCompatTextView28Visible;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.appCompatTextView19, itemPersonName);
        TextViewBindingAdapter.setText(this.appCompatTextView26, itemLabel);
        BindingAdapters.showHide(this.appCompatTextView26, appCompatTextView26Visible);
        TextViewBindingAdapter.setText(this.appCompatTextView27, itemSubTitle);
        BindingAdapters.showHide(this.appCompatTextView27, itemSubTitleVisible);
        BindingAdapters.showHide(this.appCompatTextView28, appCompatTextView28Visible);
        TextViewBindingAdapter.setText(this.ask, itemAllowQuestionAskText);
        // The market price is shown as the SpannableString returned by
        // SpanUtils.getStrikeSpannableString, not as the raw string.
        TextViewBindingAdapter.setText(this.marketPrice, itemMarketPriceSpannableString);
        BindingAdapters.showHide(this.marketPrice, marketPriceVisible);
        // The answer and onlooker line has no visibility binding here, so nothing hides it when
        // both counts are 0.
        TextViewBindingAdapter.setText(this.mboundView3, answerCountViewAndroidStringAnswerAndLookCountMboundView3String);
        TextViewBindingAdapter.setText(this.mboundView7, itemFreeQaText);
        BindingAdapters.showHide(this.mboundView7, freeQaViewVisible);
        // The price text is set without a visibility check, so a null price just clears the text.
        TextViewBindingAdapter.setText(this.price, itemPrice);
        MoneyDataBinding.setImage(this.scholarPhoto, itemPersonIcon);
    }
  }
  /**
   * All ones at construction, then overwritten with 0x2 by invalidateAll in the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
