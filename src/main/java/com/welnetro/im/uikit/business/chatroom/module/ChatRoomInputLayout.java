/*
 * Inflates a chat-room input bar through data binding and sends share and send taps to a Callback.
 * The send and not-send flags track whether the trimmed text is empty. Building the view starts a
 * request for reward data, and the reward button opens a RewardDialogFragment only after that data
 * has arrived and while no sheet is open. The sheet's listener clears the open flag when it
 * closes.
 */
package com.welnetro.im.uikit.business.chatroom.module;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build.VERSION_CODES;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.welnetro.core.network.ResponseData;
import com.welnetro.im.ImApi;
import com.welnetro.im.R;
import com.welnetro.im.databinding.ChatRoomInputLayoutNewBinding;
import com.welnetro.im.uikit.business.chatroom.fragment.RewardDialogFragment;

public class ChatRoomInputLayout extends FrameLayout {

    /**
     * data binding实例
     */
    public ChatRoomInputLayoutNewBinding binding;

    /**
     * 用于向界面反馈事件的回调
     */
    public Callback callback;
    /**
     * Cast to FragmentActivity in showRewardInfo, so the view must be created with one or the
     * reward tap throws ClassCastException.
     */
    private Context context;
    private String roomId;

    /**
     * Read when the reward sheet opens, so it must be set before the user taps reward.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Only stored on the binding; the layout decides what the flag changes.
     */
    public void setGift(boolean isGift) {
        binding.setIsGift(isGift);
    }


    public interface Callback {
        void onSendMessage(String text);

        void onShare();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public ChatRoomInputLayout(Context context) {
        this(context, null);
    }

    public ChatRoomInputLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ChatRoomInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    @RequiresApi(api = VERSION_CODES.LOLLIPOP)
    public ChatRoomInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with attach set to true makes the inflated layout a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.chat_room_input_layout_new, this, true); // 装载对应布局
        binding.share.setOnClickListener(v -> {
            if (callback != null) {
                callback.onShare();
            }
        });
        binding.message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input, such as "  ", count as empty, so sending
                // stays off.
                boolean sure = TextUtils.isEmpty(binding.message.getText().toString().trim());
                // The two flags are always set as opposites.
                binding.setSend(!sure);
                binding.setNotSend(sure);
            }
        });
        // This is the starting state, before any typing: the field is empty, so sending is off.
        binding.setSend(false);
        binding.setNotSend(true);
        binding.send.setOnClickListener(v -> {
            String text = binding.message.getText().toString().trim();
            // The text is cleared only when a callback takes it; with no callback set, the typed
            // text stays.
            if (callback != null && !TextUtils.isEmpty(text)) {
                callback.onSendMessage(text);
                binding.message.setText("");
            }
        });
        binding.reward.setOnClickListener(v -> showRewardInfo());
        // Starting the request at construction lets the data be ready by the first tap; until it
        // arrives, the reward button does nothing.
        requestRewardData();
    }

    /**
     * The server response as a string, null until parse runs, and handed unchanged to the sheet.
     */
    private String data;

    private void showRewardInfo() {
        if (TextUtils.isEmpty(data)) return;
        // This stops a second sheet from opening while one is showing; the flag goes back to false
        // when the sheet's onDismiss reports false.
        if (dismiss) return;
        dismiss = true;
        RewardDialogFragment fragment = RewardDialogFragment.newInstance(data, roomId);
        fragment.setListener((dismiss) -> dismiss(dismiss));
        fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "ChatRoomInputLayout");
    }

    /**
     * True from the moment a reward sheet opens until that sheet reports its dismissal.
     */
    private boolean dismiss;

    private void dismiss(Boolean dismiss) {
        this.dismiss = dismiss;
    }

    private void requestRewardData() {
        ImApi.liveRoomReward(this::parse, this::failure);
    }

    private void parse(ResponseData data) {
        // Each response replaces the stored string, so the next sheet shows the latest data.
        this.data = data.getResponse().toString();
    }

    /**
     * Errors are ignored, so data stays null and the reward button stays inactive.
     */
    private void failure(com.welnetro.core.network.Error error) {

    }
}
