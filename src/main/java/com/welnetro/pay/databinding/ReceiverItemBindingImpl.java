/*
 * Fills the receiver_item views from a Receiver and shows either the receiver details or an empty
 * hint, depending on the Receiver's uuid. setReceiver and invalidateAll only record dirty bits
 * under the object lock and ask for a rebind. executeBindings later takes and clears those bits,
 * reads name, uuid and phone once, branches on whether uuid is null and on its length, and then
 * writes the text and the visibility to the views. No fields are observed, so only a new Receiver
 * or a full invalidate updates the views.
 */
package com.welnetro.pay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.model.Receiver;
import com.welnetro.pay.BR;
import com.welnetro.pay.R;

public class ReceiverItemBindingImpl extends ReceiverItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// The address view is found by its id and stored at index 5 of the bindings array, while
		// indices 0 to 4 come from the views the layout binds.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.address, 5);
	}
	// views
	@NonNull
	private final RelativeLayout mboundView0;

	public ReceiverItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The six slots, indices 0 to 5, match the casts in the private constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ReceiverItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (AppCompatTextView) bindings[5]
			, (RelativeLayout) bindings[2]
			, (AppCompatTextView) bindings[3]
			, (AppCompatTextView) bindings[4]
			, (AppCompatTextView) bindings[1]
			);
		// Clears the tags that marked the bound views once they are mapped, and address, which was
		// found by id, is not cleared here.
		this.layoutReceiver.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.name.setTag(null);
		this.phone.setTag(null);
		this.receiverEmpty.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the invalidate bit and replaces every other bit. It lies inside the 0x3
				// mask, so the next executeBindings recomputes every view even when no Receiver is
				// set.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit counts as pending, including the all-ones starting value.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only the receiver id is accepted, and any other id returns false and leaves the binding
		// unchanged.
		if (BR.receiver == variableId) {
			setReceiver((Receiver) variable);
		}
		else {
			variableSet = false;
		}
    return variableSet;
	}

	@Override
	public void setReceiver(@Nullable Receiver Receiver) {
		this.mReceiver = Receiver;
		synchronized(this) {
			// The bit is ORed in, so a pending invalidate is kept.
			mDirtyFlags |= 0x1L;
		}
		// Listeners of the Bindable receiver property are told now, but the views change only when
		// the requested rebind runs executeBindings.
		notifyPropertyChanged(BR.receiver);
		super.requestRebind();
	}

	@Override

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

	    // With a local field count of 0 no fields are observed, so a field change never marks this
	    // binding dirty.
	    return false;

	}


	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and zeroed under the lock, so a setReceiver that arrives during
		// this pass sets fresh bits and gets its own rebind.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String receiverPhone = null;
		String receiverName = null;
		Receiver receiver = mReceiver;
		int receiverUuidLength = 0;

		String receiverUuid = null;
		boolean receiverUuidNotNull = false;
		boolean receiverUuidNull = false;
		boolean receiverUuidLengthZero = false;
		boolean receiverUuidLengthPositive = false;
		boolean layoutReceiverVisible = false;
		boolean receiverEmptyVisible = false;

		if ((dirtyFlags & 0x3L) != 0) {

				// A null Receiver leaves name, uuid and phone null, and it then takes the same
				// path as a null uuid.
				if (receiver != null) {
					// read receiver.name
					receiverName = receiver.getName();
					// read receiver.uuid
					receiverUuid = receiver.getUuid();
					// read receiver.phone
					receiverPhone = receiver.getPhone();
				}

				// read receiver.uuid != null
				receiverUuidNotNull = (receiverUuid) != (null);
				// read receiver.uuid == null
				receiverUuidNull = (receiverUuid) == (null);
			// Each pair of branch bits records which side of the uuid null test was taken, so the
			// length below is read only when uuid is non-null.
			if((dirtyFlags & 0x3L) != 0) {
				if(receiverUuidNotNull) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(receiverUuidNull) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}
		}

		// 0x24 covers the two non-null branch bits. For example, uuid "" sets 0x20 and 0x4, its
		// length is 0, so lengthZero is true and lengthPositive is false, which shows the hint and
		// hides the layout. A null uuid sets 0x10 and 0x8, skips this block, and its length stays
		// 0.
		if ((dirtyFlags & 0x24L) != 0) {

				if (receiverUuid != null) {
					// read receiver.uuid.length()
					receiverUuidLength = receiverUuid.length();
				}
			if((dirtyFlags & 0x4L) != 0) {

					// read receiver.uuid.length() == 0
					receiverUuidLengthZero = receiverUuidLength == 0;
			}

			if((dirtyFlags & 0x20L) != 0) {

					// read receiver.uuid.length() > 0
					receiverUuidLengthPositive = receiverUuidLength > 0;
			}
		}

		// The name and phone text are written even when the receiver layout is hidden.
		if ((dirtyFlags & 0x3L) != 0) {

				// the empty hint shows when there is no uuid or it is empty
				receiverEmptyVisible = receiverUuidNull ? true : receiverUuidLengthZero;
				// the receiver layout shows only for a non-empty uuid
				layoutReceiverVisible = receiverUuidNotNull ? receiverUuidLengthPositive : false;

				BindingAdapters.showHide(this.layoutReceiver, layoutReceiverVisible);
				// read receiver.name
				TextViewBindingAdapter.setText(this.name, receiverName);
				// read receiver.phone
				TextViewBindingAdapter.setText(this.phone, receiverPhone);
				BindingAdapters.showHide(this.receiverEmpty, receiverEmptyVisible);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): receiver
		flag 1 (0x2L): null
		flag 2 (0x4L): receiver.uuid != null (empty hint branch)
		flag 3 (0x8L): receiver.uuid == null (empty hint branch)
		flag 4 (0x10L): receiver.uuid == null (layout branch)
		flag 5 (0x20L): receiver.uuid != null (layout branch)
	flag mapping end*/
}
