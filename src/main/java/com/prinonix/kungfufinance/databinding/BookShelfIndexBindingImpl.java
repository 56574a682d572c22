/*
 * Implements the shelf index binding with one long of dirty bits, applying the four Books to their
 * views in executeBindings. Each setter stores its Book, ORs in its own bit (book2 0x1, book3 0x2,
 * book4 0x4, book1 0x8), notifies its property id and requests a rebind. invalidateAll sets 0x10,
 * which every slot's mask includes. executeBindings snapshots and clears the bits under the object
 * lock, derives count text, badge flag and thumbnail for each dirty slot, then calls the adapters
 * only for the slots whose mask matched. No observable fields are tracked, so onFieldChange
 * triggers no work.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.bean.Book;
import com.welnetro.core.binding.BindingAdapters;

public class BookShelfIndexBindingImpl extends BookShelfIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings locates every bound view by its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The -1 start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BookShelfIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root LinearLayout, and indexes 1 to 8 alternate between image
        // and count views, as the constructor below unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BookShelfIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Odd indexes 1, 3, 5, 7 become image1 to image4 and even indexes 2, 4, 6, 8 become count1
        // to count4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.count1.setTag(null);
        this.count2.setTag(null);
        this.count3.setTag(null);
        this.count4.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last so that the first executeBindings pass fills every view from the initial
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is assigned, not ORed, so pending per-book bits are dropped, but each slot
                // mask contains 0x10 and every slot is still refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings resets the field to 0 when
            // it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 134, 137, 136 and 135 map to book2, book3, book4 and book1; any other id returns
        // false and changes nothing. A known id with a non-Book object fails at the cast.
        if (134 == variableId) {
            setBook2((com.prinonix.kungfufinance.bean.Book) variable);
        }
        else if (137 == variableId) {
            setBook3((com.prinonix.kungfufinance.bean.Book) variable);
        }
        else if (136 == variableId) {
            setBook4((com.prinonix.kungfufinance.bean.Book) variable);
        }
        else if (135 == variableId) {
            setBook1((com.prinonix.kungfufinance.bean.Book) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook2(@Nullable com.prinonix.kungfufinance.bean.Book Book2) {
        this.mBook2 = Book2;
        synchronized(this) {
            // The lock guards only the bit update; the field write and the rebind request happen
            // outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setBook3(@Nullable com.prinonix.kungfufinance.bean.Book Book3) {
        this.mBook3 = Book3;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setBook4(@Nullable com.prinonix.kungfufinance.bean.Book Book4) {
        this.mBook4 = Book4;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setBook1(@Nullable com.prinonix.kungfufinance.bean.Book Book1) {
        this.mBook1 = Book1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs after this snapshot sets its bit in mDirtyFlags again and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Book book2 = mBook2;
        Book book3 = mBook3;
        Book book4 = mBook4;
        Book book1 = mBook1;
        // These defaults stand for a null Book: count 0, no badge, and null thumbnail.
        int book1CountValue = 0;
        int book2CountValue = 0;
        int book3CountValue = 0;
        int book4CountValue = 0;
        boolean book2NotNull = false;
        boolean book3NotNull = false;
        boolean book4NotNull = false;
        boolean book1HasCount = false;
        boolean book2HasCount = false;
        boolean book3HasCount = false;
        boolean book4HasCount = false;
        String book1Count = null;
        String book2Count = null;
        String book3Count = null;
        String book4Count = null;
        String book1Thumb = null;
        String book2Thumb = null;
        String book3Thumb = null;
        String book4Thumb = null;

        // 0x11 is book2's bit or the full-refresh bit. Example: setBook2(b) with
        // b.getUpdateCount() 3 gives dirtyFlags 0x1, so the mask matches and book2NotNull is true,
        // which adds 0x1000 and 0x4000. The count text becomes "3", then later the badge flag
        // becomes true and the thumbnail is read.
        if ((dirtyFlags & 0x11L) != 0) {
            if (book2 != null) {
                book2CountValue = book2.getUpdateCount();
            }
            book2NotNull = book2 != null;
            if ((dirtyFlags & 0x11L) != 0) {
                // mark which dependent values have to be read
                if (book2NotNull) {
                    // For book2, 0x1000 gates the thumbnail read and 0x4000 the count > 0 test
                    // further down.
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
            }
            book2Count = String.valueOf(book2CountValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (book3 != null) {
                book3CountValue = book3.getUpdateCount();
            }
            book3NotNull = book3 != null;
            if ((dirtyFlags & 0x12L) != 0) {
                if (book3NotNull) {
                    // For book3, 0x100 gates the thumbnail read and 0x400 the count > 0 test.
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            book3Count = String.valueOf(book3CountValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            book4NotNull = book4 != null;
            if ((dirtyFlags & 0x14L) != 0) {
                if (book4NotNull) {
                    // For book4, 0x10000 gates the thumbnail read and 0x40 the count test; here
                    // the update count is read after this branch rather than before it.
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000L;
                }
            }
            if (book4 != null) {
                book4CountValue = book4.getUpdateCount();
            }
            book4Count = String.valueOf(book4CountValue);
        }
        // Book1 has no not-null flag: a null book1 yields count text "0", badge false and a null
        // thumbnail, and image1's visibility is not driven in this method.
        if ((dirtyFlags & 0x18L) != 0) {
            if (book1 != null) {
                book1CountValue = book1.getUpdateCount();
                book1Thumb = book1.getThumb();
            }
            book1HasCount = book1CountValue > 0;
            book1Count = String.valueOf(book1CountValue);
        }

        // These derived reads run only when the matching Book was non-null, so getThumb and the
        // count tests are skipped for absent books.
        if ((dirtyFlags & 0x4000L) != 0) {
            book2HasCount = book2CountValue > 0;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (book2 != null) {
                book2Thumb = book2.getThumb();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            book4HasCount = book4CountValue > 0;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (book3 != null) {
                book3Thumb = book3.getThumb();
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (book4 != null) {
                book4Thumb = book4.getThumb();
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            book3HasCount = book3CountValue > 0;
        }

        // count badges and thumbnails only apply when the book is set
        if ((dirtyFlags & 0x14L) != 0) {
            book4HasCount = book4NotNull ? book4HasCount : false;
            book4Thumb = book4NotNull ? book4Thumb : null;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            book3Thumb = book3NotNull ? book3Thumb : null;
            book3HasCount = book3NotNull ? book3HasCount : false;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            book2Thumb = book2NotNull ? book2Thumb : null;
            book2HasCount = book2NotNull ? book2HasCount : false;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // Adapters run per slot only when that slot's mask matched, so an unchanged slot keeps
            // its current view state.
            BindingAdapters.showHide(this.count1, book1HasCount);
            TextViewBindingAdapter.setText(this.count1, book1Count);
            BindingAdapters.bindImage(this.image1, book1Thumb);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.showHide(this.count2, book2HasCount);
            TextViewBindingAdapter.setText(this.count2, book2Count);
            BindingAdapters.bindImage(this.image2, book2Thumb);
            // Slots 2 to 4 also pass their not-null flag to showHide for the image; slot 1 has no
            // such call.
            BindingAdapters.showHide(this.image2, book2NotNull);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.showHide(this.count3, book3HasCount);
            TextViewBindingAdapter.setText(this.count3, book3Count);
            BindingAdapters.bindImage(this.image3, book3Thumb);
            BindingAdapters.showHide(this.image3, book3NotNull);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.showHide(this.count4, book4HasCount);
            TextViewBindingAdapter.setText(this.count4, book4Count);
            BindingAdapters.bindImage(this.image4, book4Thumb);
            BindingAdapters.showHide(this.image4, book4NotNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
