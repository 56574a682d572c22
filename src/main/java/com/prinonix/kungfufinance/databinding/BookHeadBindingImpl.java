/*
 * Implements the book_head binding by locating fourteen views in the inflated layout, keeping a
 * dirty bit mask, and rewriting the header views from the current Book on each rebind. Bit 0x1
 * means a new book and 0x2 a full refresh. setBook, or setVariable with id 117, sets 0x1 and calls
 * requestRebind, and executeBindings takes and clears the mask under the object lock. The
 * subscribed flag toggles a RelativeLayout and the divider, the finished flag picks the status
 * text, and the price is shown struck through.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.prinonix.kungfufinance.R;

public class BookHeadBindingImpl extends BookHeadBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These four views have ids but no binding expressions. mapBindings stores them at indices
        // 10 to 13 so the base class can expose them, and executeBindings never writes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_expand, 10);
        sViewsWithIds.put(R.id.expand_collapse, 11);
        sViewsWithIds.put(R.id.download_all, 12);
        sViewsWithIds.put(R.id.batch_download, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView9;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BookHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the ConstraintLayout root, 1 to 9 are bound views, and 10 to 13
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BookHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to views as 3 author, 13 batchDownload, 5 channelPrice, 8 divider, 12
        // downloadAll, 11 expandCollapse, 7 expandableText, 4 finished, 1 image, 10 layoutExpand,
        // 2 name, 6 price.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageButton) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.ms.square.android.expandabletextview.ExpandableTextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // Only views found through binding tags have their tag cleared; the four id-only views are
        // left alone.
        this.author.setTag(null);
        this.channelPrice.setTag(null);
        this.divider.setTag(null);
        this.expandableText.setTag(null);
        this.finished.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView9 has no public field; only executeBindings touches it, showing or hiding it
        // by the book's subscribed flag.
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 117 is the only variable this layout accepts; any other id returns false.
        if (117 == variableId) {
            setBook((com.prinonix.kungfufinance.bean.Book) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBook(@Nullable com.prinonix.kungfufinance.bean.Book Book) {
        this.mBook = Book;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taken and cleared under the lock, so a setBook arriving mid-pass is kept for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String channelPriceText = null;
        boolean channelPriceVisible = false;
        java.lang.String bookAuthorName = null;
        boolean bookFinished = false;
        boolean bookSubed = false;
        boolean bookNotSubed = false;
        com.prinonix.kungfufinance.bean.Book book = mBook;
        java.lang.String bookBrief = null;
        java.lang.String bookPrice = null;
        java.lang.String bookThumb = null;
        java.lang.String priceText = null;
        java.lang.String bookName = null;
        java.lang.String finishedText = null;
        java.lang.String bookChannelPrice = null;
        SpannableString strikePrice = null;

        // Both bits reach this block through mask 0x3. A null book leaves every string null and
        // both flags false, so the divider shows, mboundView9 hides and the not-finished text is
        // used.
        if ((dirtyFlags & 0x3L) != 0) {


            if (book != null) {
                bookSubed = book.isSubed();
                bookBrief = book.getBrief();
                bookFinished = book.isFinished();
                bookName = book.getName();
                bookAuthorName = book.getAuthorName();
                bookThumb = book.getThumb();
                bookChannelPrice = book.getChannelPrice();
                bookPrice = book.getPrice();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bookFinished) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            bookNotSubed = !bookSubed;

            // A true finished flag picks book_finished; anything else, including a null book,
            // picks book_not_finished.
            finishedText = bookFinished
                    ? this.finished.getResources().getString(R.string.book_finished)
                    : this.finished.getResources().getString(R.string.book_not_finished);
            // The rmb format gets the raw channel price string, so the text is built even when
            // parsing fails and the view is then hidden.
            channelPriceText = this.channelPrice.getResources().getString(R.string.rmb, bookChannelPrice);
            // The channel price string is parsed as a double, and a null or non-numeric string
            // hides the channel price. "-1" parses to -1.0 and hides the channel price, while
            // "0" or "9.9" shows it.
            java.lang.Double channelPriceValue = null;
            if (bookChannelPrice != null) {
                try {
                    channelPriceValue = java.lang.Double.valueOf(bookChannelPrice);
                } catch (java.lang.NumberFormatException e) {
                    channelPriceValue = null;
                }
            }
            // priceText is never set on a view directly; it only feeds the struck-through span
            // below.
            priceText = this.price.getResources().getString(R.string.rmb, bookPrice);

            // The null check comes first and short-circuits, so safeUnbox only ever sees a parsed
            // value.
            channelPriceVisible = channelPriceValue != null
                    && android.databinding.ViewDataBinding.safeUnbox(channelPriceValue) > -1;
            // original price is shown struck through
            strikePrice = com.welnetro.core.utils.SpanUtils.getStrikeSpannableString(priceText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.author, bookAuthorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.channelPrice, channelPriceText);
            // Text is set before visibility, so a hidden channel price still holds its formatted
            // text.
            com.welnetro.core.binding.BindingAdapters.showHide(this.channelPrice, channelPriceVisible);
            com.welnetro.core.binding.BindingAdapters.showHide(this.divider, bookNotSubed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expandableText, bookBrief);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.finished, finishedText);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, bookThumb);
            // Because the two views take opposite flags, a subscribed book shows mboundView9 and
            // hides the divider, and an unsubscribed one does the reverse.
            com.welnetro.core.binding.BindingAdapters.showHide(this.mboundView9, bookSubed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, bookName);
            // The span, not the plain priceText, goes to price, so the strike-through style
            // reaches the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, strikePrice);
        }
    }

}
