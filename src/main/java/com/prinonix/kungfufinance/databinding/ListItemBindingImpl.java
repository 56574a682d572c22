/*
 * Fills one list row from a Channel: text fields, thumbnail image, label and new-product badge
 * visibility, and an author line built from string resources. setItem stores the item, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings later copies and
 * clears the flags and, when either bit is set, reads the item once and writes every row view.
 * Inside it, three derived conditions each add one of two local bits (0x4/0x8, 0x10/0x20,
 * 0x40/0x80), and later blocks test those bits to pick which optional strings to compute. The flag
 * field is guarded by synchronized(this).
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class ListItemBindingImpl extends ListItemBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 7 to 9 are found by id; slots 1 to 6 and the root are found by their binding tags,
    // which is why only those views get setTag(null) in the constructor.
    sViewsWithIds.put(R.id.layout_image, 7);
    sViewsWithIds.put(R.id.price, 8);
    sViewsWithIds.put(R.id.original_price, 9);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  public ListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0, six tagged views at 1 to 6 and the three id-mapped views at 7 to
    // 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so slots are not sequential: brief is slot
    // 3, image 1, label 5, and price and originalPrice come from slots 8 and 9.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatTextView) bindings[3]
        , (android.support.v7.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.support.v7.widget.CardView) bindings[7]
        , (android.support.v7.widget.AppCompatTextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.support.v7.widget.AppCompatTextView) bindings[9]
        , (android.support.v7.widget.AppCompatTextView) bindings[4]
        , (android.support.v7.widget.AppCompatTextView) bindings[8]
        );
    this.brief.setTag(null);
    this.image.setTag(null);
    this.label.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.newProduct.setTag(null);
    this.person.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; until it runs the views keep their layout defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything; executeBindings tests the mask 0x3, so it handles this
      // exactly like a newly set item.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 1, the item, is accepted; any other id returns false without touching state.
    boolean variableSet = true;
    // 1: item
    if (1 == variableId) {
      setItem((com.welnetro.core.model.Channel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.welnetro.core.model.Channel Item) {
    // The item is stored before the flag is raised, so the rebind requested below reads the new
    // item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers of this binding that item changed, then requests a rebind
    // instead of writing the views immediately.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    // Because the flags are taken and zeroed under the lock, a setItem arriving during this pass
    // sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemBrief = null;
    boolean labelVisible = false;
    java.lang.String authorName = null;
    java.lang.String itemLabel = null;
    java.lang.String authorPointorauthor = null;
    java.lang.String itemNewProduct = null;
    java.lang.String itemAuthorField = null;
    boolean isNewProduct = false;
    // mItem is read once into a local, so every step below sees the same item even if setItem runs
    // meanwhile.
    com.welnetro.core.model.Channel item = mItem;
    java.lang.String itemName = null;
    boolean labelEmptyBoolean = false;
    boolean newProductEmptyBoolean = false;
    java.lang.String authorPoint = null;
    java.lang.String itemThumb = null;
    java.lang.String authorString = null;

    // Mask 0x3 covers a new item (0x1) and invalidateAll (0x2); the higher bits are only ever
    // added to the local copy below.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null item every string stays null: texts are empty, both visibility flags end
            // false, and the author line comes from the author resource with a null name.
            if (item != null) {
                // read item.brief
                itemBrief = item.getBrief();
                // read item.label
                itemLabel = item.getLabel();
                // read item.newProduct
                itemNewProduct = item.getNewProduct();
                // read item.authorField
                itemAuthorField = item.getAuthorField();
                // read item.name
                itemName = item.getName();
                // read item.thumb
                itemThumb = item.getThumb();
            }


        // item.label != null
        labelEmptyBoolean = (itemLabel) != (null);
        // !TextUtils.isEmpty(item.newProduct)
        newProductEmptyBoolean = !android.text.TextUtils.isEmpty(itemNewProduct);
        // read item.authorField.empty
        isNewProduct = android.text.TextUtils.isEmpty(itemAuthorField);
        // Each condition becomes one of two local bits: a non-null label gives 0x8 else 0x4, a
        // non-empty newProduct gives 0x80 else 0x40, and isNewProduct, which holds whether
        // authorField is empty, gives 0x20 else 0x10.
        if((dirtyFlags & 0x3L) != 0) {
            if(labelEmptyBoolean) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(newProductEmptyBoolean) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(isNewProduct) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }

    // Only a non-null label reaches here; length above zero makes it visible, so a label of ""
    // stays hidden.
    if ((dirtyFlags & 0x8L) != 0) {

        if (itemLabel != null) {
            // read item.label.length()
            boolean labelLengthInt0 = (itemLabel.length()) > (0);
            // read item.label.length() > 0
            labelVisible = labelLengthInt0;
        }
    }
    // Runs when one of the author bits from the block above was set, so authorName is read only on
    // a bind triggered by a new or invalidated item.
    if ((dirtyFlags & 0x30L) != 0) {



            if (item != null) {
                // read item.authorName
                authorName = item.getAuthorName();
            }
        // Bit 0x10, authorField non-empty: both authorName and authorField are passed to the
        // author_point_brief format string, and authorString stays null.
        if((dirtyFlags & 0x10L) != 0) {
                // read person.getResources().getString(R.string.author_point_brief, item.authorName, item.authorField)
                authorPoint = person.getResources().getString(R.string.author_point_brief, authorName, itemAuthorField);
        }
        // Bit 0x20, authorField null or empty: only authorName is passed to the author format
        // string, and authorPoint stays null.
        if((dirtyFlags & 0x20L) != 0) {
                // read person.getResources().getString(R.string.author, item.authorName)
                authorString = person.getResources().getString(R.string.author, authorName);
        }
    }
        if ((dirtyFlags & 0x3L) != 0) {

                // Picks the string formatted in the matching branch; for example, an authorField
                // of "" selects authorString, while "Macro" selects authorPoint.
                if(isNewProduct) {
                    authorPointorauthor = authorString;
                }
                else {
                    authorPointorauthor = authorPoint;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // label is shown only when it is non-null and non-empty
                if(!labelEmptyBoolean) {
                    labelVisible = false;
                }
        }
    // All row views are written together whenever the item changed or was invalidated, since the
    // item is the only variable.
    if ((dirtyFlags & 0x3L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, itemBrief);
        // The image_default_4_3 drawable goes to bindImage together with the thumb, including when
        // the thumb is null.
        com.welnetro.core.binding.BindingAdapters.bindImage(this.image, itemThumb, getDrawableFromResource(image, R.drawable.image_default_4_3));
        // Visibility is set before the text for both the label and the badge; a null label reaches
        // this point with labelVisible false.
        com.welnetro.core.binding.BindingAdapters.showHide(this.label, labelVisible);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemLabel);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        com.welnetro.money.databindingutil.MoneyDataBinding.visibleOrGone(this.newProduct, newProductEmptyBoolean);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.newProduct, itemNewProduct);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.person, authorPointorauthor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
