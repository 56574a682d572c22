/*
 * Binds one Book to a header layout of six views: author, name, cover image, finished label, price
 * and channel price. setBook stores the book and raises a dirty bit, and invalidateAll raises
 * another; both request a rebind. executeBindings later snapshots and clears the bits under the
 * object lock, reads the book once and pushes each derived value into its view. Both prices are
 * formatted through the rmb string resource, and the channel price is shown only when it parses as
 * a number above -1.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.utils.SpanUtils;

public class BookTeacherHeadBindingImpl extends BookTeacherHeadBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public BookTeacherHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the root view. Slot 0 is the ConstraintLayout
        // root; slots 1 to 6 hold the image, name, author, finished, channel price and price views
        // that are handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BookTeacherHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The tags only served mapBindings in locating these views, so each is cleared once the
        // view is held in a field.
        this.author.setTag(null);
        this.channelPrice.setTag(null);
        this.finished.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings pass fill the views even if
        // setBook is never called, in which case the book is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and overwrites any earlier bits; the book bit
                // 0x1 and this bit are tested together as 0x3 in executeBindings.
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
        // Variable id 117 is the only id this binding accepts, and any other id returns false so
        // the caller can tell the value was not applied; a non-Book value throws
        // ClassCastException at the cast.
        if (117 == variableId) {
            setBook((com.prinonix.kungfufinance.bean.Book) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable com.prinonix.kungfufinance.bean.Book Book) {
        this.mBook = Book;
        synchronized(this) {
            // No view is touched here, only on the next executeBindings pass, so only the last
            // book set before that pass is shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so change notifications never mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means a setBook that arrives during a pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookPrice = null;
        java.lang.String bookChannelPrice = null;
        java.lang.String bookThumb = null;
        java.lang.String bookAuthorName = null;
        boolean bookFinished = false;
        com.prinonix.kungfufinance.bean.Book book = mBook;
        java.lang.String bookName = null;
        java.lang.Double javaLangDoubleBookChannelPrice = null;
        java.lang.String bookFinishedText = null;
        java.lang.String bookChannelPriceRmb = null;
        SpannableString bookPriceStrike = null;
        boolean channelPriceVisible = false;

        // Either the book bit or the invalidate-all bit recomputes every value, because each view
        // depends only on the book.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null book every read keeps its default: the texts and thumb stay null,
                // finished stays false so the not-finished string is shown, and both prices are
                // formatted with a null argument.
                if (book != null) {
                    // read book.finished
                    bookFinished = book.isFinished();
                    // read book.name
                    bookName = book.getName();
                    // read book.authorName
                    bookAuthorName = book.getAuthorName();
                    // read book.thumb
                    bookThumb = book.getThumb();
                    // read book.channelPrice
                    bookChannelPrice = book.getChannelPrice();
                    // read book.price
                    bookPrice = book.getPrice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bookFinished) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read book.finished ? @string/book_finished : @string/book_not_finished
            bookFinishedText = ((bookFinished) ? (finished.getResources().getString(R.string.book_finished)) : (finished.getResources().getString(R.string.book_not_finished)));
            // read @string/rmb
            bookChannelPriceRmb = channelPrice.getResources().getString(R.string.rmb, bookChannelPrice);
            // read Double.valueOf(book.channelPrice)
            if (bookChannelPrice != null) {
                try {
                    // Example: "12.5" gives 12.5, while "abc" throws NumberFormatException and
                    // leaves the value null, which later hides the channel price instead of
                    // failing the bind.
                    javaLangDoubleBookChannelPrice = java.lang.Double.valueOf(bookChannelPrice);
                } catch (NumberFormatException e) {
                    javaLangDoubleBookChannelPrice = null;
                }
            }
            // read @string/rmb
            java.lang.String bookPriceRmb = price.getResources().getString(R.string.rmb, bookPrice);
            // safeUnbox turns a null Double into 0, so the null test below is what keeps an
            // unparseable price hidden. Example: "0" gives 0.0 and is shown, "-1" gives -1.0 and
            // is hidden.
            double channelPriceValue = ViewDataBinding.safeUnbox(javaLangDoubleBookChannelPrice);
            // read SpanUtils.getStrikeSpannableString(bookPriceRmb)
            bookPriceStrike = SpanUtils.getStrikeSpannableString(bookPriceRmb);
            // the channel price shows when it is a number greater than -1
            channelPriceVisible = javaLangDoubleBookChannelPrice != null && channelPriceValue > -1.0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.author, bookAuthorName);
            TextViewBindingAdapter.setText(this.channelPrice, bookChannelPriceRmb);
            // The formatted channel price is set just above in every pass, whether or not this
            // call then hides the view.
            com.welnetro.core.binding.BindingAdapters.showHide(this.channelPrice, channelPriceVisible);
            TextViewBindingAdapter.setText(this.finished, bookFinishedText);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, bookThumb);
            TextViewBindingAdapter.setText(this.name, bookName);
            // The price view receives the SpannableString returned by SpanUtils rather than the
            // plain formatted string.
            TextViewBindingAdapter.setText(this.price, bookPriceStrike);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
