/*
 * Pushes a MenuList into a menu-item row. setMenuList stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later reads the name and image from it and writes them to the
 * label and the image view. Bit 0x2 stands for a full invalidation, which the constructor
 * requests, so the first pass writes the views even when no MenuList has been set. mDirtyFlags is
 * shared between the setter and the binding pass and is only touched under the instance lock.
 */
package com.welnetro.money.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.welnetro.money.BR;
import com.welnetro.money.bean.MenuList;
import com.welnetro.money.databindingutil.MoneyDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoneyItemMenuBindingImpl extends MoneyItemMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, because the constructor takes the root, the image and the
        // name from binding indices 0, 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MoneyItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoneyItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing each tag removes the placeholder that mapBindings used to assign that view's
        // index.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets 0x2, which replaces the all-ones starting value of mDirtyFlags, so one full pass is
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending 0x1 is covered, because 0x2 alone already
                // passes the 0x3 mask in executeBindings.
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
        // Any id other than menuList returns false, so the caller knows the variable was not
        // taken.
        if (BR.menuList == variableId) {
            setMenuList((MenuList) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMenuList(@Nullable MenuList MenuList) {
        this.mMenuList = MenuList;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; setting a MenuList makes them
            // 0x3, and either bit satisfies the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.menuList before the view update is scheduled.
        notifyPropertyChanged(BR.menuList);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock, so a setMenuList that arrives during the
        // pass sets 0x1 again and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuList menuList = mMenuList;
        String menuListName = null;
        String menuListImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null MenuList leaves both values null, and those nulls are still written to
                // the views below.
                if (menuList != null) {
                    // read menuList.name
                    menuListName = menuList.getName();
                    // read menuList.image
                    menuListImage = menuList.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image string goes through the app's MoneyDataBinding.setImage adapter, while the
            // name uses the stock TextView adapter.
            MoneyDataBinding.setImage(this.image, menuListImage);
            TextViewBindingAdapter.setText(this.name, menuListName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
