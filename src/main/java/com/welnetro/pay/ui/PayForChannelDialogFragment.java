/*
 * Shows a bottom sheet confirming a purchase, with its title, message and button text taken from
 * the arguments. When the button text is 去充值, the button routes to the wallet screen instead.
 * Otherwise it posts a purchase of the channel id to the server. On success it closes this dialog
 * and the host activity, shows a toast and posts a pay_success event. On failure it shows the
 * error in an alert whose confirm button closes both. Dismissing the sheet before the button is
 * pressed also finishes the host activity.
 */
package com.welnetro.pay.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnetro.core.base.BaseBottomDialogFragment;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.R;
import com.welnetro.pay.UrlFactory;
import com.welnetro.router.Router;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PayForChannelDialogFragment extends BaseBottomDialogFragment {
    private String tag;
    private String title;
    private String message;
    private String pay;
    /**
     * Set true on the first button press; onDismiss finishes the activity only while it is still
     * false.
     */
    private boolean blank;

    private int channelId;
    /**
     * composite and renewalType are not in the arguments; they come from the setters and must be
     * set before the button is pressed, since they decide order_type.
     */
    private boolean composite;
    private int renewalType;

    public void setComposite(boolean composite) {
        this.composite = composite;
    }

    public void setRenewalType(int renewalType) {
        this.renewalType = renewalType;
    }

    public static PayForChannelDialogFragment newInstance(int channelId, String title, String message, String pay) {
        PayForChannelDialogFragment fragment = new PayForChannelDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("pay", pay);
        bundle.putInt("id", channelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The fragment's own tag is kept and passed to Router.wallet when the wallet branch
            // runs.
            tag = getTag();
            title = bundle.getString("title");
            message = bundle.getString("message");
            pay = bundle.getString("pay");
            channelId = bundle.getInt("id");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pay_for_channel;
    }

    @Override
    protected void initView(View rootView) {
        TextView titleTextView = rootView.findViewById(R.id.title);
        TextView confirmHintView = rootView.findViewById(R.id.confirm_hint);
        Button button = rootView.findViewById(R.id.pay);

        titleTextView.setText(title);
        confirmHintView.setText(message);
        button.setText(pay);
        button.setOnClickListener((v) -> {
            blank = true;
            if ("去充值".equals(pay)) {
                Router.wallet(tag);
                button.setEnabled(true);
                dismiss();
            } else {
                // Example: composite true sends "16" whatever renewalType is; composite false with
                // renewalType 25 sends "25"; any other case sends "1". These match Payment's
                // COMPOSITE, COMMUNITY_RENEWAL and CHANNEL order types.
                String orderType = "1";
                if (composite) {
                    orderType = "16";
                } else if (renewalType == 25) {
                    orderType = "25";
                }
                String url = UrlFactory.getInstance().getUrl(72);
                HashMap<String, String> params = new HashMap<>();
                params.put("items", String.valueOf(channelId));
                params.put("order_type", orderType);
                params.put("pay_type", String.valueOf(1));
                // Success path: re-enables the button, dismisses, finishes the activity if still
                // attached, then shows the toast and broadcasts pay_success.
                NetworkHelper.post(url, params, (responseData -> {
                    button.setEnabled(true);
                    dismiss();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    ToastUtils.showToast("支付成功");
                    EventBus.getDefault().post(new Event("pay_success", 0));
                }), (throwable -> {
                    button.setEnabled(true);
                    // If the fragment is detached by the time the error arrives, no alert is
                    // shown.
                    if (getActivity() == null) {
                        return;
                    }
                    new AlertDialog.Builder(getContext()).setMessage(throwable.getMessage()).setPositiveButton("确认", (dialog1, which) -> {
                        dismiss();
                        getActivity().finish();
                    }).show();
                }));
            }
            // Runs after either branch, so the button stays disabled until a network callback
            // enables it. In the wallet branch this follows the dismiss call.
            button.setEnabled(false);
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Skipped once the button was pressed, so the network callbacks or the wallet route decide
        // whether the activity closes.
        if (!blank && getActivity() != null) {
            getActivity().finish();
        }
    }
}
