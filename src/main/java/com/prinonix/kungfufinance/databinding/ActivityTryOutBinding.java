/*
 * Gives typed access to the views of R.layout.activity_try_out: three placeholder views for the
 * init, empty and error states, a BaseRecyclerView list and a text view, each held in a final
 * field. The inflate overloads create the tree through DataBindingUtil with the default or a given
 * DataBindingComponent. The bind overloads wrap a view already inflated from this layout. Both
 * paths end in a concrete subclass whose constructor fills every field exactly once.
 */
package com.prinonix.kungfufinance.databinding;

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
import com.prinonix.kungfufinance.base.BaseRecyclerView;

public abstract class ActivityTryOutBinding extends ViewDataBinding {

    /**
     * Held only as a plain View, so any behaviour beyond what View offers needs a cast.
     */
    @NonNull
    public final View layoutEmpty;

    @NonNull
    public final View layoutError;

    @NonNull
    public final View layoutInit;

    @NonNull
    public final BaseRecyclerView list;

    @NonNull
    public final AppCompatTextView text;

    /**
     * Parameters follow the alphabetical order of the field names, not the slot order used by the
     * subclass, so each slot is cast to the matching parameter position.
     */
    protected ActivityTryOutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View layoutEmpty
        , View layoutError
        , View layoutInit
        , BaseRecyclerView list
        , AppCompatTextView text
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.layoutInit = layoutInit;
        this.list = list;
        this.text = text;
    }


    @NonNull
    public static ActivityTryOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTryOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTryOutBinding)DataBindingUtil.<ActivityTryOutBinding>inflate(inflater, R.layout.activity_try_out, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTryOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTryOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the root comes back detached.
        return (ActivityTryOutBinding)DataBindingUtil.<ActivityTryOutBinding>inflate(inflater, R.layout.activity_try_out, null, false, bindingComponent);
    }
    public static ActivityTryOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTryOutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class registered for activity_try_out, which the cast
        // relies on.
        return (ActivityTryOutBinding)bind(bindingComponent, view, R.layout.activity_try_out);
    }
}
