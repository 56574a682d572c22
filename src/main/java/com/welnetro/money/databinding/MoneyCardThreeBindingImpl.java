/*
 * Copies a CardThree's fund, ratio and teacher fields into the card's views. setCardThree stores
 * the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits, then walks the null-guarded chain from cardThree
 * to its itemsBean to that bean's teacher. Whenever either bit is set, it writes all nine bound
 * views. The constructor looks up the views once from a 13-slot array that the library's mapping
 * step fills.
 */
package com.welnetro.money.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnetro.core.model.Teacher;
import com.welnetro.money.BR;
import com.welnetro.money.R;
import com.welnetro.money.bean.CardThree;
import com.welnetro.money.bean.MoneyHome;
import com.welnetro.money.databindingutil.MoneyDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoneyCardThreeBindingImpl extends MoneyCardThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the three views with no bound expression are found by id, in slots 10 to 12. Slots
        // 1 to 9 hold bound views found by their layout tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.teacher_layout, 10);
        sViewsWithIds.put(R.id.teacher_name, 11);
        sViewsWithIds.put(R.id.invest_immediately, 12);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView9;
    // 0x1: cardThree, 0x2: full rebind
    private long mDirtyFlags = -1;

    public MoneyCardThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MoneyCardThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (Button) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (CircleImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // Clears the lookup tags on the root and the nine bound views now that mapping has found
        // them.
        this.fundName.setTag(null);
        this.invest.setTag(null);
        this.investValue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moneyTextview12.setTag(null);
        this.moneyTextview13.setTag(null);
        this.regularValue.setTag(null);
        this.teacherPhoto.setTag(null);
        this.teacherRecommend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the initial -1 and any earlier bits collapse to the
            // single full-rebind bit 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cardThree == variableId) {
            setCardThree((CardThree) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so a caller setting variables generically can tell
            // that this layout lacks that variable.
            return variableSet;
    }

    @Override
    public void setCardThree(@Nullable CardThree CardThree) {
        this.mCardThree = CardThree;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so a change that lands mid-pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding's own bindable properties that cardThree
        // changed.
        notifyPropertyChanged(BR.cardThree);
        super.requestRebind();
    }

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
        String cardThreeName = null;
        String cardThreeTeacherPhoto = null;
        String cardThreeSmartUpTitle = null;
        String cardThreeSmartRatio = null;
        CardThree cardThree = mCardThree;
        String cardThreeFixedUpTitle = null;
        MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean cardThreeItemsBean = null;
        String cardThreeTeacherT1 = null;
        String cardThreeSmartDownTitle = null;
        String cardThreeFixedRatio = null;
        String cardThreeSmartRatioColor = null;
        String cardThreeFixedRatioColor = null;
        String cardThreeFixedDownTitle = null;
        Teacher cardThreeTeacher = null;

        // 0x3 covers both bits. For example, after setCardThree on an idle binding the flags are
        // 0x1, and 0x1 & 0x3 is 1, so all nine views are written again.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only when the level above is non-null. A null card, item bean
                // or teacher leaves the locals below it null, and those nulls are what the views
                // receive.
                if (cardThree != null) {
                    // read cardThree.itemsBean
                    cardThreeItemsBean = cardThree.getItemsBean();
                }


                if (cardThreeItemsBean != null) {
                    // read cardThree.itemsBean.name
                    cardThreeName = cardThreeItemsBean.getName();
                    // read cardThree.itemsBean.teacher
                    cardThreeTeacher = cardThreeItemsBean.getTeacher();
                    // read cardThree.itemsBean.smartUpTitle
                    cardThreeSmartUpTitle = cardThreeItemsBean.getSmartUpTitle();
                    // read cardThree.itemsBean.fixedRatioColor
                    cardThreeFixedRatioColor = cardThreeItemsBean.getFixedRatioColor();
                    // read cardThree.itemsBean.t1
                    cardThreeTeacherT1 = cardThreeItemsBean.getT1();
                    // read cardThree.itemsBean.fixedRatio
                    cardThreeFixedRatio = cardThreeItemsBean.getFixedRatio();
                    // read cardThree.itemsBean.fixedUpTitle
                    cardThreeFixedUpTitle = cardThreeItemsBean.getFixedUpTitle();
                    // read cardThree.itemsBean.smartRatio
                    cardThreeSmartRatio = cardThreeItemsBean.getSmartRatio();
                    // read cardThree.itemsBean.smartRatioColor
                    cardThreeSmartRatioColor = cardThreeItemsBean.getSmartRatioColor();
                    // read cardThree.itemsBean.smartDownTitle
                    cardThreeSmartDownTitle = cardThreeItemsBean.getSmartDownTitle();
                    // read cardThree.itemsBean.fixedDownTitle
                    cardThreeFixedDownTitle = cardThreeItemsBean.getFixedDownTitle();
                }


                if (cardThreeTeacher != null) {
                    // read cardThree.itemsBean.teacher.photo
                    cardThreeTeacherPhoto = cardThreeTeacher.getPhoto();
                }
        }
        // Uses the same mask as the read block, so reads and writes always happen together in one
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.fundName, cardThreeName);
            TextViewBindingAdapter.setText(this.invest, cardThreeSmartUpTitle);
            // Colour and text come from separate item fields: the colour goes through
            // MoneyDataBinding.setColor and the ratio text through the standard text adapter.
            MoneyDataBinding.setColor(this.investValue, cardThreeSmartRatioColor);
            TextViewBindingAdapter.setText(this.investValue, cardThreeSmartRatio);
            TextViewBindingAdapter.setText(this.mboundView9, cardThreeSmartDownTitle);
            TextViewBindingAdapter.setText(this.moneyTextview12, cardThreeFixedDownTitle);
            TextViewBindingAdapter.setText(this.moneyTextview13, cardThreeFixedUpTitle);
            MoneyDataBinding.setColor(this.regularValue, cardThreeFixedRatioColor);
            TextViewBindingAdapter.setText(this.regularValue, cardThreeFixedRatio);
            // The photo string goes to MoneyDataBinding.setImage, which fills the circular teacher
            // view.
            MoneyDataBinding.setImage(this.teacherPhoto, cardThreeTeacherPhoto);
            TextViewBindingAdapter.setText(this.teacherRecommend, cardThreeTeacherT1);
        }
    }
}
