/*
 * Binds a ChannelDetail bean to a collapsing-toolbar layout rooted in a ConstraintLayout.
 * setDetail stores the bean, sets dirty bit 0x1 and schedules a rebind; executeBindings later
 * takes and clears the dirty flags under the lock, reads the bean and writes title, brief, image
 * and the visibility of layoutBottom. Bit 0x2 means "invalidate all", and the constructor sets it
 * so the first pass always runs. The showHide flag for layoutBottom is true only when the channel
 * is not followed and can be bought.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class NotFollowFragment1BindingImpl extends NotFollowFragment1Binding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go in slots 5–11. Slots 0–4 (root,
        // button, image, title, brief) are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.layer, 7);
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.line_two, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public NotFollowFragment1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total slot count: 5 tagged views plus the 7 id-mapped ones, so it must grow
        // with either table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotFollowFragment1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each cast takes the
        // array slot in the superclass parameter order, and these indices must agree with the
        // static table: for example, collapsingToolbar is slot 6 because R.id.collapsing_toolbar
        // maps to 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.support.design.widget.AppBarLayout) bindings[5]
            , (android.support.v7.widget.AppCompatButton) bindings[1]
            , (android.view.View) bindings[10]
            , (android.support.design.widget.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[8]
            , (android.support.v4.view.ViewPager) bindings[11]
            );
        // Binding markers are cleared from the tagged views once they have been collected. The
        // root instead gets this binding via setRootTag.
        this.brief.setTag(null);
        this.image.setTag(null);
        this.layoutBottom.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty only after all view fields are assigned, so the first
        // executeBindings can write every view even while detail is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every branch in executeBindings tests mask
                // 0x3, which covers this bit. It also replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Derived bits 0x4 and 0x8 are only ever set on executeBindings' local copy, so a
            // nonzero field here means a real pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (15 == variableId) {
            setDetail((com.prinonix.kungfufinance.bean.ChannelDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.prinonix.kungfufinance.bean.ChannelDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable property before the rebind is requested, so observers
        // see the new bean before the views do.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields this never asks for a rebind. Only setDetail and
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a setDetail arriving mid-pass sets a fresh bit
        // and a later pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.ChannelDetail detail = mDetail;
        java.lang.String detailThumb = null;
        java.lang.String detailBrief = null;
        boolean detailIsFollowed = false;
        java.lang.String detailName = null;
        boolean detailIsCanBuy = false;
        boolean detailIsFollowedNotJavaLangObjectNull = false;

        // Mask 0x3 is true when the bean changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail every value keeps its default: null texts and thumb, followed
                // false.
                if (detail != null) {
                    // read detail.isFollowed
                    detailIsFollowed = detail.isFollowed();
                    // read detail.largeThumb
                    detailThumb = detail.getLargeThumb();
                    // read detail.brief
                    detailBrief = detail.getBrief();
                    // read detail.name
                    detailName = detail.getName();
                }


                // read !detail.isFollowed()
                detailIsFollowedNotJavaLangObjectNull = !detailIsFollowed;
            // Records which side of !isFollowed was taken as bit 0x8 (not followed) or 0x4
            // (followed) on the local copy, to gate the canBuy read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailIsFollowedNotJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // canBuy is read only when the channel is not followed. A followed channel sets 0x4, not
        // 0x8, so isCanBuy is never called.
        if ((dirtyFlags & 0x8L) != 0) {

                if (detail != null) {
                    // read detail.canBuy
                    detailIsCanBuy = detail.isCanBuy();
                }
        }

        // Worked cases: not followed with canBuy true gives true; followed gives false whatever
        // canBuy is; a null detail gives !false = true here, but canBuy stayed false because the
        // read above was skipped, so the result is false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (!detail.isFollowed()) ? detail.canBuy : false
                detailIsCanBuy = ((detailIsFollowedNotJavaLangObjectNull) ? (detailIsCanBuy) : (false));
        }

        if ((dirtyFlags & 0x3L) != 0) {



            android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, detailBrief);
            // The large thumb string and the drawable image_default_3_2 are both handed to
            // bindImage.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, detailThumb, getDrawableFromResource(image, R.drawable.image_default_3_2));
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutBottom, detailIsCanBuy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, detailName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: detail
        1: invalidate all
        2: detail.isFollowed()
        3: !detail.isFollowed()
    flag mapping end*/
}
