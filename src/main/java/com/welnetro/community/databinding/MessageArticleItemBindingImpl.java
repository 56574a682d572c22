/*
 * Shows a Tweet that carries a post: the tweet's text, plus the nested post's title and thumbnail.
 * setItem and invalidateAll mark mDirtyFlags and request a rebind. executeBindings takes the flags
 * under the lock and, when bit 0x1 or 0x2 is set, reads the tweet and its post and then applies
 * the image, the text visibility and both texts.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.community.BR;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.model.Tweet;

public class MessageArticleItemBindingImpl extends MessageArticleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag bits: 0x1 item, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public MessageArticleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views by tag: 0 is the root, 1 the body text, 2 the image and 3
        // the title, which matches the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings used, now that each view is held in a field.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Ensures a first full pass runs, binding null values if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which the 0x3 mask in executeBindings covers.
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
        // Only BR.item is handled, and other ids return false; a non-Tweet value throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.welnetro.core.model.Tweet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welnetro.core.model.Tweet Item) {
        // Null is accepted and clears the text, title and image on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock so a concurrent setItem gets a further
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tweet item = mItem;
        java.lang.String itemText = null;
        java.lang.String itemPostTitle = null;
        java.lang.String itemPostThumb = null;
        boolean itemTextNotEmpty = false;
        Tweet.Post post = null;

        // Both the item bit and the invalidate bit lead to a full read and rebind.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null tweet leaves both the text and the post null.
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                    // read item.post
                    post = item.getPost();
                }

                // read !TextUtils.isEmpty(item.text)
                itemTextNotEmpty = !TextUtils.isEmpty(itemText);

                // The title and thumbnail stay null when either the tweet or its post is null, so
                // a tweet without a post still shows its text.
                if (post != null) {
                    // read item.post.title
                    itemPostTitle = post.getTitle();
                    // read item.post.thumb
                    itemPostThumb = post.getThumb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Calls the overload of bindImage without a placeholder drawable, unlike the
                // member layouts.
                BindingAdapters.bindImage(this.image, itemPostThumb);
                // Example: text "" or null gives false and text "hi" gives true; the text is set
                // afterwards either way.
                BindingAdapters.showHide(this.text, itemTextNotEmpty);
                TextViewBindingAdapter.setText(this.text, itemText);
                TextViewBindingAdapter.setText(this.title, itemPostTitle);
        }
    }

}
