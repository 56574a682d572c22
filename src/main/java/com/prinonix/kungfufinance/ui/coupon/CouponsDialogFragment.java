/*
 * Shows a coupon's usage instructions in an AlertDialog. newInstance stores the coupon in the
 * fragment arguments, and onCreateDialog reads it back. onCreateDialog fills four text views with
 * formatted strings for name, use condition, validity dates and scope, passing each string to
 * TextFormatter.styleRange with a leading range.
 */
package com.prinonix.kungfufinance.ui.coupon;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.pay.model.Coupon;
import com.prinonix.kungfufinance.util.DateUtil;
import com.prinonix.kungfufinance.util.TextFormatter;

public class CouponsDialogFragment extends DialogFragment {

    private static final String ARG_COUPON = "coupon";

    /**
     * Keeping the coupon in arguments lets it be restored when the fragment is recreated.
     */
    public static CouponsDialogFragment newInstance(Coupon coupon) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_COUPON, coupon);
        CouponsDialogFragment fragment = new CouponsDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog built by super is discarded; the one from the builder is returned instead.
        super.onCreateDialog(savedInstanceState);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.instructions_for_use);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fragment_coupon,
                null);

        // If no coupon is stored, the four text views keep whatever the layout defines.
        Coupon coupon = getArguments().getParcelable(ARG_COUPON);
        if (coupon != null) {
            String name = getString(R.string.coupon_name, coupon.getName());
            ((AppCompatTextView) view.findViewById(R.id.name)).setText(TextFormatter.styleRange(name,
                    0, 8));

            String condition = getString(R.string.coupon_condition, coupon.getUseCondition());
            ((AppCompatTextView) view.findViewById(R.id.use_condition)).setText(
                    TextFormatter.styleRange(condition, 0, 5));

            // Both dates are formatted as yyyy-MM-dd, for example 2020-01-31, before being placed
            // into the coupon_time string.
            String time = getString(R.string.coupon_time,
                    DateUtil.format(coupon.getStartTime(), "yyyy-MM-dd"),
                    DateUtil.format(coupon.getEndTime(), "yyyy-MM-dd"));
            ((AppCompatTextView) view.findViewById(R.id.time)).setText(TextFormatter.styleRange(time, 0, 5));

            String scope = getString(R.string.coupon_scope, coupon.getUseScope());
            ((AppCompatTextView) view.findViewById(R.id.scope)).setText(TextFormatter.styleRange(scope, 0, 5));
        }

        builder.setView(view);

        return builder.create();
    }
}
