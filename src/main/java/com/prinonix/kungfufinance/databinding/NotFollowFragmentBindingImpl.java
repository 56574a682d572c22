/*
 * Binds a ChannelDetail to the not_follow_fragment layout, rooted in a RelativeLayout. It follows
 * the same dirty-flag cycle as the layout above: setDetail sets 0x1, invalidateAll sets 0x2, and
 * executeBindings takes the flags under the lock and writes the views. This layout adds a freeRead
 * view whose showHide flag is true when the season channel list is null or empty. Two pairs of
 * derived bits, 0x4/0x8 for the followed test and 0x10/0x20 for the list null test, gate which
 * getters and list calls run. Price, list, toolbar and app bar are located by id only and get no
 * values here.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class NotFollowFragmentBindingImpl extends NotFollowFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Price is id-mapped only, so no binding expression ever writes it. Code outside this
        // class must set its text.
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.layout_app_bar, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.layer, 9);
        sViewsWithIds.put(R.id.tool_bar, 10);
        // The list id comes from com.welnetro.buy.R, not from this module's R.
        sViewsWithIds.put(com.welnetro.buy.R.id.list, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NotFollowFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0–5 come from binding tags (root, layoutBottom, freeRead, image, title, brief)
        // and 6–11 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotFollowFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the static table and tags: for example, freeRead is tagged slot 2 and
        // price is id-mapped slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.support.design.widget.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[10]
            );
        this.brief.setTag(null);
        this.freeRead.setTag(null);
        this.image.setTag(null);
        this.layoutBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x3 in executeBindings includes this bit, so setting it alone rebinds every
                // view.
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
        // Only variable id 15 is recognised. Other ids return false without touching state.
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
        // Observers hear of the new bean before the views are refreshed on the scheduled pass.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so a setDetail racing with this pass leaves its bit set
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.ChannelDetail detail = mDetail;
        java.lang.String detailThumb = null;
        java.lang.String detailBrief = null;
        boolean detailIsFollowed = false;
        java.lang.String detailName = null;
        boolean detailIsFollowedNotJavaLangObjectNull = false;
        boolean detailSeasonChannelsJavaLangObjectNull = false;
        boolean detailSeasonChannelsJavaUtilListEmpty = false;
        boolean detailIsCanBuy = false;
        java.util.List<com.prinonix.kungfufinance.bean.ChannelDetail.SeasonChannel> detailSeasonChannels = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null detail leaves seasonChannels null, which the null test below turns into
                // "no season channels".
                if (detail != null) {
                    // read detail.isFollowed
                    detailIsFollowed = detail.isFollowed();
                    // read detail.largeThumb
                    detailThumb = detail.getLargeThumb();
                    // read detail.brief
                    detailBrief = detail.getBrief();
                    // read detail.name
                    detailName = detail.getName();
                    // read detail.seasonChannels
                    detailSeasonChannels = detail.getSeasonChannels();
                }


                // read !detail.isFollowed()
                detailIsFollowedNotJavaLangObjectNull = !detailIsFollowed;


                // read detail.seasonChannels == null
                detailSeasonChannelsJavaLangObjectNull = (detailSeasonChannels) == (null);
            // Sets 0x8 when not followed, 0x4 when followed. Only 0x8 lets canBuy be read.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailIsFollowedNotJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Sets 0x20 for a null list and 0x10 otherwise. isEmpty runs only under 0x10, so it is
            // never called on null.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailSeasonChannelsJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (detailSeasonChannels != null) {
                    // read (detail.seasonChannels).isEmpty()
                    detailSeasonChannelsJavaUtilListEmpty = detailSeasonChannels.isEmpty();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (detail != null) {
                    // read detail.canBuy
                    detailIsCanBuy = detail.isCanBuy();
                }
        }

        // Worked cases for freeRead: null list gives true, empty list gives true, and a list of 2
        // entries gives false. The layoutBottom flag is canBuy only when not followed, else false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (!detail.isFollowed()) ? detail.canBuy : false
                detailIsCanBuy = ((detailIsFollowedNotJavaLangObjectNull) ? (detailIsCanBuy) : (false));
                // read (detail.seasonChannels == null) ? true : (detail.seasonChannels).isEmpty()
                detailSeasonChannelsJavaUtilListEmpty = ((detailSeasonChannelsJavaLangObjectNull) ? (true) : (detailSeasonChannelsJavaUtilListEmpty));
        }

        if ((dirtyFlags & 0x3L) != 0) {



            android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, detailBrief);
            // The freeRead flag is true exactly when there are no season channels, including when
            // detail is null.
            com.welnetro.core.binding.BindingAdapters.showHide(this.freeRead, detailSeasonChannelsJavaUtilListEmpty);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, detailThumb, getDrawableFromResource(image, R.drawable.image_default_3_2));
            // A null detail yields false here: !isFollowed is true, but canBuy was never read.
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
        4: detail.seasonChannels != null
        5: detail.seasonChannels == null
    flag mapping end*/
}
