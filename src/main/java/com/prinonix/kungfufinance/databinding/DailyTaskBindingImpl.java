/*
 * Binds a DailyTask and an enable flag into a task row. The item supplies the icon, the name, a
 * finished-count status and a rank-based price text, and it decides which of three status views
 * are shown. The enable flag alone controls whether the receive view is enabled. Each setter
 * stores its value, sets its own dirty bit (0x1 item, 0x2 enable) and requests a rebind, while
 * invalidateAll sets 0x4 for a full refresh. executeBindings takes and clears the bits under the
 * lock, rebinds item views only when 0x5 matches and the enabled state only when 0x6 matches, so
 * changing one value never rewrites views that depend only on the other.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.money.databindingutil.MoneyDataBinding;

public class DailyTaskBindingImpl extends DailyTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout has no id-only views, so every one of the 8 slots comes from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView finishStatus;
    @NonNull
    private final TextView originPrice;
    @NonNull
    private final TextView finishedTag;

    public DailyTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DailyTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 6 and 7 go to the inherited public views, and slots 0 and 3 to 5 go to the
        // private ones assigned below.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags left in the layout so the views' tags are free after mapping.
        this.appCompatImageView5.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.finishStatus = (android.widget.TextView) bindings[3];
        this.finishStatus.setTag(null);
        this.originPrice = (android.widget.TextView) bindings[4];
        this.originPrice.setTag(null);
        this.finishedTag = (android.widget.TextView) bindings[5];
        this.finishedTag.setTag(null);
        this.textView17.setTag(null);
        this.toFinish.setTag(null);
        this.toReceive.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the dirty field with the full-refresh bit before
        // any binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. Both masks 0x5 and 0x6 include it, so after construction or
                // invalidateAll every view is written once.
                mDirtyFlags = 0x4L;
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
        // 1 is the id of the "item" variable, 95 the id of "enable"
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.DailyTask) variable);
        }
        else if (95 == variableId) {
            // The cast unboxes the argument, so a null value here throws NullPointerException.
            setEnable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.DailyTask Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEnable(boolean enable) {
        this.mEnable = enable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies id 95 only, so observers of item are not told about enable changes.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means setters called during this pass set new
        // bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.DailyTask item = mItem;
        boolean enable = mEnable;
        // Value of item.receive -> itemReceive
        boolean itemReceive = false;
        // Value of item.canFinishNum -> itemCanFinishNum
        int itemCanFinishNum = 0;
        // Value of item.icon -> item_icon
        java.lang.String item_icon = null;
        // Value of item.rank -> item_rank
        int item_rank = 0;
        // Value of item.name -> item_name
        java.lang.String item_name = null;
        // Value of item.finished -> item_finished
        boolean item_finished = false;
        // Value of !(item.finished) -> item_finished_NOT
        boolean item_finished_NOT = false;
        // Value of item.finishedNum -> item_finishedNum
        int item_finishedNum = 0;
        // Value of (R.string.finish_status).formatString(item.finishedNum, item.canFinishNum) -> STR_FORMAT_ARG_TYPE_TYPE_Object_ARG_Object__2_0
        java.lang.String STR_FORMAT_ARG_TYPE_TYPE_Object_ARG_Object__2_0 = null;
        // Value of (R.string.origin_price).formatString(item.rank) -> STR_FORMAT_ARG_TYPE_TYPE_Object_ARG_Object__3_0
        java.lang.String STR_FORMAT_ARG_TYPE_TYPE_Object_ARG_Object__3_0 = null;

        // Runs on an item change or a full refresh. A null item leaves every read at its default:
        // finished false so its negation is true, receive false, counts and rank 0, and name and
        // icon null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemCanFinishNum = item.getCanFinishNum();
                itemReceive = item.isReceive();
                item_finished = item.isFinished();
                item_finishedNum = item.getFinishedNum();
                item_rank = item.getRank();
                item_name = item.getName();
                item_icon = item.getIcon();
            }
            // The negation feeds toFinish. For an unfinished task toFinish is passed true and
            // finishedTag false, and the reverse once the task is finished.
            item_finished_NOT = !item_finished;
            // finish_status gets the finished count first and the total second, so a task with 2
            // of 5 done passes (2, 5). With a null item both are 0.
            STR_FORMAT_ARG_TYPE_TYPE_Object_ARG_Object__2_0 = finishStatus.getResources().getString(R.string.finish_status, item_finishedNum, itemCanFinishNum);
            STR_FORMAT_ARG_TYPE_TYPE_Object_ARG_Object__3_0 = originPrice.getResources().getString(R.string.origin_price, item_rank);
        }

        // Update all of the views
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon string goes to bindImage together with the image_default_1_1 drawable,
            // which is resolved against this view's resources on each item bind.
            BindingAdapters.bindImage(this.appCompatImageView5, item_icon, getDrawableFromResource(this.appCompatImageView5, R.drawable.image_default_1_1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.finishStatus, STR_FORMAT_ARG_TYPE_TYPE_Object_ARG_Object__2_0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originPrice, STR_FORMAT_ARG_TYPE_TYPE_Object_ARG_Object__3_0);
            MoneyDataBinding.visibleOrGone(this.finishedTag, item_finished);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, item_name);
            MoneyDataBinding.visibleOrGone(this.toFinish, item_finished_NOT);
            // toReceive's visibility follows item.receive, while its enabled state below follows
            // the separate enable variable.
            MoneyDataBinding.visibleOrGone(this.toReceive, itemReceive);
        }
        // 0x6 fires on an enable change or a full refresh, so changing only the item leaves the
        // enabled state as it was.
        if((dirtyFlags & 0x6L) != 0) {
            // Update view with value of enable.
            this.toReceive.setEnabled(enable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
