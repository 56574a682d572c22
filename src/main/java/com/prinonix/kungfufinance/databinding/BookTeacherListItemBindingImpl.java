/*
 * Fills one list item from a BookList: the author photo, the name and the brief, plus up to three
 * book slots that each show a name and a "new" badge. setBookList, or setVariable with id 126,
 * stores the list, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the lock, reads the list once, works out
 * each slot's visibility, text and badge, and writes them to the views. Bits from 0x4 upward are
 * set only inside executeBindings and record which way each size test went, so a book's fields are
 * read only when its slot exists.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;
import com.prinonix.kungfufinance.bean.BookList;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.money.databindingutil.MoneyDataBinding;

import java.util.List;

public class BookTeacherListItemBindingImpl extends BookTeacherListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so the layout has no included layouts and no views found by id alone; all
        // 13 views are reached through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout at binding index 0; the base class has no field for it, so it is kept here.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public BookTeacherListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of bound views, indices 0 to 12, which the private constructor casts to
        // their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BookTeacherListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, so onFieldChange has
        // nothing to react to. The indices follow the base constructor's parameter order, not
        // counting order: for example, the image is index 1 and the name is index 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing each view's tag drops the marker used to find it during mapping, which leaves
        // the tag free for other code.
        this.book0.setTag(null);
        this.book0Name.setTag(null);
        this.book1.setTag(null);
        this.book1Name.setTag(null);
        this.book2.setTag(null);
        this.book2Name.setTag(null);
        this.brief.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.new0.setTag(null);
        this.new1.setTag(null);
        this.new2.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first bind pass fills every view even before a list is
        // set; with no list, the three slot names show the app name, and all slots and badges are
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; 0x2 lies inside the 0x3 mask, which
                // is enough for executeBindings to recompute every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own bits decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 126 is the id that setBookList also announces through notifyPropertyChanged; any other
        // id is left unhandled and false is returned.
        if (126 == variableId) {
            setBookList((com.prinonix.kungfufinance.bean.BookList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookList(@Nullable com.prinonix.kungfufinance.bean.BookList BookList) {
        this.mBookList = BookList;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // bits, so a change made during a bind pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        // This only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the field in one locked step means any bit set after this point
        // starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookList bookList = mBookList;
        String bookListAuthorPhoto = null;
        String bookListName = null;
        String bookListBrief = null;
        List<Book> bookListItems = null;
        boolean hasItems = false;
        boolean hasBook0 = false;
        boolean hasBook1 = false;
        boolean hasBook2 = false;

        // 0x3 covers both triggers, a new list (0x1) or a full invalidation (0x2), and every
        // derived value in this method depends on one of them.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bookList != null) {
                    // read bookList.authorPhoto
                    bookListAuthorPhoto = bookList.getAuthorPhoto();
                    // read bookList.name
                    bookListName = bookList.getName();
                    // read bookList.brief
                    bookListBrief = bookList.getBrief();
                    // read bookList.items
                    bookListItems = bookList.getItems();
                }
                // This is false when there is no list or the list has no items collection; an
                // empty collection still counts as having items.
                hasItems = bookListItems != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasItems) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // A missing items collection counts as size 0, which makes all three slot tests below
            // false.
            int bookListItemsSize = 0;
            if(bookListItems != null) {
                // read bookList.items.size()
                bookListItemsSize = bookListItems.size();
            }
                // read bookList.items.size() > 1
                hasBook1 = (bookListItemsSize) > (1);
                // read bookList.items.size() > 2
                hasBook2 = (bookListItemsSize) > (2);
                // read bookList.items.size() > 0
                hasBook0 = (bookListItemsSize) > (0);
            // For example, with two books hasBook0 and hasBook1 are true and hasBook2 is false.
            // Here 0x80 asks for book 1's new flag and 0x8000 for its name; these are the bits
            // that the 0x8080 test below checks.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasBook1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x20 and 0x2000 request book 0's new flag and name, and the 0x2020 test below
                // checks them.
                if(hasBook0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x800 and 0x80000 request book 2's new flag and name, and the 0x80800 test below
                // checks them.
                if(hasBook2) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        boolean bookListItems1New = false;
        String bookListItems1Name = null;
        // This block runs only when hasBook1 set its bits, which needs at least two books, so
        // get(1) stays within the list; a null book leaves the name null and the flag false.
        if ((dirtyFlags & 0x8080L) != 0) {
                Book bookListItems1 = null;
                if (bookListItems != null) {
                    bookListItems1 = bookListItems.get(1);
                }
                if((dirtyFlags & 0x80L) != 0 && bookListItems1 != null) {
                    bookListItems1New = bookListItems1.isNew();
                }
                if((dirtyFlags & 0x8000L) != 0 && bookListItems1 != null) {
                    bookListItems1Name = bookListItems1.getName();
                }
        }

        boolean book0Visible = false;
        boolean book1Visible = false;
        boolean book2Visible = false;
        if ((dirtyFlags & 0x3L) != 0) {
                // When hasItems is false the size is 0, so each hasBook flag is already false;
                // either way a slot shows only if the list holds enough books, so all three slots
                // need three or more.
                book0Visible = hasItems ? hasBook0 : false;
                book1Visible = hasItems ? hasBook1 : false;
                book2Visible = hasItems ? hasBook2 : false;
        }

        boolean bookListItems2New = false;
        String bookListItems2Name = null;
        // This block runs only with at least three books, so get(2) is in range.
        if ((dirtyFlags & 0x80800L) != 0) {
                Book bookListItems2 = null;
                if (bookListItems != null) {
                    bookListItems2 = bookListItems.get(2);
                }
                if((dirtyFlags & 0x800L) != 0 && bookListItems2 != null) {
                    bookListItems2New = bookListItems2.isNew();
                }
                if((dirtyFlags & 0x80000L) != 0 && bookListItems2 != null) {
                    bookListItems2Name = bookListItems2.getName();
                }
        }

        boolean bookListItems0New = false;
        String bookListItems0Name = null;
        // This block runs only with at least one book, so get(0) is in range.
        if ((dirtyFlags & 0x2020L) != 0) {
                Book bookListItems0 = null;
                if (bookListItems != null) {
                    bookListItems0 = bookListItems.get(0);
                }
                if((dirtyFlags & 0x2000L) != 0 && bookListItems0 != null) {
                    bookListItems0Name = bookListItems0.getName();
                }
                if((dirtyFlags & 0x20L) != 0 && bookListItems0 != null) {
                    bookListItems0New = bookListItems0.isNew();
                }
        }

        // missing books fall back to the app name and hide their "new" badge
        boolean new0Visible = false;
        boolean new1Visible = false;
        boolean new2Visible = false;
        String book0Text = null;
        String book1Text = null;
        String book2Text = null;
        // With one book, slot 0 shows that book's name and its new flag, while slots 1 and 2 take
        // the app name text and keep their badges hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                new0Visible = hasBook0 ? bookListItems0New : false;
                new1Visible = hasBook1 ? bookListItems1New : false;
                new2Visible = hasBook2 ? bookListItems2New : false;
                book0Text = hasBook0 ? bookListItems0Name : this.book0Name.getResources().getString(R.string.app_name);
                book1Text = hasBook1 ? bookListItems1Name : this.book1Name.getResources().getString(R.string.app_name);
                book2Text = hasBook2 ? bookListItems2Name : this.book2Name.getResources().getString(R.string.app_name);
        }
        // Every pass that reaches this point writes all twelve child views together because they
        // share the 0x3 test; the root layout is never written.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.showHide(this.book0, book0Visible);
            TextViewBindingAdapter.setText(this.book0Name, book0Text);
            BindingAdapters.showHide(this.book1, book1Visible);
            TextViewBindingAdapter.setText(this.book1Name, book1Text);
            BindingAdapters.showHide(this.book2, book2Visible);
            TextViewBindingAdapter.setText(this.book2Name, book2Text);
            TextViewBindingAdapter.setText(this.brief, bookListBrief);
            MoneyDataBinding.setImage(this.image, bookListAuthorPhoto);
            TextViewBindingAdapter.setText(this.name, bookListName);
            BindingAdapters.showHide(this.new0, new0Visible);
            BindingAdapters.showHide(this.new1, new1Visible);
            BindingAdapters.showHide(this.new2, new2Visible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so no field change can cause a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
