/*
 * Renders an Article into the small channel title row and picks the try-out label's text and
 * colours from item.isTryout(). setItem stores the article, sets flag 0x1 and requests a rebind;
 * invalidateAll sets 0x2 for a full refresh. executeBindings clears the mask under the lock and
 * reads name, publish time and try-out state when 0x1 or 0x2 is set. It then follows one of two
 * branches: a try-out gets the read string, otherwise unlock_text is formatted with the article's
 * unlock info text. All five view updates are applied together in the last block.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.UnlockInfo;
import com.welnetro.core.utils.TimeUtils;

public class ItemSmallChannelArticleTitleBindingImpl extends ItemSmallChannelArticleTitleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemSmallChannelArticleTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 for the root layout, 1 for title, 2 for time and 3 for tryOut, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSmallChannelArticleTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.tryOut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh; the 0x3 mask in executeBindings covers both it and the
                // item flag 0x1.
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
        // Only id 1 is accepted; a value that is not an Article throws ClassCastException.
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
            // Bit 0x1 marks the article as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            mDirtyFlags = 0;
        }
        UnlockInfo itemUnlockInfo = null;
        java.lang.String itemUnlockInfoText = null;
        boolean itemIsTryout = false;
        java.lang.String itemUnlockInfoTextTryOutAndroidStringUnlockTextItemUnlockInfoText = null;
        java.lang.String tryOutAndroidStringRead = null;
        long itemPublished = 0;
        java.lang.String valueOfItemPublished = null;
        com.prinonix.kungfufinance.bean.Article item = mItem;
        int tryOutAndroidColorColor62d2a6TryOutAndroidColorColorF1e5c7 = 0;
        java.lang.String itemName = null;
        int tryOutAndroidColorWhiteTryOutAndroidColorColor745d22 = 0;

        // 0x3 is non-zero when the item changed (0x1) or everything is invalid (0x2).
        long dirtyFlags_0 = dirtyFlags & 0x3L;
        if (dirtyFlags_0 != 0) {


                // A null item leaves isTryout false, published 0 and name null, so the row falls
                // into the non-try-out branch.
                if (item != null) {
                    // read item.isTryout()
                    itemIsTryout = item.isTryout();
                    // read item.published
                    itemPublished = item.getPublished();
                    // read item.name
                    itemName = item.getName();
                }
                // The local mask records which branch was taken: 0x4 for a non-try-out, 0x8 for a
                // try-out. The 0x4 test further down relies on this to decide whether unlock text
                // is needed.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemIsTryout) {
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


                // read itemIsTryout ? @color/color_62d2a6 : @color/color_F1E5C7
                tryOutAndroidColorColor62d2a6TryOutAndroidColorColorF1e5c7 = itemIsTryout ? getColorFromResource(tryOut, R.color.color_62d2a6) : getColorFromResource(tryOut, R.color.color_F1E5C7);
                // read itemIsTryout ? @color/white : @color/color_745D22
                tryOutAndroidColorWhiteTryOutAndroidColorColor745d22 = itemIsTryout ? getColorFromResource(tryOut, R.color.white) : getColorFromResource(tryOut, R.color.color_745D22);
                // read TimeUtils.getRestTime(item.published)
                valueOfItemPublished = TimeUtils.getRestTime(itemPublished);
                // The read string is fetched only for a try-out. Otherwise tryOutAndroidStringRead
                // stays null, and the later ternary picks the unlock text instead.
                if (itemIsTryout) {
                        tryOutAndroidStringRead = tryOut.getResources().getString(R.string.read);
                }
        }
        // the unlock text is only needed when the article is not a tryout
        if ((dirtyFlags & 0x4L) != 0) {

                // item is checked again because this block can run with a null item. unlockInfo
                // and its text may each be null, and a null text is still passed as the format
                // argument.
                if (item != null) {
                    // read item.unlockInfo
                    itemUnlockInfo = item.getUnlockInfo();
                }
                if (itemUnlockInfo != null) {
                    // read item.unlockInfo.text
                    itemUnlockInfoText = itemUnlockInfo.getText();
                }
                // read TryOut.resources.getString(R.string.unlock_text, itemUnlockInfo.text)
                itemUnlockInfoTextTryOutAndroidStringUnlockTextItemUnlockInfoText = tryOut.getResources().getString(R.string.unlock_text, itemUnlockInfoText);
        }
        // Example: setItem with a try-out article sets 0x1, and 0x1 & 0x3 is non-zero. Time, title
        // and the label are refreshed, and the label shows the read string on a color_62d2a6
        // background with white text.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, valueOfItemPublished);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
            // The colour int is wrapped into a ColorDrawable, because setBackground takes a
            // Drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tryOut, android.databinding.adapters.Converters.convertColorToDrawable(tryOutAndroidColorColor62d2a6TryOutAndroidColorColorF1e5c7));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tryOut, itemIsTryout ? tryOutAndroidStringRead : itemUnlockInfoTextTryOutAndroidStringUnlockTextItemUnlockInfoText);
            this.tryOut.setTextColor(tryOutAndroidColorWhiteTryOutAndroidColorColor745d22);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
