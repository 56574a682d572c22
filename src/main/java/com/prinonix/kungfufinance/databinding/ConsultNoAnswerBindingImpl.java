/*
 * Connects a QuestionAnswer item to a consult row that shows the asker's photo, VIP icon, name,
 * question, closing time and a price label. The public constructor finds the row's views, then
 * marks everything dirty so the first rebind fills them all. setItem stores the item, sets dirty
 * bit 0x1 and asks for a rebind. executeBindings then takes and clears the dirty bits under the
 * lock, reads the item, and writes text and images into the views. mDirtyFlags is the only mutable
 * state shared between the setters and executeBindings, and every access to it is synchronized on
 * this.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class ConsultNoAnswerBindingImpl extends ConsultNoAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refuse_answer, 7);
        sViewsWithIds.put(R.id.answer, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ConsultNoAnswerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-slot array, with index 0 as the
        // root ConstraintLayout; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConsultNoAnswerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // Clears the tag on each bound view after mapping; the two views found by id in slots 7
        // and 8 are not touched here.
        this.closeDate.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.question.setTag(null);
        this.userLevel.setTag(null);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are filled even if setItem is never called (a null
        // item).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the 0x2 "rebind everything" bit replaces any pending
                // bits, including the all-ones starting value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (the item) is accepted; any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setItem((com.welnetro.core.model.QuestionAnswer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welnetro.core.model.QuestionAnswer Item) {
        // The item is stored before the dirty bit is set, so a rebind triggered by this call reads
        // the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setItem arriving during the bind
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAskPersonIcon = null;
        java.lang.String closeDateResourcesGetStringCloseDateItemExpireTime = null;
        boolean ifAfterZeroItemParentIdInt0 = false;
        java.lang.String itemAskVipIcon = null;
        java.lang.String askAgain = null;
        com.welnetro.core.model.QuestionAnswer item = mItem;
        long itemExpireTime = 0;
        java.lang.String restTimeItemExpireTime = null;
        int itemParentId = 0;
        double itemPrice = 0.0;
        java.lang.String stringValueOfItemPrice = null;
        java.lang.String priceItemPriceStringSpendMoney = null;
        java.lang.String itemAskPersonName = null;
        java.lang.String itemQuestion = null;

        // Either the item changed (0x1) or everything was invalidated (0x2); the two cases are
        // handled the same way.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read keeps its default (null strings, zero numbers), so
                // parentId 0 selects the spend_money branch and the price shows as "0.0".
                if (item != null) {
                    // read item.askPersonIcon
                    itemAskPersonIcon = item.getAskPersonIcon();
                    // read item.askVipIcon
                    itemAskVipIcon = item.getAskVipIcon();
                    // read item.parentId
                    itemParentId = item.getParentId();
                    // read item.askPersonName
                    itemAskPersonName = item.getAskPersonName();
                    // read item.expireTime
                    itemExpireTime = item.getExpireTime();
                    // read item.question
                    itemQuestion = item.getQuestion();
                }


                // read item.parentId > 0
                ifAfterZeroItemParentIdInt0 = (itemParentId) > (0);
            // Records which side of the parentId > 0 choice was taken in the local copy only: 0x8
            // for true, 0x4 for false. The next block uses this bit to skip the price formatting
            // when it is not needed.
            if((dirtyFlags & 0x3L) != 0) {
                if(ifAfterZeroItemParentIdInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TimeUtils.getRestTime1(item.expireTime)
                restTimeItemExpireTime = com.welnetro.core.utils.TimeUtils.getRestTime1(itemExpireTime);


                // read @string/close_date
                closeDateResourcesGetStringCloseDateItemExpireTime = closeDate.getResources().getString(R.string.close_date, restTimeItemExpireTime);
        }
        // Runs only on the false branch. For example, a price of 12.5 becomes "12.5" and a price
        // of 10 becomes "10.0", because String.valueOf(double) always keeps a decimal part; the
        // result is then placed into the spend_money format string.
        if ((dirtyFlags & 0x4L) != 0) {

                // read item.price
                itemPrice = item != null ? item.getPrice() : 0.0;

                // read String.valueOf(item.price)
                stringValueOfItemPrice = java.lang.String.valueOf(itemPrice);

                // read @string/spend_money
                priceItemPriceStringSpendMoney = price.getResources().getString(R.string.spend_money, stringValueOfItemPrice);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // read (ifAfterZeroItemParentIdInt0) ? @string/ask_again : @string/spend_money
            askAgain = ((ifAfterZeroItemParentIdInt0) ? price.getResources().getString(R.string.ask_again) : priceItemPriceStringSpendMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written on each dirty pass; nothing is compared against earlier values
            // here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.closeDate, closeDateResourcesGetStringCloseDateItemExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, askAgain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.question, itemQuestion);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.userLevel, itemAskVipIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, itemAskPersonName);
            com.welnetro.money.databindingutil.MoneyDataBinding.setImage(this.userPhoto, itemAskPersonIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): (item.parentId > 0) ? @string/ask_again : @string/spend_money, false branch
        flag 3 (0x8L): (item.parentId > 0) ? @string/ask_again : @string/spend_money, true branch
    flag mapping end*/
}
