/*
 * Shows a dialog listing the ways to join a community, built from a CommunityDetail stored as JSON
 * in the fragment arguments. onCreateDialog parses that JSON into the detail field, sets the title
 * and fills a RecyclerView with condition rows wired to onClickItem. A row of type "-1" opens the
 * payment screen; any other row hands its action to UrlHandler. Either way the dialog closes and
 * the registered OnClickListener is called, so setOnClickListener must run before a row can be
 * tapped.
 */
package com.welnetro.community.ui.detail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.community.model.CommunityDetail;
import com.welnetro.community.model.JoinConditionItems;
import com.welnetro.community.ui.binder.JoinConditionViewBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinConditionDialogFragment extends DialogFragment {

    /**
     * Argument key under which the caller stores the community detail as a JSON string.
     */
    private static final String ARG_DETAIL = "data";
    private CommunityDetail detail;
    private OnClickListener listener;

    /**
     * Builds a new detail from the arguments on each call; malformed JSON throws JSONException to
     * the caller.
     */
    private CommunityDetail getDetail() throws JSONException {
        String data = getArguments().getString(ARG_DETAIL);
        return JsonUtil.fromJson(new JSONObject(data), CommunityDetail.class);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.community_dialog_join_condition, null);
        try {
            // On a parse failure only a toast is shown, and detail keeps whatever value it had
            // before.
            detail = getDetail();
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showToast(R.string.system_error);
        }
        ((TextView) view.findViewById(R.id.title)).setText(detail.getItems().getTitle());
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        MultiTypeItems items = new MultiTypeItems();
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        //noinspection unchecked
        adapter.register(JoinConditionItems.ConditionItem.class, new JoinConditionViewBinder(this::onClickItem));
        items.addAll(detail.getItems().getConditionItems());
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.cancel).setOnClickListener((view1) -> dismiss());
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
        if (dialog.getWindow() != null && getActivity() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)));
        }
        return dialog;
    }

    private void onClickItem(JoinConditionItems.ConditionItem item) {
        // Type "-1" marks the paid option: the payment carries the community id as its item, plus
        // the member price and the regular price from the detail.
        if (item.getType().equals("-1")) {
            Payment payment = new Payment.Builder()
                    .setItems(String.valueOf(detail.getId()))
                    .setChannelPrice(detail.getMemberPrice())
                    .setPrice(detail.getPrice())
                    .setOrderType(20)
                    .build();
            startActivity(WelnetroPayActivity.newIntent(getActivity(), payment));
        } else {
            UrlHandler.handle(item.getAction());
        }
        // Dismissal and the callback happen after either branch has launched its screen or URL.
        dismiss();
        listener.onClick();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called once a condition row has been handled and the dialog dismissed.
     */
    public interface OnClickListener {
        void onClick();
    }
}
