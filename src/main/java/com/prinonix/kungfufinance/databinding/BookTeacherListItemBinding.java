/*
 * Declares the binding for the book_teacher_list_item layout. It holds an image in a
 * CircleImageView, a name and a brief, plus three book slots. Each slot is a LinearLayout with a
 * name TextView and a matching new0 to new2 TextView. A bindable BookList field holds the data,
 * and its setter is left to a concrete subclass. The static inflate and bind methods build or
 * attach the binding, using the default DataBindingComponent when none is passed.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.BookList;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BookTeacherListItemBinding extends ViewDataBinding {

    @Bindable
    protected BookList mBookList;
    @NonNull
    public final LinearLayout book0;
    @NonNull
    public final TextView book0Name;
    @NonNull
    public final LinearLayout book1;
    @NonNull
    public final TextView book1Name;
    @NonNull
    public final LinearLayout book2;
    @NonNull
    public final TextView book2Name;
    @NonNull
    public final TextView brief;
    @NonNull
    public final CircleImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView new0;
    @NonNull
    public final TextView new1;
    @NonNull
    public final TextView new2;

    /**
     * Every view is passed in already located, and the fields are final, so each view reference
     * stays fixed for the binding's life.
     */
    protected BookTeacherListItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout book0, android.widget.TextView book0Name, android.widget.LinearLayout book1, android.widget.TextView book1Name, android.widget.LinearLayout book2, android.widget.TextView book2Name, android.widget.TextView brief, de.hdodenhof.circleimageview.CircleImageView image, android.widget.TextView name, android.widget.TextView new0, android.widget.TextView new1, android.widget.TextView new2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.book0 = book0;
        this.book0Name = book0Name;
        this.book1 = book1;
        this.book1Name = book1Name;
        this.book2 = book2;
        this.book2Name = book2Name;
        this.brief = brief;
        this.image = image;
        this.name = name;
        this.new0 = new0;
        this.new1 = new1;
        this.new2 = new2;
    }
    /**
     * Left abstract so the concrete binding can pair storing the list with marking itself dirty,
     * as the setters in the sibling Impl bindings do.
     */
    public abstract void setBookList(@Nullable BookList bookList);
    @Nullable
    public BookList getBookList() {
        return mBookList;
    }

    @NonNull
    public static BookTeacherListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. root and attachToRoot
        // follow LayoutInflater rules, so with attachToRoot false the view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookTeacherListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BookTeacherListItemBinding)DataBindingUtil.<BookTeacherListItemBinding>inflate(inflater, R.layout.book_teacher_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BookTeacherListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookTeacherListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout parameters of the item's root view are not resolved against
        // any container.
        return (BookTeacherListItemBinding)DataBindingUtil.<BookTeacherListItemBinding>inflate(inflater, R.layout.book_teacher_list_item, null, false, bindingComponent);
    }
    public static BookTeacherListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BookTeacherListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a book_teacher_list_item layout, and the cast assumes the
        // lookup yields this binding type.
        return (BookTeacherListItemBinding)bind(bindingComponent, view, R.layout.book_teacher_list_item);
    }
}
