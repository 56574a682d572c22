/*
 * Fills the large article card with the article picture, author picture, author name, a relative
 * posting time and the title, all taken from one Article. setItem stores the article, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the bits under the lock and, when either bit is set, rereads every field of the item and pushes
 * all of them to the views. Both bits lead to the same full refresh, so there is no partial update
 * path.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class IndexArticleBigItemBindingImpl extends IndexArticleBigItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The layout_image card goes into slot 6, the last of seven; it is handed to the base
        // class but receives no data.
        sViewsWithIds.put(R.id.layout_image, 6);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public IndexArticleBigItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0, the five data views in 1 to 5 and the image card in 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IndexArticleBigItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: article image
        // from slot 1, author image 3, author name 4, card 6, time 5, title 2.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.articleImage.setTag(null);
        this.authorImage.setTag(null);
        this.authorName.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills the views even before any article is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 meets the 0x3 mask in executeBindings, so the next pass refreshes every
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
        // Only id 1 is recognised; any other id returns false and changes nothing.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.prinonix.kungfufinance.bean.Article Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass rewrites all
            // five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports every field change as unhandled, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps bits raised by a setter during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long itemPostd = 0;
        java.lang.String itemAuthorName = null;
        java.lang.String itemPicture = null;
        java.lang.String itemAuthorPic = null;
        java.lang.String stringValueOfTimeUtilsGetRestTimeItemPostd = null;
        java.lang.String itemTitle = null;
        com.prinonix.kungfufinance.bean.Article item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, postd stays 0 and the strings stay null, yet getRestTime is
                // still called with 0 and every view is still written.
                if (item != null) {
                    // read item.postd
                    itemPostd = item.getPostd();
                    // read item.authorName
                    itemAuthorName = item.getAuthorName();
                    // read item.picture
                    itemPicture = item.getPicture();
                    // read item.authorPic
                    itemAuthorPic = item.getAuthorPic();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read TimeUtils.getRestTime(item.postd)
                stringValueOfTimeUtilsGetRestTimeItemPostd = com.welnetro.core.utils.TimeUtils.getRestTime(itemPostd);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each picture goes to bindImage with a default drawable, the 3:2 one for the article
            // and the 1:1 one for the author.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.articleImage, itemPicture, getDrawableFromResource(articleImage, R.drawable.image_default_3_2));
            com.welnetro.core.binding.BindingAdapters.bindImage(this.authorImage, itemAuthorPic, getDrawableFromResource(authorImage, R.drawable.image_default_1_1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, itemAuthorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, stringValueOfTimeUtilsGetRestTimeItemPostd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
