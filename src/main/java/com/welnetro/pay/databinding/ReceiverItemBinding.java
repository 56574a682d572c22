/*
 * Exposes the views of the receiver_item layout and the Receiver they show, and leaves setReceiver
 * to a subclass that decides how the views change. Every inflate and bind overload ends in a call
 * tied to R.layout.receiver_item. Overloads given no DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent(). Callers therefore get a binding typed to this layout,
 * whether they inflate fresh views or wrap views that are already inflated.
 */
package com.welnetro.pay.databinding;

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
import android.widget.RelativeLayout;

import com.welnetro.core.model.Receiver;
import com.welnetro.pay.R;

public abstract class ReceiverItemBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView address;
	@NonNull
	public final RelativeLayout layoutReceiver;
	@NonNull
	public final AppCompatTextView name;
	@NonNull
	public final AppCompatTextView phone;
	@NonNull
	public final AppCompatTextView receiverEmpty;
	/**
	 * Holds the last Receiver passed to setReceiver, which may be null, and getReceiver returns it
	 * unchanged.
	 */
	@Bindable
	protected Receiver mReceiver;

	/**
	 * The views arrive already cast, and the local field count tells the base class how many
	 * observable fields to track.
	 */
	protected ReceiverItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
	 AppCompatTextView address, RelativeLayout layoutReceiver, AppCompatTextView name, AppCompatTextView phone,
   AppCompatTextView receiverEmpty) {
		super(_bindingComponent, _root, _localFieldCount);
		this.address = address;
		this.layoutReceiver = layoutReceiver;
		this.name = name;
		this.phone = phone;
		this.receiverEmpty = receiverEmpty;
	}

	public abstract void setReceiver(@Nullable Receiver receiver);

	@Nullable
	public Receiver getReceiver() {
		return mReceiver;
	}

	@NonNull
	public static ReceiverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ReceiverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
	 @Nullable DataBindingComponent bindingComponent) {
		return (ReceiverItemBinding)DataBindingUtil.<ReceiverItemBinding>inflate(inflater, R.layout.receiver_item, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ReceiverItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
	 @Nullable DataBindingComponent bindingComponent) {
		return (ReceiverItemBinding)DataBindingUtil.<ReceiverItemBinding>inflate(inflater, R.layout.receiver_item, null, false, bindingComponent);
	}

	/**
	 * Wraps a view already inflated from receiver_item instead of inflating a new one, and the
	 * cast assumes the view came from that layout.
	 */
	public static ReceiverItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ReceiverItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		return (ReceiverItemBinding)bind(bindingComponent, view, R.layout.receiver_item);
	}
}
