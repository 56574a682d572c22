/*
 * Concrete binding for the classroom layout: it locates the views once and records pending work as
 * bits in mDirtyFlags. setBeVip and invalidateAll each set a bit under the lock and request a
 * rebind. executeBindings later takes and clears the bits under the same lock, and updates the
 * beVip container, content and viewWhite only if bit 0x1 or 0x2 was set.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.fund.R;
import com.welnetro.money.databindingutil.DataBindingUtil;

public class ActivityWelnetroClassroom2BindingImpl extends ActivityWelnetroClassroom2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 3 are not listed here, so
        // mapBindings fills them from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.appCompatImageView4, 5);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.top_line, 6);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.tab_layout, 7);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.bottom_line, 8);
        sViewsWithIds.put(com.prinonix.kungfufinance.R.id.viewpager, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityWelnetroClassroom2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy into a 10-slot array, and each cast below must match the
        // view type in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWelnetroClassroom2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[8]
            , (TextView) bindings[2]
            , (TabLayout) bindings[7]
            , (Toolbar) bindings[4]
            , (View) bindings[6]
            , (View) bindings[3]
            , (ViewPager) bindings[9]
            );
        // Clears the binding tags read by mapBindings so they do not stay on the views.
        this.beVip.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewWhite.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass applies beVip even if no setter ran: null fails the
        // non-empty test, so both adapters get false and content gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 121, the id setBeVip also passes to notifyPropertyChanged, is accepted. Any
        // other id returns false and is ignored, and a non-String value for 121 throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        // 105 is the binding id of the beVip variable
        if (121 == variableId) {
            setBeVip((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeVip(@Nullable String BeVip) {
        this.mBeVip = BeVip;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        // Schedules executeBindings instead of running it, so several setter calls before the next
        // pass lead to one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a setter call during this pass sets a fresh
        // bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ifNotEmpty = false;
        String BeVip = mBeVip;
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: "" and null both give false, while "VIP" gives true.
            ifNotEmpty = !TextUtils.isEmpty(BeVip);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.showHide(this.beVip, ifNotEmpty);
            TextViewBindingAdapter.setText(this.content, BeVip);
            DataBindingUtil.visibleOrGone(this.viewWhite, ifNotEmpty);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BeVip
        flag 1 (0x2L): null
    flag mapping end*/
}
