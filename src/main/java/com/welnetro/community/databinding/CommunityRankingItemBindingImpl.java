/*
 * Turns one RankingItem into the ranking row's texts, visibilities, photo and background. setItem
 * and invalidateAll only record bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock, reads each getter of the item once, formats strings
 * from resources and pushes the results to views through the platform and project binding
 * adapters. Bit 0x1 marks a new item and 0x2 a full refresh, and either one recomputes every
 * expression. The row number drives two opposite visibilities, one for rankingImage and one for
 * the communityRow text.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.community.model.RankingItem;

public class CommunityRankingItemBindingImpl extends CommunityRankingItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of each view the layout names but binds no expression to, giving it slot 9
        // to 15 of the bindings array; slots 0 to 8 hold views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ranking, 9);
        sViewsWithIds.put(R.id.income, 10);
        sViewsWithIds.put(R.id.prophesy, 11);
        sViewsWithIds.put(R.id.success, 12);
        sViewsWithIds.put(R.id.user_name, 13);
        sViewsWithIds.put(R.id.guide_line, 14);
        sViewsWithIds.put(R.id.community_success, 15);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView photoImage;

    public CommunityRankingItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CommunityRankingItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots must follow the superclass parameter order, for example slot 5 becomes
        // communityAppcompattextview23 and slot 15 communitySuccess; the local field count 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (com.welnetro.core.view.AdaptiveSizeTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.constraint.Guideline) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            );
        // The tags used to find the bound views are cleared once each view has been captured, so
        // the views no longer carry them.
        this.communityAppcompattextview23.setTag(null);
        this.communityJoinCount.setTag(null);
        this.communityMoney.setTag(null);
        this.communityRow.setTag(null);
        this.communityView6.setTag(null);
        this.communityYyd.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[4];
        this.photoImage.setTag(null);
        this.rankingImage.setTag(null);
        // setRootTag ties this binding to the root view so it can later be retrieved from that
        // view; invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits; 0x2 alone is enough because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.welnetro.community.model.RankingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RankingItem Item) {
        // Only the flag update is locked; notifyPropertyChanged informs observers of the binding,
        // and requestRebind schedules executeBindings rather than running it at once.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setItem and invalidateAll ever cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem call during this pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemYydCount = null;
        java.lang.String itemUserName = null;
        boolean itemIsMySelf = false;
        int itemRow = 0;
        java.lang.String commonPartRowStringJavaLangObjectItemRow = null;
        int itemJoinCount = 0;
        // mItem is read once into a local so every value in this pass comes from the same item
        // even if setItem runs meanwhile.
        com.welnetro.community.model.RankingItem item = mItem;
        java.lang.String itemPhoto = null;
        java.lang.String commonPartItemMoneyJavaLangStringCommunityYuan = null;
        java.lang.String commonPartItemYydCountJavaLangStringCommunityCi = null;
        java.lang.String itemMoney = null;
        java.lang.String commonPartJavaLangIntegerItemJoinCountJavaLangStringCommunityJoinCount = null;
        boolean rowGt3 = false;
        android.graphics.drawable.Drawable communityView6JavaLangObjectItemIsMySelfAndroidDrawableCommunityShape5dpFff5ebAndroidDrawableCommunityShape5dpFFFFFF = null;
        boolean rowLt4 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults: null strings, row 0, joinCount
                // 0 and isMySelf false, so row 0 gives rowLt4 true and the
                // community_shape_5dp_ffffff background is chosen.
                if (item != null) {
                    // read item.yydCount
                    itemYydCount = item.getYydCount();
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.isMySelf
                    itemIsMySelf = item.isMySelf();
                    // read item.row
                    itemRow = item.getRow();
                    // read item.joinCount
                    itemJoinCount = item.getJoinCount();
                    // read item.photo
                    itemPhoto = item.getPhoto();
                    // read item.money
                    itemMoney = item.getMoney();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsMySelf) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(item.row)
                commonPartRowStringJavaLangObjectItemRow = java.lang.String.valueOf(itemRow);
                // read @{@string/community_yuan(item.money)}
                commonPartItemMoneyJavaLangStringCommunityYuan = communityMoney.getResources().getString(R.string.community_yuan, itemMoney);
                // read @{@string/community_join_count(item.joinCount)}
                commonPartJavaLangIntegerItemJoinCountJavaLangStringCommunityJoinCount = communityJoinCount.getResources().getString(R.string.community_join_count, itemJoinCount);
                // read @{@string/community_ci(item.yydCount)}
                commonPartItemYydCountJavaLangStringCommunityCi = communityYyd.getResources().getString(R.string.community_ci, itemYydCount);
                // read item.row > 3
                rowGt3 = (itemRow) > (3);
                // read item.row < 4
                rowLt4 = (itemRow) < (4);

                // The background drawable is loaded again on every pass; a true isMySelf selects
                // community_shape_5dp_fff5eb, anything else community_shape_5dp_ffffff.
                if (itemIsMySelf) {
                    // read @drawable/community_shape_5dp_fff5eb
                    communityView6JavaLangObjectItemIsMySelfAndroidDrawableCommunityShape5dpFff5ebAndroidDrawableCommunityShape5dpFFFFFF = getDrawableFromResource(communityView6, R.drawable.community_shape_5dp_fff5eb);
                }
                else {
                    // read @drawable/community_shape_5dp_ffffff
                    communityView6JavaLangObjectItemIsMySelfAndroidDrawableCommunityShape5dpFff5ebAndroidDrawableCommunityShape5dpFFFFFF = getDrawableFromResource(communityView6, R.drawable.community_shape_5dp_ffffff);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityAppcompattextview23, itemUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityJoinCount, commonPartJavaLangIntegerItemJoinCountJavaLangStringCommunityJoinCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityMoney, commonPartItemMoneyJavaLangStringCommunityYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityRow, commonPartRowStringJavaLangObjectItemRow);
            // rowGt3 goes to showHide for communityRow and rowLt4 for rankingImage, so exactly one
            // of the two receives true for any row.
            com.welnetro.core.binding.BindingAdapters.showHide(this.communityRow, rowGt3);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.communityView6, communityView6JavaLangObjectItemIsMySelfAndroidDrawableCommunityShape5dpFff5ebAndroidDrawableCommunityShape5dpFFFFFF);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityYyd, commonPartItemYydCountJavaLangStringCommunityCi);
            // bindImage receives the item's photo string, which is null when no item is set.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.photoImage, itemPhoto);
            com.welnetro.core.binding.BindingAdapters.showHide(this.rankingImage, rowLt4);
        }
    }
    /**
     * Starts at all ones so hasPendingBindings is true from construction, until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): @drawable/community_shape_5dp_ffffff
        flag 3 (0x8L): @drawable/community_shape_5dp_fff5eb
    flag mapping end*/
}
