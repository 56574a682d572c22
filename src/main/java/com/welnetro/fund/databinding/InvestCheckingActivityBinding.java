/*
 * Abstract data-binding type for the invest_checking_activity layout. It exposes four of the
 * layout's views as final fields: the pattern indicator, the pattern locker, the message text and
 * the toolbar. Each inflate overload inflates the layout through DataBindingUtil, using either a
 * caller-supplied DataBindingComponent or the default one, and casts the result to this type. The
 * bind overloads attach to a view hierarchy that is already inflated.
 * InvestCheckingActivityBindingImpl fills the four fields from the views it finds by id.
 */
package com.welnetro.fund.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.component.gesture.PatternIndicatorView;
import com.welnetro.component.gesture.PatternLockerView;
import com.welnetro.fund.R;

public abstract class InvestCheckingActivityBinding extends ViewDataBinding {

    @NonNull
    public final PatternIndicatorView indicator;

    @NonNull
    public final PatternLockerView locker;

    @NonNull
    public final AppCompatTextView msg;

    @NonNull
    public final Toolbar toolBar;

    /**
     * Only the generated subclass calls this, passing the views it located. localFieldCount goes
     * to ViewDataBinding as the number of observable fields to track.
     */
    protected InvestCheckingActivityBinding(DataBindingComponent bindingComponent,
                                            View root,
                                            int localFieldCount,
                                            PatternIndicatorView indicator,
                                            PatternLockerView locker,
                                            AppCompatTextView msg,
                                            Toolbar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.locker = locker;
        this.msg = msg;
        this.toolBar = toolBar;
    }

    @NonNull
    public static InvestCheckingActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Same as the four-argument overload with the process-wide default component, so callers
        // that use no custom binding adapters can skip it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InvestCheckingActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated hierarchy is added to root.
        // With attachToRoot false, root only supplies layout parameters. The cast holds because
        // DataBindingUtil maps this layout id to this binding type.
        return (InvestCheckingActivityBinding) DataBindingUtil
                .<ViewDataBinding>inflate(inflater, R.layout.invest_checking_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InvestCheckingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InvestCheckingActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a container itself.
        return (InvestCheckingActivityBinding) DataBindingUtil
                .<ViewDataBinding>inflate(inflater, R.layout.invest_checking_activity, null, false, bindingComponent);
    }

    public static InvestCheckingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InvestCheckingActivityBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's static bind with this layout id. The view must be the
        // root of an invest_checking_activity hierarchy for the cast to succeed.
        return (InvestCheckingActivityBinding) bind(bindingComponent, view, R.layout.invest_checking_activity);
    }
}
