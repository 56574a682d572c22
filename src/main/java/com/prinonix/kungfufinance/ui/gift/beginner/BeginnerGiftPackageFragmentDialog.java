/*
 * Shows a dialog offering a newcomer gift package, built from a JSON string passed through the
 * fragment arguments. onCreateDialog parses that string into the package, fills the content and
 * floor texts, and makes a tap on the background call the receive endpoint with the package id. A
 * successful receive posts an event, opens the returned detail URL and dismisses the dialog, while
 * a failure only shows a toast. The cancel flag and the parsed package are shared with onDismiss,
 * which asks the user to confirm leaving the gift unclaimed unless a receive has succeeded.
 */
package com.prinonix.kungfufinance.ui.gift.beginner;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.BeginnerGiftPackage;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BeginnerGiftPackageFragmentDialog extends DialogFragment {

    /**
     * Stays null when parsing fails or the response holds no package; onDismiss then closes
     * without asking.
     */
    private BeginnerGiftPackage.NewComerPackage newComerPackage;

    /**
     * Set only after a successful receive, so the dismiss that follows skips the confirmation
     * prompt.
     */
    private boolean cancel;

    /**
     * onCreateDialog reads the string back from the arguments under the key "data" and parses it
     * there.
     */
    public static BeginnerGiftPackageFragmentDialog newInstance(String data) {
        BeginnerGiftPackageFragmentDialog fragment = new BeginnerGiftPackageFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String getData() {
        return getArguments().getString("data");
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.beginner_gift_package, null);
        //关闭
        AppCompatImageView close = view.findViewById(R.id.red_close);
        close.setOnClickListener(v -> {
            dismiss();
        });
        //背景
        AppCompatImageView background = view.findViewById(R.id.background);
        //内容
        TextView contentTextView = view.findViewById(R.id.content);
        TextView floor = view.findViewById(R.id.floor);
        String data = getData();
        try {
            // A malformed string is caught and printed, which leaves the texts empty and the
            // background without a click handler, but the dialog is still created and shown.
            JSONObject jsonObject = new JSONObject(data);
            BeginnerGiftPackage beginnerGiftPackage = JsonUtil.fromJson(jsonObject, BeginnerGiftPackage.class);
            newComerPackage = beginnerGiftPackage.getNewComerPackage();
            if (newComerPackage != null) {
                contentTextView.setText(newComerPackage.getContent());
                floor.setText(newComerPackage.getFloor());
                background.setOnClickListener(v -> {
                    receiveBeginnerGiftPackage(newComerPackage.getId());
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
        // Replaces the default window background with the transparent color; it is skipped when
        // there is no window or no activity to resolve the color from.
        if (dialog.getWindow() != null && getActivity() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)));
        }
        return dialog;
    }

    private void receiveBeginnerGiftPackage(String id) {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_GIFT_BAG_RECEIVE);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        NetworkHelper.get(url, params, this::receiveSuccess, this::receiveFailure);
    }

    private void receiveFailure(com.welnetro.core.network.Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void receiveSuccess(ResponseData responseData) {
        EventBus.getDefault().post(new Event("BeginnerGiftPackageFragmentDialog", 0));
        Router.web(responseData.getResponse().optString("detail_url"));
        // Must be set before dismiss(), because onDismiss reads it to choose between closing and
        // asking the user to confirm.
        cancel = true;
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any dismissal, such as the close button, with a package loaded and no successful receive
        // skips super.onDismiss and shows a non-cancelable prompt that either dismisses again or
        // retries the receive.
        if (!cancel && newComerPackage != null) {
            new AlertDialog.Builder(getContext())
                    .setCancelable(false)
                    .setMessage("不领新手礼包吗？")
                    .setPositiveButton("确定", (dialog1, which) -> dismiss())
                    .setNegativeButton("领取", (dialog1, which) -> receiveBeginnerGiftPackage(newComerPackage.getId()))
                    .show();
        } else {
            super.onDismiss(dialog);
        }
    }
}
