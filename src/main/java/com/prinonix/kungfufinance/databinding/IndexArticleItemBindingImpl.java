/*
 * Fills the article list row with the author picture and name, the article picture, a relative
 * posting time and the title from one Article, and shows or hides the time label. setItem stores
 * the article and sets bit 0x1; invalidateAll sets bit 0x2; both request a rebind. executeBindings
 * snapshots and clears the bits under the lock and, when either is set, rereads all fields of the
 * item and rewrites every view. The time label also gets a visibility flag derived from whether
 * the posting value is nonzero.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class IndexArticleItemBindingImpl extends IndexArticleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The layout_image card fills slot 6 of seven and is passed to the base class without
        // receiving any data.
        sViewsWithIds.put(R.id.layout_image, 6);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public IndexArticleItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root in 0, data views in 1 to 5, image card in 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IndexArticleItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order: author image from slot 3, author name 4,
        // article image 1, card 6, time 5, title 2.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.authorImage.setTag(null);
        this.authorName.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills the views even with no article set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 meets the 0x3 mask, so the next pass rewrites every view.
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
        // Only id 1 is recognised; other ids return false and change nothing, and a value that is
        // not an Article throws ClassCastException.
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
            // Example: flags 0 become 0x1, which passes the 0x3 mask, so the next pass rewrites
            // all views and recomputes the time visibility.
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
            // Reading and zeroing under one lock keeps bits set by a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAuthorName = null;
        java.lang.String itemAuthorPic = null;
        java.lang.String itemPicture = null;
        boolean itemPostdNotZero = false;
        java.lang.String itemTitle = null;
        java.lang.String stringValueOfTimeUtilsGetRestTimeItemPostd = null;
        long itemPostd = 0;
        long itemPostd1 = 0;
        com.prinonix.kungfufinance.bean.Article item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // postd is read twice, once for the time text and once for the visibility test;
                // both copies hold the same value.
                if (item != null) {
                    // read item.authorName
                    itemAuthorName = item.getAuthorName();
                    // read item.authorPic
                    itemAuthorPic = item.getAuthorPic();
                    // read item.picture
                    itemPicture = item.getPicture();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.postd
                    itemPostd = item.getPostd();
                    // read item.postd
                    itemPostd1 = item.getPostd();
                }


                // read TimeUtils.getRestTime(item.postd)
                stringValueOfTimeUtilsGetRestTimeItemPostd = com.welnetro.core.utils.TimeUtils.getRestTime(itemPostd);
                // read item.postd != 0
                itemPostdNotZero = itemPostd1 != 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.welnetro.core.binding.BindingAdapters.bindImage(this.authorImage, itemAuthorPic, getDrawableFromResource(authorImage, R.drawable.image_default_1_1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, itemAuthorName);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, itemPicture, getDrawableFromResource(image, R.drawable.image_default_3_2));
            // Visibility is applied before the text, and the text is still written when the label
            // is hidden.
            com.welnetro.core.binding.BindingAdapters.showHide(this.time, itemPostdNotZero);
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
