/*
 * Defines the typed view holder for the qa_teacher_item layout: twelve view references set once in
 * the constructor plus a bindable QaTeacher item. The static inflate and bind overloads produce an
 * instance through DataBindingUtil with that layout id. When no DataBindingComponent is given,
 * they use the default one. setItem is abstract, so binding the item to the views is left to a
 * subclass.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.bean.QaTeacher;

public abstract class QaTeacherItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Every view field is final and fixed by the constructor, so it refers to the same view for
     * the life of the binding.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView appCompatTextView38;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView appCompatTextView39;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView ask;
    @NonNull
    public final android.widget.TextView data;
    @NonNull
    public final android.widget.TextView freeAskAgain;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView image;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.support.constraint.ConstraintLayout priceLayout;
    @NonNull
    public final android.widget.TextView subTitle;
    /**
     * view1 and view2 are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    @Bindable
    protected QaTeacher mItem;
    /**
     * The view arguments follow the order of the fields above. A subclass must pass each mapped
     * view in its matching position, because views of the same type would be accepted even if
     * swapped.
     */
    protected QaTeacherItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatTextView appCompatTextView38
        , android.support.v7.widget.AppCompatTextView appCompatTextView39
        , android.support.v7.widget.AppCompatTextView ask
        , android.widget.TextView data
        , android.widget.TextView freeAskAgain
        , de.hdodenhof.circleimageview.CircleImageView image
        , android.widget.TextView label
        , android.widget.TextView name
        , android.support.constraint.ConstraintLayout priceLayout
        , android.widget.TextView subTitle
        , android.view.View view1
        , android.view.View view2
        ) {
        // localFieldCount is handed to the base class. Each view argument is then stored
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.appCompatTextView38 = appCompatTextView38;
        this.appCompatTextView39 = appCompatTextView39;
        this.ask = ask;
        this.data = data;
        this.freeAskAgain = freeAskAgain;
        this.image = image;
        this.label = label;
        this.name = name;
        this.priceLayout = priceLayout;
        this.subTitle = subTitle;
        this.view1 = view1;
        this.view2 = view2;
    }
    public abstract void setItem(@Nullable QaTeacher Item);
    @Nullable
    public QaTeacher getItem() {
        // Returns the stored reference as it is, with no copy.
        return mItem;
    }
    @NonNull
    public static QaTeacherItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null when none was registered.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QaTeacherItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout params. The cast holds
        // only when qa_teacher_item yields this binding type.
        return (QaTeacherItemBinding)android.databinding.DataBindingUtil.<QaTeacherItemBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.qa_teacher_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QaTeacherItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QaTeacherItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a view tree.
        return (QaTeacherItemBinding)android.databinding.DataBindingUtil.<QaTeacherItemBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.qa_teacher_item, null, false, bindingComponent);
    }
    public static QaTeacherItemBinding bind(@NonNull android.view.View view) {
        // Uses the default component, matching the inflate overloads that take none.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QaTeacherItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from qa_teacher_item. A view from another layout makes the
        // cast fail.
        return (QaTeacherItemBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.qa_teacher_item);
    }

}
