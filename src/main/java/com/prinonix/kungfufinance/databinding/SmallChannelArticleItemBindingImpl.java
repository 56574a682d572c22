/*
 * Renders an Article into a list row: the thumbnail image, the title, and a try-out label whose
 * text and colors depend on whether the article is a tryout. setItem and invalidateAll set dirty
 * bits and request a rebind. executeBindings takes and clears those bits under the lock,
 * recomputes every view whenever bit 0x1 (item changed) or 0x2 (all invalidated) is set, and
 * formats the unlock text only when bit 0x4 marks a non-tryout article.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.bean.UnlockInfo;
import com.welnetro.core.binding.BindingAdapters;

public class SmallChannelArticleItemBindingImpl extends SmallChannelArticleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but takes no bound value, so mapBindings finds it by id and places
        // it in slot 4.
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SmallChannelArticleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the image, 2 tryOut, 3 the title and 4 the divider; the
        // private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SmallChannelArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears tags on the views found by binding position; the divider, found by id, is left as
        // is.
        this.image.setTag(null);
        this.mboundView0 =  (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tryOut.setTag(null);
        setRootTag(root);
        // Queues the first pass so the row shows null-item defaults until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; 0x2 falls inside the 0x3 mask that gates
                // every view update.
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
        // Id 1 is the item variable; other ids are ignored and return false.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.Article Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks the item as changed; notifyPropertyChanged then tells observers, and
            // requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock that setItem uses, so no update made
            // during the pass is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article item = mItem;
        boolean itemTryout = false;
        java.lang.String itemName = null;
        java.lang.String itemThumb = null;
        int itemTryoutTryOutBackgroundColor = 0;
        int itemTryoutTryOutTextColor = 0;
        UnlockInfo itemUnlockInfo = null;
        java.lang.String itemUnlockInfoText = null;
        java.lang.String tryOutUnlockTextString = null;
        java.lang.String itemTryoutTryOutString = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item reads as a non-tryout article with null name and thumb.
                if (item != null) {
                    // read item.tryout
                    itemTryout = item.isTryout();
                    // read item.name
                    itemName = item.getName();
                    // read item.thumb
                    itemThumb = item.getThumb();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Of these branch bits, only 0x4 (not a tryout) is tested later; it selects
                    // the unlock-text path.
                    if(itemTryout) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read item.tryout ? @color/primary : @color/color_F1E5C7
                itemTryoutTryOutBackgroundColor = itemTryout ? getColorFromResource(this.tryOut, R.color.primary) : getColorFromResource(this.tryOut, R.color.color_F1E5C7);
                // read item.tryout ? @color/white : @color/color_745D22
                itemTryoutTryOutTextColor = itemTryout ? getColorFromResource(this.tryOut, R.color.white) : getColorFromResource(this.tryOut, R.color.color_745D22);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // A null item or null unlockInfo leaves the text null, and unlock_text is then
                // formatted with a null argument rather than skipped.
                if (item != null) {
                    // read item.unlockInfo
                    itemUnlockInfo = item.getUnlockInfo();
                }
                if (itemUnlockInfo != null) {
                    // read item.unlockInfo.text
                    itemUnlockInfoText = itemUnlockInfo.getText();
                }

                // read tryOut.getResources().getString(@string/unlock_text, item.unlockInfo.text)
                tryOutUnlockTextString = this.tryOut.getResources().getString(R.string.unlock_text, itemUnlockInfoText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.tryout ? @string/try_out : tryOut.getResources().getString(@string/unlock_text, item.unlockInfo.text)
                itemTryoutTryOutString = itemTryout ? this.tryOut.getResources().getString(R.string.try_out) : tryOutUnlockTextString;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The thumb goes through BindingAdapters.bindImage together with the
                // image_default_3_2 drawable.
                BindingAdapters.bindImage(this.image, itemThumb, getDrawableFromResource(this.image, R.drawable.image_default_3_2));
                TextViewBindingAdapter.setText(this.title, itemName);
                // The background color and text color both follow the tryout flag chosen above.
                ViewBindingAdapter.setBackground(this.tryOut, Converters.convertColorToDrawable(itemTryoutTryOutBackgroundColor));
                TextViewBindingAdapter.setText(this.tryOut, itemTryoutTryOutString);
                this.tryOut.setTextColor(itemTryoutTryOutTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
