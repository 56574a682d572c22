/*
 * Implements the coupon detail binding. It looks up the layout's views once and keeps a bit set of
 * dirty values. On each rebind it pushes the item's image, the redeem button's enabled state,
 * colours and visibility, and the message text into the views. Setters store a value, set its bit
 * under the object's lock and request a rebind. executeBindings later takes and clears the bits in
 * one locked step, derives stock, affordability and redeemability from the item, and updates only
 * the views whose inputs changed.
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
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.VirtualGoodsDetail;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.money.databindingutil.DataBindingUtil;

public class ActivityVirtualGoodsCouponDetailBindingImpl extends ActivityVirtualGoodsCouponDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots of the bindings array; slots 0 to 2 are absent because mapBindings
    // finds those views by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_app_bar, 3);
    sViewsWithIds.put(R.id.collapsing_toolbar, 4);
    sViewsWithIds.put(R.id.tool_bar, 5);
    // This id comes from the com.welnetro.buy resources, not from this package's R.
    sViewsWithIds.put(com.welnetro.buy.R.id.list, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView2;

  public ActivityVirtualGoodsCouponDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root layout, 1 the redeem button, 2 the image, and 3 to 6 the views
    // listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityVirtualGoodsCouponDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CollapsingToolbarLayout) bindings[4]
        , (AppBarLayout) bindings[3]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[1]
        , (Toolbar) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tags used to find these views; setRootTag then tags the root with this
    // binding so bind() can locate it.
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.redeemNow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags; bit 0x8 alone runs every section of executeBindings,
        // since each mask tested there includes it or is set from it.
        mDirtyFlags = 0x8L;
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
    // These are the generated BR ids for item, enable and textMessage; any other id returns false
    // and changes nothing.
    if (1 == variableId) {
      setItem((VirtualGoodsDetail) variable);
    }
    else if (95 == variableId) {
      // A null variable throws NullPointerException when unboxed to boolean here.
      setEnable((Boolean) variable);
    }
    else if (115 == variableId) {
      setTextMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable VirtualGoodsDetail Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setEnable(boolean Enable) {
    this.mEnable = Enable;
  }

  @Override
  public void setTextMessage(@Nullable String TextMessage) {
    this.mTextMessage = TextMessage;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(115);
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
      // Copying and clearing in one locked step means a setter that runs during the rebind sets a
      // fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VirtualGoodsDetail item = mItem;
    String imageUrl = null;
    String textMessage = mTextMessage;
    boolean bought = false;
    boolean notBought = false;
    int storeCount = 0;
    boolean inStock = false;
    int userRankWallet = 0;
    int price = 0;
    boolean affordable = false;
    boolean redeemable = false;
    int redeemableBackground = 0;
    int redeemableTextColor = 0;

    if ((dirtyFlags & 0x9L) != 0) {
        if (item != null) {
            imageUrl = item.getLargeThumb();
            bought = item.isBuy();
            storeCount = item.getStoreCount();
        }
        notBought = !bought;
        // A null item leaves storeCount at 0 and bought false, so the goods count as out of stock
        // and notBought is true.
        inStock = storeCount != 0;

        if (inStock) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
    }
    // the wallet is only compared with the price while the goods are in stock
    if ((dirtyFlags & 0x80L) != 0) {
        if (item != null) {
            price = item.getPrice();
            userRankWallet = item.getUserRankWallet();
        }
        affordable = userRankWallet >= price;
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // Example: storeCount 3, price 500 and wallet 400 give inStock true, affordable false and
        // redeemable false, so the button is disabled with the second colour of each pair; with
        // wallet 500 the >= test passes and it becomes redeemable.
        redeemable = inStock ? affordable : false;

        if (redeemable) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
        }
        redeemableBackground = getColorFromResource(redeemNow, redeemable ? R.color.color_f2ab63 : R.color.color_f5f5f5);
        redeemableTextColor = getColorFromResource(redeemNow, redeemable ? R.color.white : R.color.color_666666);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        BindingAdapters.bindImage(this.mboundView2, imageUrl);
        ViewBindingAdapter.setBackground(this.redeemNow, Converters.convertColorToDrawable(redeemableBackground));
        this.redeemNow.setEnabled(redeemable);
        this.redeemNow.setTextColor(redeemableTextColor);
        DataBindingUtil.visibleOrGone(this.redeemNow, notBought);
    }
    // Mask 0xc is textMessage (0x4) or invalidate all (0x8), so setting only the item leaves the
    // button text as it was.
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.redeemNow, textMessage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: item
      0x2L: enable
      0x4L: textMessage
      0x8L: invalidate all
      0x40L / 0x80L: item.storeCount == 0 / != 0
      0x10L, 0x100L, 0x400L / 0x20L, 0x200L, 0x800L: not redeemable / redeemable
    flag mapping end*/
}
