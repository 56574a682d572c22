/*
 * Shows a coupon's details in an AlertDialog. newInstance stores the Coupon as a parcelable
 * argument. onCreateDialog reads it back and fills four text views from formatted string
 * resources, with the opening characters of each string in bold.
 */
package com.welnetro.pay.ui.coupon;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;

import com.welnetro.core.utils.SpanUtils;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.pay.R;
import com.welnetro.pay.model.Coupon;

public class CouponDialogFragment extends DialogFragment {
    private static final String ARG_COUPON = "coupon";

    public static CouponDialogFragment newInstance(Coupon coupon) {
        Bundle args = new Bundle();
        // Passing the coupon through arguments lets the fragment rebuild the same dialog if the
        // system recreates it.
        args.putParcelable(ARG_COUPON, coupon);
        CouponDialogFragment fragment = new CouponDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(R.string.instructions_for_use);
        // Inflated with no parent because the AlertDialog attaches the view itself through
        // setView.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fragment_coupon, null);
        Coupon coupon = getArguments().getParcelable(ARG_COUPON);
        // Without a coupon the dialog still opens with its title, but the text views keep whatever
        // the layout defines.
        if (coupon != null) {
            String nameStr = getString(R.string.coupon_name, coupon.getName());
            ((AppCompatTextView) view.findViewById(R.id.name)).setText(SpanUtils.getBoldSpannableString(nameStr, 0, 8));
            String conditionStr = getString(R.string.coupon_condition, coupon.getUseCondition());
            ((AppCompatTextView) view.findViewById(R.id.use_condition)).setText(SpanUtils.getBoldSpannableString(conditionStr, 0, 5));
            // Both timestamps are shown as dates only, in yyyy-MM-dd form, so the time of day is
            // dropped.
            String timeStr = getString(R.string.coupon_time, TimeUtils.formatTimeStamp(coupon.getStartTime(), "yyyy-MM-dd"),
                    TimeUtils.formatTimeStamp(coupon.getEndTime(), "yyyy-MM-dd"));
            ((AppCompatTextView) view.findViewById(R.id.time)).setText(SpanUtils.getBoldSpannableString(timeStr, 0, 5));
            String scopeStr = getString(R.string.coupon_scope, coupon.getUseScope());
            ((AppCompatTextView) view.findViewById(R.id.scope)).setText(SpanUtils.getBoldSpannableString(scopeStr, 0, 5));
        }
        alertDialogBuilder.setView(view);
        return alertDialogBuilder.create();
    }
}
