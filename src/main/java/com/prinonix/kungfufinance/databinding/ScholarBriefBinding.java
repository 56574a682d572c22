/*
 * Holds view references for the scholar_brief layout, including an ExpandableTextView together
 * with its inner text view and toggle button, and provides static factories to inflate or bind
 * that layout through DataBindingUtil. Unlike the article binding it declares no bindable
 * variable, so an instance carries only views.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.view.ExpandableTextView;

public abstract class ScholarBriefBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton expandCollapse;
    @NonNull
    public final AppCompatTextView expandableText;
    @NonNull
    public final NestedScrollView nestedScrollView3;
    @NonNull
    public final ExpandableTextView scholarIntro;
    @NonNull
    public final TextView status;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final View view;
    /**
     * The subclass locates and casts each view before passing it here; localFieldCount is
     * forwarded to the base class unchanged.
     */
    protected ScholarBriefBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageButton expandCollapse
        , AppCompatTextView expandableText
        , NestedScrollView nestedScrollView3
        , ExpandableTextView scholarIntro
        , TextView status
        , AppCompatTextView title
        , View view
    ) {
        super(bindingComponent, root, localFieldCount);
        this.expandCollapse = expandCollapse;
        this.expandableText = expandableText;
        this.nestedScrollView3 = nestedScrollView3;
        this.scholarIntro = scholarIntro;
        this.status = status;
        this.title = title;
        this.view = view;
    }

    @NonNull
    public static ScholarBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; when attachToRoot is true, the new view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScholarBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ScholarBriefBinding)DataBindingUtil.<ScholarBriefBinding>inflate(inflater, R.layout.scholar_brief, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScholarBriefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScholarBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is returned detached and
        // without parent layout params.
        return (ScholarBriefBinding)DataBindingUtil.<ScholarBriefBinding>inflate(inflater, R.layout.scholar_brief, null, false, bindingComponent);
    }
    public static ScholarBriefBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ScholarBriefBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view; R.layout.scholar_brief tells the library which binding
        // class to create.
        return (ScholarBriefBinding)bind(bindingComponent, view, R.layout.scholar_brief);
    }
}
