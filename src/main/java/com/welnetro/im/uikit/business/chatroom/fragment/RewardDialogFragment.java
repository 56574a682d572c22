/*
 * Shows a bottom sheet of reward items read from a JSON string in its arguments. Tapping an item
 * builds a payment for that room and item, starts the pay screen and closes the sheet. onCreate
 * parses the data and creates the adapter before initView fills the grid, and every dismissal
 * reports false to the listener set through setListener.
 */
package com.welnetro.im.uikit.business.chatroom.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.BaseBottomDialogFragment;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.im.R;
import com.welnetro.im.uikit.business.chatroom.adapter.RewardAdapter;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;
import com.welnetro.pay.model.Reward;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardDialogFragment extends BaseBottomDialogFragment {

    private Reward reward;
    private RewardAdapter adapter;
    private OnItemClickListener<Boolean> listener;
    private String roomId;

    /**
     * Both values travel in the fragment arguments, so onCreate can still read them after the
     * fragment is re-created.
     */
    public static RewardDialogFragment newInstance(String data, String roomId) {
        RewardDialogFragment fragment = new RewardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String data = bundle.getString("data");
            roomId = bundle.getString("roomId");
            if (!TextUtils.isEmpty(data)) {
                try {
                    // If parsing fails, reward stays null and initView leaves the list empty
                    // instead of crashing.
                    reward = JsonUtil.fromJson(new JSONObject(data), Reward.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The adapter is created here, ahead of initView, which fills it and attaches it to the
        // list.
        adapter = new RewardAdapter(bean -> onItemClick(bean));
    }

    private void onItemClick(Reward.ItemsBean bean) {
        // The items string joins the room id and the item id with a comma; for example, room "r1"
        // and item 7 give "r1,7". The price string is parsed directly, so a null or non-numeric
        // price throws before the pay screen starts.
        Payment payment = new Payment.Builder()
                .setItems(roomId + "," + bean.getId())
                .setChannelPrice(Double.parseDouble("-1"))
                .setPrice(Double.parseDouble(bean.getPrice()))
                .setOrderType(22).build();
        startActivity(WelnetroPayActivity.newIntent(getContext(), payment, "RewardDialogFragment", bean));
        // Dismissing here also runs onDismiss, so the host is told the sheet closed.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Sends false on every dismissal so the host can open the sheet again. The listener must
        // be set to hear it; without one, nothing is sent.
        if (listener != null) listener.onItemClick(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_reward;
    }

    @Override
    protected void initView(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // With no items, the list gets no layout manager and no adapter and stays blank.
        if (reward == null || reward.getItems() == null || reward.getItems().isEmpty()) return;
        // The layout manager is given the item count, so the grid is sized to the list; four items
        // give a count of 4.
        recyclerView.setLayoutManager(new AutoMeasureGridLayoutManager(getContext(), reward.getItems().size()));
        recyclerView.setHasFixedSize(true);
        adapter.replace(reward.getItems());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Set this before the sheet is shown, or its dismissal goes unreported.
     */
    public void setListener(OnItemClickListener<Boolean> listener) {
        this.listener = listener;
    }
}
