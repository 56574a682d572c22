/*
 * Fills the shared message row frame from a Message. For incoming messages the sender's avatar,
 * level icon and name go on the left; for outgoing ones the avatar and level icon go on the right.
 * setItem and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, reads the user and direction once, derives visibility flags and
 * pushes every value to the views. The content frame is only located, never written.
 */
package com.welnetro.im.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.im.BR;
import com.welnetro.im.R;
import com.welnetro.im.model.Message;
import com.welnetro.im.model.MsgDirection;
import com.welnetro.im.model.User;

public class MessageItemBaseBindingImpl extends MessageItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The content frame is the only view found by id, in slot 6. Slots 1 to 5 hold the tagged
        // avatar, level-icon and name views, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.layout_content, 6);
    }
    // 0x1: item changed, 0x2: invalidate all, 0x4..0x20: direction branches
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public MessageItemBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five tagged views at 1 to 5, and the content frame at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageItemBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            );
        this.leftImage.setTag(null);
        this.leftLevelIcon.setTag(null);
        this.leftName.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightImage.setTag(null);
        this.rightLevelIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all views before any message is set:
        // null values, and both sides hidden because the direction is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them in. The 0x4 to 0x20 bits never live in
                // this field; they exist only in the local copy built during executeBindings.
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
        if (BR.item == variableId) {
            setItem((Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Message Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only 0x1 is added, but the 0x3 checks in executeBindings treat it the same as a full
            // invalidate, so every view is rewritten for each new message.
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
            // Copies and clears under the lock. The branch bits OR'd in later touch only this
            // local copy, so they never stay pending after the pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemUserName = null;
        Message Item = mItem;
        java.lang.String itemUserIcon = null;
        User itemUser = null;
        java.lang.String itemUserLevelIcon = null;
        MsgDirection itemDirection = null;
        boolean itemDirectionOut = false;
        boolean itemDirectionIn = false;
        boolean itemUserLevelIconNotEmpty = false;
        boolean itemDirectionOutLevelIconVisible = false;
        boolean itemDirectionInLevelIconVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves both user and direction null, which later hides both
                // sides.
                if (Item != null) {
                    // read item.user
                    itemUser = Item.getUser();
                    // read item.direction
                    itemDirection = Item.getDirection();
                }


                // With a null user, the name, avatar and level-icon values stay null but are still
                // pushed to the views.
                if (itemUser != null) {
                    // read item.user.levelIcon
                    itemUserLevelIcon = itemUser.getLevelIcon();
                    // read item.user.name
                    itemUserName = itemUser.getName();
                    // read item.user.icon
                    itemUserIcon = itemUser.getIcon();
                }


                // read item.direction == MsgDirection.Out
                itemDirectionOut = itemDirection == MsgDirection.Out;
                // read item.direction == MsgDirection.In
                itemDirectionIn = itemDirection == MsgDirection.In;

                // mark which branch needs the level icon check
                if (itemDirectionOut) {
                    // Out sets 0x8 and anything else sets 0x4; likewise In sets 0x20 and anything
                    // else sets 0x10. Each pass therefore carries exactly one bit from each pair.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
                if (itemDirectionIn) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
        }

        // 0x28 is 0x8 | 0x20, so the emptiness test runs only when the direction is Out or In.
        // Example: direction In sets 0x4 and 0x20, the mask matches through 0x20, and a non-empty
        // levelIcon makes the flag true. With a null direction only 0x4 and 0x10 are set, so the
        // test is skipped and the flag stays false.
        if ((dirtyFlags & 0x28L) != 0) {

                // read !TextUtils.isEmpty(item.user.levelIcon)
                itemUserLevelIconNotEmpty = !TextUtils.isEmpty(itemUserLevelIcon);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // A level icon is visible only on the side matching the direction, and only when
                // its string is non-empty. A null or empty string hides it, although the string is
                // still passed to bindImage below.
                itemDirectionOutLevelIconVisible = itemDirectionOut ? itemUserLevelIconNotEmpty : false;
                itemDirectionInLevelIconVisible = itemDirectionIn ? itemUserLevelIconNotEmpty : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The left avatar, left level icon and name follow In; the right avatar and level icon
            // follow Out. A direction that is neither hides both sides. Only the right avatar gets
            // image_default_1_1 as an extra drawable argument.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.leftImage, itemUserIcon);
            com.welnetro.core.binding.BindingAdapters.showHide(this.leftImage, itemDirectionIn);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.leftLevelIcon, itemUserLevelIcon);
            com.welnetro.core.binding.BindingAdapters.showHide(this.leftLevelIcon, itemDirectionInLevelIconVisible);
            com.welnetro.core.binding.BindingAdapters.showHide(this.leftName, itemDirectionIn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftName, itemUserName);
            com.welnetro.core.binding.BindingAdapters.showHide(this.rightImage, itemDirectionOut);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.rightImage, itemUserIcon, getDrawableFromResource(rightImage, R.drawable.image_default_1_1));
            com.welnetro.core.binding.BindingAdapters.bindImage(this.rightLevelIcon, itemUserLevelIcon);
            com.welnetro.core.binding.BindingAdapters.showHide(this.rightLevelIcon, itemDirectionOutLevelIconVisible);
        }
    }
}
