/*
 * Shows one live broadcast chosen by the "id" intent extra. onCreate binds the layout and calls
 * request, which puts the binding into a loading state and fetches the detail with
 * LiveApi.apiLive. On success the JSON is parsed and passed to show; on failure the binding shows
 * the error message, and its retry callback calls request again. show sets the title and teacher,
 * picks the bottom fragment by the live state, and fills the top, bottom and, for lives still
 * running, audience containers.
 */
package com.welnetro.live;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.Resource;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.im.chatroom.ChatRoomData;
import com.welnetro.im.chatroom.LiveChatRoomFragment;
import com.welnetro.im.chatroom.OnlinePeopleFragment;
import com.welnetro.im.chatroom.lookback.LookBackChatRoomFragment;
import com.welnetro.live.databinding.LiveActivityBinding;
import com.welnetro.live.model.LiveDetail;

/**
 * A live room (route /live/api/live, "id"): the player on top, the audience strip, and below it
 * the two chat rooms while the live is on, or their look-back once it has finished.
 */
@Route(path = "/live/api/live")
public class LiveActivity extends CoreActivity {

    /**
     * 0 when the extra is absent; it is sent to the server as it is.
     */
    private int id;

    private LiveActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The route hands "id" on as an intent extra.
        id = getIntent().getIntExtra("id", 0);
        binding = DataBindingUtil.setContentView(this, R.layout.live_activity);
        setSupportActionBar(binding.toolBar);
        setUpEnabled();
        // Retry runs request again, so a failed load is repeated with the same id.
        binding.setRetryCallback(this::request);
        request();
    }

    private void request() {
        binding.setResource(Resource.loading());
        // Applied at once, so the loading state is on screen before the network call returns.
        binding.executePendingBindings();
        LiveApi.apiLive(id, data -> {
            LiveDetail detail = JsonUtil.fromJson(data.getResponse(), LiveDetail.class);
            binding.setResource(Resource.success());
            binding.setLiveDetail(detail);
            binding.executePendingBindings();
            show(detail);
        }, error -> {
            binding.setResource(Resource.error(error.getMessage()));
            binding.executePendingBindings();
        });
    }

    private void show(LiveDetail detail) {
        setTitle(detail.getName());
        // With no teacher the name and photo views keep whatever the layout gives them.
        if (detail.getTeacher() != null) {
            binding.teacherName.setText(detail.getTeacher().getName());
            ImageUtils.load(binding.teacherPhoto, detail.getTeacher().getPhoto());
        }
        // The ids become strings because the chat room fragments take strings; roomId1 is the chat
        // room id and roomId2 the goods room id, as the detail getters name them.
        String roomId1 = String.valueOf(detail.getChatRoomId());
        String roomId2 = String.valueOf(detail.getGoodRoomId());
        android.support.v4.app.Fragment bottom;
        Live.State state = detail.getState();
        // FINISH and LOOK_BACK show the replay of both rooms and add no audience strip. Any other
        // state, null included, gets the live chat and the audience list.
        if (state == Live.State.FINISH || state == Live.State.LOOK_BACK) {
            bottom = LookBackChatRoomFragment.newInstance(roomId1, roomId2);
        } else {
            // The banned and no-mobile flags travel as the strings "true" or "false".
            ChatRoomData data = new ChatRoomData(roomId1, roomId2, detail.getShareUrl(), detail.getName(),
                    detail.getShareInfo(), String.valueOf(detail.isBanned()), String.valueOf(detail.isNoMobile()));
            LiveChatRoomFragment chatRoom = LiveChatRoomFragment.newInstance(data);
            chatRoom.setIsGift(detail.isGift());
            bottom = chatRoom;
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_online_people, OnlinePeopleFragment.newInstance(roomId1))
                    .commitAllowingStateLoss();
        }
        // commitAllowingStateLoss lets the swap run even when the response arrives after the
        // activity has saved its state; that swap is then not kept in the saved state.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_top, LivingFragment.newInstance(detail))
                .replace(R.id.container_bottom, bottom)
                .commitAllowingStateLoss();
    }
}
