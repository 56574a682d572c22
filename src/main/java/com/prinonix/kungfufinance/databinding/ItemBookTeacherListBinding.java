/*
 * Gives typed access to the item_book_teacher_list layout: one AppCompatTextView named title and a
 * bindable Book.Item. The inflate overloads create the view tree and the bind overloads wrap an
 * existing root. Overloads without a DataBindingComponent pass DataBindingUtil's default component
 * to their fuller counterparts. The concrete subclass implements setItem, which drives rebinding,
 * and getItem returns mItem as stored.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;

public abstract class ItemBookTeacherListBinding extends ViewDataBinding {

    @Bindable
    protected Book.Item mItem;
    @NonNull
    public final AppCompatTextView title;

    /**
     * The subclass supplies title from its mapped views, and it does not change afterwards.
     */
    protected ItemBookTeacherListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    /**
     * Null is accepted. Implementations queue a rebind instead of writing the title at once.
     */
    public abstract void setItem(@Nullable Book.Item item);

    @Nullable
    public Book.Item getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBookTeacherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookTeacherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for the new tree, which joins root only when attachToRoot is true.
        return (ItemBookTeacherListBinding)DataBindingUtil
                .<ItemBookTeacherListBinding>inflate(inflater, R.layout.item_book_teacher_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBookTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookTeacherListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must insert the returned root
        // view.
        return (ItemBookTeacherListBinding)DataBindingUtil.<ItemBookTeacherListBinding>inflate(inflater, R.layout.item_book_teacher_list,
                null, false, bindingComponent);
    }
    public static ItemBookTeacherListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBookTeacherListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an item_book_teacher_list root that is already inflated; the layout id selects the
        // binding class.
        return (ItemBookTeacherListBinding)bind(bindingComponent, view, R.layout.item_book_teacher_list);
    }
}
