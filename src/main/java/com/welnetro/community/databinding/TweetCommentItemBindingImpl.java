/*
 * Renders a Comment into a comment row: on each binding pass it reads the item and its user once,
 * derives display values, and pushes them into the avatar, name, time, like checkbox, delete, top
 * and VIP views. setItem and invalidateAll only set bits in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings later takes and clears those bits, and updates views only
 * when bit 0x1 (item) or bit 0x2 (full refresh) is set. The content view is reached by id but gets
 * no value from this class.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.core.model.Comment;
import com.welnetro.core.user.User;

public class TweetCommentItemBindingImpl extends TweetCommentItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only content is located through its id, at index 8 of the bindings array; mapBindings
        // fills the other indices from the layout's remaining views, whose tags the constructor
        // then clears with setTag(null).
        sViewsWithIds.put(R.id.content, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public TweetCommentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of nine slots, indices 0 to 8, which the private
        // constructor casts to the view types in the base constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TweetCommentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.avatar.setTag(null);
        this.delete.setTag(null);
        this.liked.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        this.top.setTag(null);
        this.vipIcon.setTag(null);
        setRootTag(root);
        // Before this call the field initializer has left every dirty bit set; invalidateAll
        // replaces that with the single full-refresh bit, so the first pass binds every view.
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
            // Any non-zero bit counts as pending, including the all-ones value from the field
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognised; any other id returns false with no side effect,
        // and a value that is not a Comment throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Comment Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in rather than assigned, so a pending full refresh survives: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits in one locked step means a setItem arriving after this
            // point sets a fresh bit and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.welnetro.core.model.Comment item = mItem;
        java.lang.String itemUserVipIcon = null;
        java.lang.String stringGetRestTimeItemTime = null;
        User itemUser = null;
        java.lang.String stringValueOfItemLikeCount = null;
        boolean itemCanDelete = false;
        boolean isVipIconNotEmpty = false;
        long itemTime = 0;
        boolean itemIsLiked = false;
        java.lang.String itemUserPhoto = null;
        boolean itemIsTop = false;
        int itemLikeCount = 0;
        java.lang.String itemUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: no user, time 0, like count 0
                // and all flags false. The row then gets null text, a like text of "0", and false
                // passed to showHide for delete, top and the VIP icon.
                if (item != null) {
                    // read item.user
                    itemUser = item.getUser();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.canDelete
                    itemCanDelete = item.isCanDelete();
                    // read item.likeCount
                    itemLikeCount = item.getLikeCount();
                    // read item.isLiked
                    itemIsLiked = item.isLiked();
                    // read item.isTop
                    itemIsTop = item.isTop();
                }


                if (itemUser != null) {
                    // read item.user.vipIcon
                    itemUserVipIcon = itemUser.getVipIcon();
                    // read item.user.photo
                    itemUserPhoto = itemUser.getPhoto();
                    // read item.user.name
                    itemUserName = itemUser.getName();
                }
                // read com.welnetro.core.utils.TimeUtils.getRestTime(item.time)
                stringGetRestTimeItemTime = com.welnetro.core.utils.TimeUtils.getRestTime(itemTime);
                // read String.valueOf(item.likeCount)
                stringValueOfItemLikeCount = java.lang.String.valueOf(itemLikeCount);
                // read !TextUtils.isEmpty(item.user.vipIcon)
                isVipIconNotEmpty = !android.text.TextUtils.isEmpty(itemUserVipIcon);
        }
        // All view writes use values computed above from one snapshot of mItem; for example, a
        // likeCount of 12 sets the liked checkbox text to "12" next to its checked state.
        if ((dirtyFlags & 0x3L) != 0) {

            com.welnetro.core.binding.BindingAdapters.bindImage(this.avatar, itemUserPhoto);
            com.welnetro.core.binding.BindingAdapters.showHide(this.delete, itemCanDelete);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.liked, itemIsLiked);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.liked, stringValueOfItemLikeCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, stringGetRestTimeItemTime);
            com.welnetro.core.binding.BindingAdapters.showHide(this.top, itemIsTop);
            com.welnetro.core.binding.BindingAdapters.showHide(this.vipIcon, isVipIconNotEmpty);
            // vipIcon gets both a visibility call and an image load; the extra drawable argument
            // is looked up from the vipIcon view's resources on every pass.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.vipIcon, itemUserVipIcon, getDrawableFromResource(this.vipIcon, R.drawable.image_default_1_1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
