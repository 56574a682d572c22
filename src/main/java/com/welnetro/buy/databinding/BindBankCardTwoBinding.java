/*
 * View binding for the layout buy_bind_bank_card_step_two_1, giving typed access to each view with
 * an id in that layout. Each view is held in a public final field that is set once in the
 * constructor. The static inflate and bind methods pass that layout id to DataBindingUtil or
 * ViewDataBinding. That framework code builds the concrete subclass for the layout and fills these
 * fields. Overloads without a DataBindingComponent use the default component. Callers get views
 * through the fields instead of findViewById.
 */
package com.welnetro.buy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.buy.R;
import com.welnetro.buy.widget.MyEditText;

/**
 * Abstract because only the concrete subclass knows how views map to fields; these factories
 * always return an instance of that subclass.
 */
public abstract class BindBankCardTwoBinding extends ViewDataBinding {
    /**
     * Every field is marked NonNull and assigned exactly once, so a view missing from the layout
     * surfaces at construction rather than on use.
     */
    @NonNull
    public final Button agreeAndContinue;
    @NonNull
    public final TextView agreement;
    @NonNull
    public final AppCompatImageView bankLogo;
    @NonNull
    public final TextView bankName;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Toolbar bindCardToolbar;
    @NonNull
    public final TextView buyTextview;
    @NonNull
    public final TextView buyTextview10;
    @NonNull
    public final TextView buyTextview2;
    @NonNull
    public final TextView buyTextview3;
    @NonNull
    public final TextView buyTextview4;
    @NonNull
    public final TextView buyTextview5;
    @NonNull
    public final TextView buyTextview7;
    @NonNull
    public final TextView buyTextview8;
    @NonNull
    public final TextView buyTextview9;
    @NonNull
    public final View buyView;
    @NonNull
    public final View buyView2;
    @NonNull
    public final View buyView4;
    @NonNull
    public final View buyView5;
    /**
     * Several inputs use the app's MyEditText instead of a plain EditText, so the layout must
     * declare that same class for these ids.
     */
    @NonNull
    public final MyEditText checkCode;
    @NonNull
    public final ImageView chooseOccupation;
    @NonNull
    public final TextView etAddress;
    @NonNull
    public final MyEditText etDetailAddress;
    @NonNull
    public final TextView etOccupation;
    @NonNull
    public final Button getCheckCode;
    @NonNull
    public final MyEditText idNumber;
    @NonNull
    public final ImageView inputAddress;
    @NonNull
    public final MyEditText name;
    @NonNull
    public final MyEditText phoneNumber;
    @NonNull
    public final TextView relativeAgreement;
    /**
     * This field is the top ConstraintLayout of the layout; it is a separate member from
     * ViewDataBinding's getRoot, though here they refer to the same view.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView termOfValidity;
    @NonNull
    public final ImageView validity;
    /**
     * Views arrive in the field order declared above, and the subclass must pass them in exactly
     * this order.
     */
    protected BindBankCardTwoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button agreeAndContinue, TextView agreement, AppCompatImageView bankLogo, TextView bankName,
        Barrier barrier, Toolbar bindCardToolbar, TextView buyTextview, TextView buyTextview10,
        TextView buyTextview2, TextView buyTextview3, TextView buyTextview4, TextView buyTextview5,
        TextView buyTextview7, TextView buyTextview8, TextView buyTextview9, View buyView, View buyView2,
        View buyView4, View buyView5, MyEditText checkCode, ImageView chooseOccupation, TextView etAddress,
        MyEditText etDetailAddress, TextView etOccupation, Button getCheckCode, MyEditText idNumber,
        ImageView inputAddress, MyEditText name, MyEditText phoneNumber, TextView relativeAgreement,
        ConstraintLayout root, TextView termOfValidity, ImageView validity) {
        // The superclass keeps the component, the root view and the count of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeAndContinue = agreeAndContinue;
        this.agreement = agreement;
        this.bankLogo = bankLogo;
        this.bankName = bankName;
        this.barrier = barrier;
        this.bindCardToolbar = bindCardToolbar;
        this.buyTextview = buyTextview;
        this.buyTextview10 = buyTextview10;
        this.buyTextview2 = buyTextview2;
        this.buyTextview3 = buyTextview3;
        this.buyTextview4 = buyTextview4;
        this.buyTextview5 = buyTextview5;
        this.buyTextview7 = buyTextview7;
        this.buyTextview8 = buyTextview8;
        this.buyTextview9 = buyTextview9;
        this.buyView = buyView;
        this.buyView2 = buyView2;
        this.buyView4 = buyView4;
        this.buyView5 = buyView5;
        this.checkCode = checkCode;
        this.chooseOccupation = chooseOccupation;
        this.etAddress = etAddress;
        this.etDetailAddress = etDetailAddress;
        this.etOccupation = etOccupation;
        this.getCheckCode = getCheckCode;
        this.idNumber = idNumber;
        this.inputAddress = inputAddress;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.relativeAgreement = relativeAgreement;
        this.root = root;
        this.termOfValidity = termOfValidity;
        this.validity = validity;
    }
    @NonNull
    public static BindBankCardTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the next overload, using the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindBankCardTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and returns the binding class tied to it, so the
        // cast holds for this layout id.
        return (BindBankCardTwoBinding)DataBindingUtil.<BindBankCardTwoBinding>inflate(inflater, R.layout.buy_bind_bank_card_step_two_1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BindBankCardTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindBankCardTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root view gets no layout params from a container.
        return (BindBankCardTwoBinding)DataBindingUtil.<BindBankCardTwoBinding>inflate(inflater, R.layout.buy_bind_bank_card_step_two_1, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout; unlike inflate, the return is not marked
     * NonNull.
     */
    public static BindBankCardTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BindBankCardTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of buy_bind_bank_card_step_two_1, since the layout id selects
        // which binding class is built.
        return (BindBankCardTwoBinding)bind(bindingComponent, view, R.layout.buy_bind_bank_card_step_two_1);
    }
}
