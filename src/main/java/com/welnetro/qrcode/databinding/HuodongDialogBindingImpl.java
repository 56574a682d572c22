/*
 * Concrete binding for huodong_dialog that keeps a two-bit dirty mask: 0x1 means the item changed
 * and 0x2 means a full invalidation. setItem or setVariable store the item, set a bit and request
 * a rebind. executeBindings later takes and clears the mask and formats every item field through a
 * string resource. It then writes the seven results into their TextViews. Flags are read and
 * written only inside synchronized blocks on this object.
 */
package com.welnetro.qrcode.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.qrcode.BR;
import com.welnetro.qrcode.R;
import com.welnetro.qrcode.model.HuodongResult;

public class HuodongDialogBindingImpl extends HuodongDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone; mapBindings places all eight views through their binding
        // tags.
        sViewsWithIds = null;
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HuodongDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root LinearLayout at 0 and the seven TextViews at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HuodongDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Tags used for mapping are cleared on every bound view once the array is built.
        this.address.setTag(null);
        this.level.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.orderBalance.setTag(null);
        this.phone.setTag(null);
        this.priceLevel.setTag(null);
        this.signInCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit; executeBindings tests with mask 0x3, so this bit
                // alone is enough to redraw all fields.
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
        // Only BR.item belongs to this layout; any other id returns false without touching state.
        if (BR.item == variableId) {
            setItem((HuodongResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HuodongResult Item) {
        // The field is assigned before the flag is set, so any rebind that sees the flag also sees
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that item changed.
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
            // Snapshot and clear under the lock; a setItem arriving after this sets the bit again
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null item: every string stays null and the pay total stays 0.
        double itemPayTotal = 0;
        HuodongResult item = mItem;
        String itemMobile = null;
        String itemUserName = null;
        String itemSignInCode = null;
        String itemPriceLevel = null;
        String itemAddress = null;
        String itemLevel = null;
        String itemPayTotalJavaLangString = null;
        String resourcesGetStringRStringOrderBalanceItemPayTotal = null;
        String resourcesGetStringRStringLevelItemLevel = null;
        String resourcesGetStringRStringSignInCodeItemSignInCode = null;
        String resourcesGetStringRStringAddressItemAddress = null;
        String resourcesGetStringRStringPriceLevelItemPriceLevel = null;
        String resourcesGetStringRStringPhoneItemMobile = null;
        String resourcesGetStringRStringUserNameItemUserName = null;

        // True when either the item bit 0x1 or the full-invalidation bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every getter is skipped, and the null strings are passed as
                // format arguments below.
                if (item != null) {
                    // read item.mobile
                    itemMobile = item.getMobile();
                    // read item.user_name
                    itemUserName = item.getUserName();
                    // read item.sign_in_code
                    itemSignInCode = item.getSignInCode();
                    // read item.price_level
                    itemPriceLevel = item.getPriceLevel();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.level
                    itemLevel = item.getLevel();
                    // read item.pay_total
                    itemPayTotal = item.getPayTotal();
                }
                // read String.valueOf(item.pay_total)
                itemPayTotalJavaLangString = String.valueOf(itemPayTotal);


            // The pay total is turned into text with String.valueOf first: 12.5 becomes "12.5",
            // and a null item gives 0, which becomes "0.0". That text is then formatted into
            // R.string.order_balance.
            resourcesGetStringRStringOrderBalanceItemPayTotal = orderBalance.getResources().getString(R.string.order_balance, itemPayTotalJavaLangString);
            // Each remaining field is formatted into its own resource string through the Resources
            // of its target view.
            resourcesGetStringRStringLevelItemLevel = level.getResources().getString(R.string.level, itemLevel);
            resourcesGetStringRStringSignInCodeItemSignInCode = signInCode.getResources().getString(R.string.sign_in_code, itemSignInCode);
            resourcesGetStringRStringAddressItemAddress = address.getResources().getString(R.string.address, itemAddress);
            resourcesGetStringRStringPriceLevelItemPriceLevel = priceLevel.getResources().getString(R.string.price_level, itemPriceLevel);
            resourcesGetStringRStringPhoneItemMobile = phone.getResources().getString(R.string.phone, itemMobile);
            resourcesGetStringRStringUserNameItemUserName = name.getResources().getString(R.string.user_name, itemUserName);
        }
        // Same mask as above, so text is written only in a pass that also computed it.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals the
            // current text.
            TextViewBindingAdapter.setText(this.address, resourcesGetStringRStringAddressItemAddress);
            TextViewBindingAdapter.setText(this.level, resourcesGetStringRStringLevelItemLevel);
            TextViewBindingAdapter.setText(this.name, resourcesGetStringRStringUserNameItemUserName);
            TextViewBindingAdapter.setText(this.orderBalance, resourcesGetStringRStringOrderBalanceItemPayTotal);
            TextViewBindingAdapter.setText(this.phone, resourcesGetStringRStringPhoneItemMobile);
            TextViewBindingAdapter.setText(this.priceLevel, resourcesGetStringRStringPriceLevelItemPriceLevel);
            TextViewBindingAdapter.setText(this.signInCode, resourcesGetStringRStringSignInCodeItemSignInCode);
        }
    }
}
