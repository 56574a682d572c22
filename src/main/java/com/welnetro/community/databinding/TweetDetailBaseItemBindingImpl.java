/*
 * Binds a Tweet to a tweet-detail row. Each setItem or full refresh sets a dirty bit and requests
 * a rebind. executeBindings then reads the tweet's user, source info, time and community, and
 * pushes text, images and visibility onto the row's views. The dirty-flag field uses two bits: a
 * changed item (0x1) and a full invalidation (0x2), and both trigger the same full update. Reads
 * and clears of that field happen under the instance lock, so a setter on one thread and a bind on
 * another work from one consistent snapshot.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;

public class TweetDetailBaseItemBindingImpl extends TweetDetailBaseItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the content and divider views binding slots 7 and 8. Slots 0 to 6 come from views
     * tagged in the layout, and mapBindings is told there are 9 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public TweetDetailBaseItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the base constructor expects; slot 0, the root
     * ConstraintLayout, is kept in mboundView0 instead.
     */
    private TweetDetailBaseItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the binding lookup relied on, since the views have already been located
        // by this point.
        this.community.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        this.photo.setTag(null);
        this.sourceImage.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even with no item, using null texts,
        // false flags and a time computed from 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces any pending bits with
                // 0x2, which the 0x3 mask in executeBindings still catches.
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
     * Only BR.item is accepted. Any other id returns false and changes nothing, and a value that
     * isn't a Tweet fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mItem = Item;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the flags under the lock first, so a setItem arriving mid-bind sets a
     * fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSourceInfoMessage = null;
        java.lang.String itemSourceInfoImage = null;
        java.lang.String itemUserName = null;
        java.lang.String itemCommunityName = null;
        java.lang.String itemSourceInfoPath = null;
        java.lang.String timeRestTime = null;
        android.graphics.drawable.Drawable photoAndroidPhotoDrawable = null;
        java.lang.String itemUserPhoto = null;
        boolean itemCommunityIdPositive = false;
        boolean itemSourceInfoMessageVisible = false;
        boolean itemSourceInfoImageVisible = false;
        boolean itemSourceInfoMessageEnabled = false;
        com.welnetro.core.model.Tweet item = mItem;
        com.welnetro.core.user.User itemUser = null;
        com.welnetro.core.model.SourceInfo itemSourceInfo = null;
        int itemCommunityId = 0;
        long itemTime = 0;

        // Both bits lead to the same work, so any pending change recomputes every value. A null
        // item, user or source info leaves the values that depend on it at their null, zero or
        // false defaults.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.user
                    itemUser = item.getUser();
                    // read item.sourceInfo
                    itemSourceInfo = item.getSourceInfo();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.communityName
                    itemCommunityName = item.getCommunityName();
                    // read item.communityId
                    itemCommunityId = item.getCommunityId();
                }

                if (itemUser != null) {
                    // read item.user.photo
                    itemUserPhoto = itemUser.getPhoto();
                    // read item.user.name
                    itemUserName = itemUser.getName();
                }

                if (itemSourceInfo != null) {
                    // read item.sourceInfo.message
                    itemSourceInfoMessage = itemSourceInfo.getMessage();
                    // read item.sourceInfo.image
                    itemSourceInfoImage = itemSourceInfo.getImage();
                    // read item.sourceInfo.path
                    itemSourceInfoPath = itemSourceInfo.getPath();
                }

                // read TimeUtils.getRestTime(item.time)
                timeRestTime = com.welnetro.core.utils.TimeUtils.getRestTime(itemTime);

                // read item.communityId > 0
                itemCommunityIdPositive = (itemCommunityId) > (0);
                // read !TextUtils.isEmpty(item.sourceInfo.message)
                itemSourceInfoMessageVisible = !android.text.TextUtils.isEmpty(itemSourceInfoMessage);
                // read !TextUtils.isEmpty(item.sourceInfo.image)
                itemSourceInfoImageVisible = !android.text.TextUtils.isEmpty(itemSourceInfoImage);
                // read !TextUtils.isEmpty(item.sourceInfo.path)
                itemSourceInfoMessageEnabled = !android.text.TextUtils.isEmpty(itemSourceInfoPath);

            // read ContextCompat.getDrawable(photo.getContext(), R.drawable.image_default_1_1)
            photoAndroidPhotoDrawable = getDrawableFromResource(photo, R.drawable.image_default_1_1);
        }
        // Example: a communityId of 0 hides the community label. A source message with an empty
        // path is shown but disabled. An empty image string hides sourceImage. The photo is passed
        // image_default_1_1 as its placeholder drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.community, itemCommunityName);
            com.welnetro.core.binding.BindingAdapters.showHide(this.community, itemCommunityIdPositive);
            com.welnetro.core.binding.BindingAdapters.showHide(this.message, itemSourceInfoMessageVisible);
            this.message.setEnabled(itemSourceInfoMessageEnabled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.message, itemSourceInfoMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemUserName);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.photo, itemUserPhoto, photoAndroidPhotoDrawable);
            com.welnetro.core.binding.BindingAdapters.showHide(this.sourceImage, itemSourceInfoImageVisible);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.sourceImage, itemSourceInfoImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeRestTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
