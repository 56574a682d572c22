/*
 * Presents a composite and its items in an AlertDialog with "buy" and "not interested" buttons,
 * and reports the choice through CallBack as true or false. Dismissing the dialog any other way
 * finishes the host activity. A configuration change does not.
 */
package com.welnetro.pay.ui.composite;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;

import com.welnetro.pay.R;
import com.welnetro.pay.databinding.CompositeDialogFragmentBinding;
import com.welnetro.pay.model.Composite;

public class CompositeDialogFragment extends DialogFragment {

    public static final String ARG_COMPOSITE = "ARG_COMPOSITE";

    /**
     * Stays true unless a button is pressed. onDismiss checks it to decide whether to close the
     * host activity.
     */
    private boolean autoFinish = true;

    public static CompositeDialogFragment newInstance(Composite composite) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_COMPOSITE, composite);
        CompositeDialogFragment fragment = new CompositeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Composite getComposite() {
        // Expects the arguments set by newInstance. Without them, getArguments returns null.
        return getArguments().getParcelable(ARG_COMPOSITE);
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void callBack(boolean buy);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Pressing either button clears autoFinish first, so those dismissals leave the activity
        // open. Tapping outside or pressing back finishes it. Rotation is excluded so the activity
        // survives being recreated.
        if (autoFinish && getActivity() != null && !getActivity().isChangingConfigurations()) {
            getActivity().finish();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        CompositeDialogFragmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.composite_dialog_fragment, null, false);
        binding.setComposite(getComposite());
        CompositeAdapter adapter = new CompositeAdapter();
        // The adapter receives the composite's item list, and the binding receives the composite
        // itself for the summary fields.
        adapter.replace(getComposite().getItems());
        binding.list.setAdapter(adapter);
        CompositeItemDecoration decoration = new CompositeItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // The decoration is given the add-circle icon as its drawable, in place of a default
        // divider.
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_add_circle_yellow_24dp));
        binding.list.addItemDecoration(decoration);
        builder.setView(binding.getRoot());
        builder.setPositiveButton(R.string.one_key_buy, (dialog, which) -> {
            autoFinish = false;
            if (null != callBack) {
                callBack.callBack(true);
            }
        });
        builder.setNegativeButton(R.string.not_interested, (dialog, which) -> {
            autoFinish = false;
            if (null != callBack) {
                callBack.callBack(false);
            }
        });
        return builder.create();
    }

}
