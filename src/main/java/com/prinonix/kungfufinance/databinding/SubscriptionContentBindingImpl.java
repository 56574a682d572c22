/*
 * Shows one Article as a subscription row: thumbnail, name as title, relative publish time, and a
 * try-out label built from the article's unlock info. setItem stores the article and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings refreshes the article-driven views on
 * either bit, but applies the try-out background and text colors only when 0x2 is set.
 * mDirtyFlags, guarded by synchronizing on this, is the state shared between these calls.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Article;

public class SubscriptionContentBindingImpl extends SubscriptionContentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view17 and view15 carry layout ids but no bound data, so they are looked up by id into
        // slots 5 and 6 rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view17, 5);
        sViewsWithIds.put(R.id.view15, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public SubscriptionContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root layout, 1 title, 2 image, 3 time, 4 tryOut, 5 view17 and 6 view15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubscriptionContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Only views that receive bound data have their tags cleared; view15 and view17, found by
        // id, are left as they are.
        this.image.setTag(null);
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
                // The bits are replaced, not ORed. 0x2 alone reaches every branch of
                // executeBindings, including the color branch that 0x1 does not reach.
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
        if (1 == variableId) {
            // Id 1 matches the id setItem notifies; other ids return false. A non-null value that
            // is not an Article fails the cast.
            setItem((Article) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Article Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only 0x1 is set here, so a new article does not reapply the try-out colors.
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
        java.lang.String itemUnlockInfoText = null;
        android.content.res.Resources tryOutResources = null;
        java.lang.String tryOutAndroidStringUnlockTextItemUnlockInfoText = null;
        com.prinonix.kungfufinance.bean.UnlockInfo itemUnlockInfo = null;
        com.prinonix.kungfufinance.bean.Article item = mItem;
        java.lang.String itemThumb = null;
        boolean unlockInfoBoolean = false;
        java.lang.String itemName = null;
        java.lang.String timeGetRestTimeItemPublished = null;
        long itemPublished = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null article leaves unlock info and strings null and itemPublished at 0.
                // getRestTime is still called with 0, and the try-out string is still formatted,
                // with a null argument.
                if (item != null) {
                    // read item.unlockInfo
                    itemUnlockInfo = item.getUnlockInfo();
                    // read item.published
                    itemPublished = item.getPublished();
                    // read item.name
                    itemName = item.getName();
                    // read item.thumb
                    itemThumb = item.getThumb();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemUnlockInfo != null) {
                        // read item.unlockInfo.text
                        itemUnlockInfoText = itemUnlockInfo.getText();
                    }
                }


                // read item.unlockInfo != null
                unlockInfoBoolean = (itemUnlockInfo) != (null);
                // read TimeUtils.getRestTime(item.published)
                timeGetRestTimeItemPublished = com.welnetro.core.utils.TimeUtils.getRestTime(itemPublished);
                // read tryOut.getResources()
                tryOutResources = tryOut.getResources();


                // read tryOut.getResources().getString(R.string.unlock_text, item.unlockInfo.text)
                tryOutAndroidStringUnlockTextItemUnlockInfoText = tryOutResources.getString(R.string.unlock_text, itemUnlockInfoText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, itemThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeGetRestTimeItemPublished);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
            // Text is set before visibility. With no unlock info the label still receives a
            // formatted string, but showHide is passed false.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tryOut, tryOutAndroidStringUnlockTextItemUnlockInfoText);
            com.welnetro.core.binding.BindingAdapters.showHide(this.tryOut, unlockInfoBoolean);
        }
        // Runs only for a full refresh. The try-out background is a color drawable made from
        // color_F1E5C7, and its text color is color_745D22, both independent of the article.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tryOut, android.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(tryOut, R.color.color_F1E5C7)));
            this.tryOut.setTextColor(getColorFromResource(tryOut, R.color.color_745D22));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
