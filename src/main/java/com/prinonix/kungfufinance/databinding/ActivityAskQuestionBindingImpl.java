/*
 * Binds one configuration object to the ask-question screen. It fills freeText and its visibility,
 * teacherName and teacherPhoto, and the maximum length of the question field. The setter records a
 * dirty bit under the lock, notifies property id 94 and requests a rebind. executeBindings
 * snapshots and clears the bits, reads all five values from the object in one pass and applies
 * them through adapters. invalidateAll runs at the end of construction, so a first pass happens
 * even if no object is ever set.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.bean.InitQuestion;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.fund.R;

public class ActivityAskQuestionBindingImpl extends ActivityAskQuestionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 5 through 13. Slots 1 to 4 are filled from binding tags, and slot 0 holds
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.textView3, 6);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.price, 7);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.view2, 8);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.text_len, 9);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.anonymous_ask, 10);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.textView31, 11);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.welnetro_earn, 12);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.textView5, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings fills 14 slots: 0 is the root, teacherPhoto is 1, teacherName 2, question 3 and
     * freeText 4 come from tags, and the rest come from the id map.
     */
    public ActivityAskQuestionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAskQuestionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.welnetro.buy.widget.MyEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Clears the tags on the tagged views and the root once mapBindings has placed them.
        this.freeText.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question.setTag(null);
        this.teacherName.setTag(null);
        this.teacherPhoto.setTag(null);
        // Attaches this binding to root first, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is part of the 0x3 mask, so this bit alone makes executeBindings apply
                // every view value.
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

    /**
     * Only id 94 is accepted here, and the cast throws if a different type arrives under that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (94 == variableId) {
            setConfigBean((InitQuestion.ConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigBean(@Nullable InitQuestion.ConfigBean ConfigBean) {
        this.mConfigBean = ConfigBean;
        synchronized(this) {
            // Flag 0x1 shares the 0x3 mask with invalidation, so any change to the bean rewrites
            // all five view values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter call made during this pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when configBean is null: null texts and icon, a freeType of 0 and a
        // question length of 0.
        java.lang.String configBeanFreeText = null;
        int configBeanFreeType = 0;
        boolean freeTypeEq1 = false;
        java.lang.String configBeanPersonName = null;
        java.lang.String configBeanPersonIcon = null;
        com.prinonix.kungfufinance.bean.InitQuestion.ConfigBean configBean = mConfigBean;
        int configBeanQuestionLen = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (configBean != null) {
                    // read configBean.freeText
                    configBeanFreeText = configBean.getFreeText();
                    // read configBean.freeType
                    configBeanFreeType = configBean.getFreeType();
                    // read configBean.personName
                    configBeanPersonName = configBean.getPersonName();
                    // read configBean.personIcon
                    configBeanPersonIcon = configBean.getPersonIcon();
                    // read configBean.questionLen
                    configBeanQuestionLen = configBean.getQuestionLen();
                }


                // For example, freeType 1 makes freeTypeEq1 true, while freeType 0 or 2, or a null
                // bean, makes it false.
                freeTypeEq1 = (configBeanFreeType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(freeTypeEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // For example, a bean with freeType 1 and questionLen 200 sets its freeText, passes true
        // to showHide and passes 200 to setMaxLength on question.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.freeText, configBeanFreeText);
            BindingAdapters.showHide(this.freeText, freeTypeEq1);
            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.question, configBeanQuestionLen);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, configBeanPersonName);
            // The icon string goes to MoneyDataBinding.setImage exactly as read from the bean,
            // including null.
            com.welnetro.money.databindingutil.MoneyDataBinding.setImage(this.teacherPhoto, configBeanPersonIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): configBean
        flag 1 (0x2L): null
        flag 2 (0x4L): configBean.freeType == 1 false
        flag 3 (0x8L): configBean.freeType == 1 true
    flag mapping end*/
}
