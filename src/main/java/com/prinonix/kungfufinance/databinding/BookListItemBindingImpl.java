/*
 * Fills a book-list row from a BookList. The brief and name go into text views, the thumb becomes
 * the main image, and the teacher's photo goes into the circular image. setItem stores the item,
 * sets dirty bit 0x1 and queues a rebind. executeBindings takes and clears the flags under the
 * lock and, when bit 0x1 or 0x2 is set, reads the values and updates every bound view. The teacher
 * photo and the teacher label are shown only while item.getTeacher() is non-null.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class BookListItemBindingImpl extends BookListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image card has an id but no bound value, so it is mapped into slot 6 by id, and its
        // tag is left alone in the constructor.
        sViewsWithIds.put(R.id.layout_image, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * 0x1 means the item changed and 0x2 a full invalidate. The value -1 holds until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BookListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 root, 1 image, 2 name, 3 photo, 4 teacher label, 5 brief, 6
        // image card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BookListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding marker tag on each view mapped by tag. The card, mapped by id, is
        // skipped.
        this.brief.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.photo.setTag(null);
        this.teacher.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is accepted; any other id returns false without touching state.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.BookList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.BookList Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // Zeroing the flags inside the lock means that a setItem arriving mid-bind leaves new
            // bits set and queues another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.prinonix.kungfufinance.bean.BookList Item = mItem;
        com.welnetro.core.model.Teacher ItemTeacher = null;
        boolean itemTeacher0 = false;
        java.lang.String itemBrief = null;
        java.lang.String itemThumb = null;
        java.lang.String ItemTeacherPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves every value null and no teacher, which hides the photo and
                // the teacher label.
                if (Item != null) {
                    // read item.brief
                    itemBrief = Item.getBrief();
                    // read item.teacher
                    ItemTeacher = Item.getTeacher();
                    // read item.name
                    itemName = Item.getName();
                    // read item.thumb
                    itemThumb = Item.getThumb();
                }


                // The teacher's photo is read only when a teacher exists; otherwise null goes to
                // setImage.
                if (ItemTeacher != null) {
                    // read item.teacher.photo
                    ItemTeacherPhoto = ItemTeacher.getPhoto();
                }


                // read item.teacher != null
                itemTeacher0 = (ItemTeacher) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, itemBrief);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, itemThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            // The photo URL is set before visibility, so a hidden photo still receives null when
            // there is no teacher.
            com.welnetro.money.databindingutil.MoneyDataBinding.setImage(this.photo, ItemTeacherPhoto);
            com.welnetro.core.binding.BindingAdapters.showHide(this.photo, itemTeacher0);
            // Only the teacher label's visibility is bound; its text is not set here.
            com.welnetro.core.binding.BindingAdapters.showHide(this.teacher, itemTeacher0);
        }
    }
}
