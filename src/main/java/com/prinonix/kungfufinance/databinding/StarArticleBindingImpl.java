/*
 * Fills the star_article card from one StarArticle.Article.ArticleItem. setArticleItem stores the
 * item and sets bit 0x1, and executeBindings then reads the nested item's name and thumbnail plus
 * the item's time. It converts that time with TimeUtils.getRestTime and writes the three views. No
 * observable fields are tracked, so only the setter or invalidateAll starts a rebind.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.StarArticle;

public class StarArticleBindingImpl extends StarArticleBinding {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card is found by id, in slot 4; the other views take slots 0 to 3 by tag.
        sViewsWithIds.put(R.id.card_view, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public StarArticleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, brief 1, time 2, image 3 and card 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StarArticleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.CardView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags on the views found by tag; the card, found by id, is left alone.
        this.articleBrief.setTag(null);
        this.articleImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask in executeBindings, so a full invalidation
                // recomputes all three views even when no item was ever set.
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
        // Only id 130 is known, and it must match the id setArticleItem notifies; any other id
        // returns false.
        if (130 == variableId) {
            setArticleItem((StarArticle.Article.ArticleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleItem(@Nullable StarArticle.Article.ArticleItem ArticleItem) {
        this.mArticleItem = ArticleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 nothing is observed, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock the setter uses, so a concurrent setArticleItem sets
        // its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.StarArticle.Article.ArticleItem articleItem = mArticleItem;
        java.lang.String articleItemItemName = null;
        java.lang.String articleItemItemThumb = null;
        java.lang.String articleItemTimeToFuture = null;
        long articleItemTime = 0;
        com.prinonix.kungfufinance.bean.StarArticle.Article.ArticleItem.Item articleItemItem = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the nested item null and the time at 0, and a null nested
                // item leaves name and thumbnail null. getRestTime is still called, with 0 in
                // those cases.
                if (articleItem != null) {
                    // read articleItem.item
                    articleItemItem = articleItem.getItem();
                    // read articleItem.time
                    articleItemTime = articleItem.getTime();
                }

                if (articleItemItem != null) {
                    // read articleItem.item.thumb
                    articleItemItemThumb = articleItemItem.getThumb();
                    // read articleItem.item.name
                    articleItemItemName = articleItemItem.getName();
                }

                // read com.welnetro.core.utils.TimeUtils.getRestTime(articleItem.time)
                articleItemTimeToFuture = com.welnetro.core.utils.TimeUtils.getRestTime(articleItemTime);
        }
        // Uses the same mask as the read step, so the views change only when an item update or a
        // full invalidation is pending.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.articleBrief, articleItemItemName);
            // Unlike the detail screen, this bindImage call gets only the thumbnail, with no
            // placeholder drawable.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.articleImage, articleItemItemThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, articleItemTimeToFuture);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleItem
        flag 1 (0x2L): null
    flag mapping end*/
}
