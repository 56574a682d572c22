/*
 * Declares the binding for the withdraw instruction screen. It has a public toolbar reference and
 * one bindable string, mWithdrawInstruction, with a getter here and a setter the subclass must
 * supply. Every static inflate and bind overload ends in DataBindingUtil with the
 * activity_withdraw_instruction layout. The shorter ones fill in the default component, or a null,
 * unattached parent. A caller inflates through these and sets the instruction text, and the
 * subclass schedules the view update.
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

import com.prinonix.kungfufinance.R;

/**
 * Binding for the activity_withdraw_instruction layout (written like its generated neighbours, from what its screens use).
 */
public abstract class ActivityWithdrawInstructionBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @Bindable
    protected java.lang.String mWithdrawInstruction;

    protected ActivityWithdrawInstructionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the text, mark it dirty and request a rebind rather than writing to a
     * view directly.
     */
    public abstract void setWithdrawInstruction(@Nullable java.lang.String WithdrawInstruction);

    @Nullable
    public java.lang.String getWithdrawInstruction() {
        return mWithdrawInstruction;
    }

    @NonNull
    public static ActivityWithdrawInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityWithdrawInstructionBinding>inflate(inflater, R.layout.activity_withdraw_instruction, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWithdrawInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the returned root has no container and no
        // parent layout params.
        return DataBindingUtil.<ActivityWithdrawInstructionBinding>inflate(inflater, R.layout.activity_withdraw_instruction, null, false, component);
    }

    public static ActivityWithdrawInstructionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawInstructionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view is the root of an activity_withdraw_instruction layout.
        return (ActivityWithdrawInstructionBinding) bind(component, view, R.layout.activity_withdraw_instruction);
    }
}
