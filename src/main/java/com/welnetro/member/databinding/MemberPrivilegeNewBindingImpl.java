/*
 * Concrete binding for the member_privilege_new layout. Of its five variables, only name feeds a
 * view: setName sets a dirty bit, notifies listeners and requests a rebind, and executeBindings
 * then writes name into memberName. The other four setters only store their value, so changing
 * them alone never updates the screen. Dirty bits are set and read under the object lock.
 */
package com.welnetro.member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.member.BR;
import com.welnetro.member.R;

public class MemberPrivilegeNewBindingImpl extends MemberPrivilegeNewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven views with no binding expression are found by id and placed in slots 2 to 12.
        // Slot 0 is the root and slot 1 is the tagged memberName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.member_cardview, 2);
        sViewsWithIds.put(R.id.member_picture, 3);
        sViewsWithIds.put(R.id.open_now, 4);
        sViewsWithIds.put(R.id.circle_one, 5);
        sViewsWithIds.put(R.id.circle_two, 6);
        sViewsWithIds.put(R.id.circle_three, 7);
        sViewsWithIds.put(R.id.member_appcompatimageview2, 8);
        sViewsWithIds.put(R.id.member_textview2, 9);
        sViewsWithIds.put(R.id.member_price, 10);
        sViewsWithIds.put(R.id.member_textview3, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public MemberPrivilegeNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 13-slot array, filled from the two tagged views and from the id
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MemberPrivilegeNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.support.v7.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.AppCompatButton) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root and memberName carry binding tags; clearing them restores the tags before
        // the views are used.
        this.mboundView0.setTag(null);
        this.memberName.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass writes memberName even if setName is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is the full refresh and replaces any earlier bits.
                mDirtyFlags = 0x20L;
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
        // For dark, light and photo the Object is unboxed. A null value throws
        // NullPointerException, and a wrong boxed type throws ClassCastException. An unknown id
        // returns false.
        if (BR.price == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (BR.dark == variableId) {
            setDark((boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.light == variableId) {
            setLight((boolean) variable);
        }
        else if (BR.photo == variableId) {
            setPhoto((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        // Stores the value only. It sets no dirty bit and requests no rebind, because
        // executeBindings never reads it. The same holds for setDark, setLight and setPhoto.
        this.mPrice = Price;
    }
    @Override
    public void setDark(boolean Dark) {
        this.mDark = Dark;
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 2 marks the name change. The lock pairs with the locked read-and-reset in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Tells any listener registered on this binding that name changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setLight(boolean Light) {
        this.mLight = Light;
    }
    @Override
    public void setPhoto(int Photo) {
        this.mPhoto = Photo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears all flags at once, so a setName call arriving during the write sets
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;

        // 0x24 is the name bit plus the refresh bit. Only setName or invalidateAll can set them,
        // so memberName is rewritten only after one of those calls. A null name gives the view
        // null text.
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, name);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field callbacks never cause a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): name
        flag 5 (0x20L): null
    flag mapping end*/
}
