/*
 * Pushes a Member's tags, name, thumbnail and leader flag into the member_item views. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later takes the
 * flags under the lock. When the item bit or the invalidate bit is set, it reads the member and
 * applies background, text, text colour, visibility and image. The flags are the only state shared
 * between the setters and the binding pass, and every read or write of them happens inside a
 * synchronized block on this.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.community.model.Member;
import com.welnetro.core.binding.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberItemBindingImpl extends MemberItemBinding  {

    /**
     * Both tables stay null because this layout has no included layouts and no views that are
     * found only by id, so mapBindings collects just the views carrying binding tags.
     */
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

    public MemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views indexed by binding tag: 0 is the root ConstraintLayout, 1
        // the thumbnail, 2 the member name and 3 the community title, which matches the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (CircleImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find each view, since the references
        // are now held in fields.
        this.communityTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberName.setTag(null);
        this.thumb.setTag(null);
        // Tags the root with this binding so that a later bind or DataBindingUtil.getBinding on
        // the same view returns this instance.
        setRootTag(root);
        // Forces a first full pass even if setItem is never called, in which case the views
        // receive the null-member values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, and 0x2 alone is enough because
                // executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested and executeBindings has not yet cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled, and any other id returns false to show the variable does not
        // belong to this layout. A non-Member value under BR.item throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.welnetro.community.model.Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welnetro.community.model.Member Item) {
        // Stores the member, marks bit 0x1, notifies BR.item listeners and schedules a rebind;
        // null is accepted and resets every bound view on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (the local field count is 0), so a field
        // change never triggers a rebind here.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags under the lock, so a setItem that arrives during the
            // pass sets a new bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int communityTitleTextColor = 0;
        java.lang.String itemTags = null;
        java.lang.String itemName = null;
        java.lang.String itemThumb = null;
        Member item = mItem;
        boolean itemTagsNotEmpty = false;
        boolean itemIsLeader = false;
        Drawable communityTitleBackground = null;

        // The mask 0x3 covers both the item bit and the invalidate bit, so either a new member or
        // invalidateAll rebinds every view.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null member, isLeader stays false and every string stays null, so the
                // title gets the non-leader style and visOrInvis receives false.
                if (item != null) {
                    // read item.isLeader()
                    itemIsLeader = item.isLeader();
                    // read item.tags
                    itemTags = item.getTags();
                    // read item.name
                    itemName = item.getName();
                    // read item.thumb
                    itemThumb = item.getThumb();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLeader) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // leaders get the primary background with white text
            communityTitleBackground = ((itemIsLeader) ? getDrawableFromResource(this.communityTitle, R.drawable.shape_corner_8dp_0dp_primary) : getDrawableFromResource(this.communityTitle, R.drawable.shape_corner_8dp_0dp_fff5eb));
            communityTitleTextColor = ((itemIsLeader) ? getColorFromResource(this.communityTitle, R.color.white) : getColorFromResource(this.communityTitle, R.color.primary));

                // read !TextUtils.isEmpty(item.tags)
                itemTagsNotEmpty = !TextUtils.isEmpty(itemTags);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapter.setBackground(this.communityTitle, communityTitleBackground);
                TextViewBindingAdapter.setText(this.communityTitle, itemTags);
                this.communityTitle.setTextColor(communityTitleTextColor);
                // TextUtils.isEmpty treats null and "" alike, so both pass false; for example,
                // tags "x" passes true.
                BindingAdapters.visOrInvis(this.communityTitle, itemTagsNotEmpty);
                TextViewBindingAdapter.setText(this.memberName, itemName);
                // The default drawable is resolved on every pass and handed to bindImage together
                // with the thumb string, which is null when no member is bound.
                BindingAdapters.bindImage(this.thumb, itemThumb, getDrawableFromResource(this.thumb, R.drawable.image_default_1_1));
        }
    }

}
