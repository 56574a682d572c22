/*
 * Hosts a two-tab chat view and joins two chat rooms to fill it. After the activity is created, it
 * registers a room status observer. Once the IM client is logged in, it enters both rooms at the
 * same time behind one cancelable progress dialog; if the client is not logged in, it starts a
 * login with the stored account and waits for it through an online-status observer. Each
 * successful entry initialises the matching adapter page with its room id, and any failure shows a
 * toast and finishes the activity. Destroying the view unregisters the observers, exits both rooms
 * and finishes the activity.
 */
package com.welnetro.im.chatroom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.im.R;
import com.welnetro.im.config.Preferences;
import com.welnetro.im.uikit.api.NimUIKit;
import com.welnetro.im.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

public class LiveChatRoomFragment extends CoreFragment {
    private static final String TAG = LogHelper.makeLogTag(LiveChatRoomFragment.class);
    /**
     * Copied to a page only when that page's room is entered, so setIsGift affects pages only if
     * it is called before the entries succeed.
     */
    private boolean isGift;
    private LiveChatRoomAdapter adapter;
    /**
     * Non-null only while an entry is pending. onRoom1LoginDone and onRoom2LoginDone clear these,
     * so the dialog's cancel handler aborts only the requests still in flight.
     */
    private AbortableFuture<EnterChatRoomResultData> enterRequest1;
    private AbortableFuture<EnterChatRoomResultData> enterRequest2;
    /**
     * Reset before each entry and set after the page is initialised. They are read only in the
     * UNLOGIN branch, where they decide whether to log the error code.
     */
    private boolean hasEnterSuccess2;
    private boolean hasEnterSuccess1;
    /**
     * Non-null only between a failed checkLogin and either the LOGINED event or
     * stopWaitingForLogin.
     */
    private Observer<StatusCode> loginObserver;
    private static final String ARG_CHAT_ROOM_DATA = "chat room data";


    public static LiveChatRoomFragment newInstance(ChatRoomData data) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_CHAT_ROOM_DATA, data);
        LiveChatRoomFragment fragment = new LiveChatRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ChatRoomData getChatRoomData() {
        // getArguments is null unless the fragment was built through newInstance, and in that case
        // this call throws.
        return getArguments().getParcelable(ARG_CHAT_ROOM_DATA);
    }

    private String getRoomId1() {
        return getChatRoomData().getRoomId1();
    }

    private String getRoomId2() {
        return getChatRoomData().getRoomId2();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The pages are built anew with the view and get their rooms once entered, so the ones a
        // restore would bring back, which no room reaches, are not restored.
        super.onCreate(null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.live_chatroom_fragment, container, false);

        TabLayout tabLayout = view.findViewById(R.id.layout_tab);
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        // The adapter is rebuilt with each view, and the rooms are entered afterwards in
        // onActivityCreated, so the fresh pages are the ones that get initialised.
        adapter = new LiveChatRoomAdapter(getChildFragmentManager(), getChatRoomData());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered before the entries start, so status events produced while entering are
        // already observed.
        registerObservers(true);

        if (checkLogin()) {
            enterRoom();
        }
    }

    /**
     * Returns true only when the status is LOGINED. Otherwise it starts a login unless one is
     * already in progress, registers loginObserver, and returns false so the rooms are entered
     * later by that observer. For example, with LOGINING no second login is sent; the method only
     * waits.
     */
    private boolean checkLogin() {
        boolean login;
        StatusCode status = NIMClient.getStatus();
        login = status == StatusCode.LOGINED;
        if (!login) {
            if (status != StatusCode.LOGINING) {
                String account = Preferences.getUserAccount();
                // The stored account string is passed as both the account and the token.
                LoginInfo info = new LoginInfo(account, account);
                NIMClient.getService(AuthService.class).login(info);
            }
            // Enter the rooms once the IM login has completed
            loginObserver = code -> {
                if (code == StatusCode.LOGINED) {
                    // The observer is removed before entering, so a later LOGINED event cannot
                    // enter the rooms a second time.
                    stopWaitingForLogin();
                    enterRoom();
                }
            };
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(loginObserver, true);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        // Observers are dropped and the login wait is stopped before leaving the rooms, so no
        // entry can begin after the view is gone.
        super.onDestroyView();
        registerObservers(false);
        stopWaitingForLogin();
        logoutChatRoom();
    }

    private void stopWaitingForLogin() {
        if (loginObserver != null) {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(loginObserver, false);
            loginObserver = null;
        }
    }

    private void logoutChatRoom() {
        // Both rooms are exited whether or not their entry succeeded.
        NIMClient.getService(ChatRoomService.class).exitChatRoom(getRoomId1());
        NIMClient.getService(ChatRoomService.class).exitChatRoom(getRoomId2());
        onExitedChatRoom();
    }

    /**
     * getActivity() is dereferenced directly here, so this must run while the fragment is still
     * attached.
     */
    public void onExitedChatRoom() {
        NimUIKit.exitedChatRoom(getRoomId1());
        NimUIKit.exitedChatRoom(getRoomId2());
        getActivity().finish();
    }

    /**
     * Enter callbacks can arrive after the fragment is detached, so this finishes only while an
     * activity is still attached.
     */
    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void registerObservers(boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatus, register);
    }

    /**
     * Created together with the fragment, so registering and unregistering use the same instance.
     * Events for any room other than room 1 are dropped, so room 2's status is never shown.
     */
    Observer<ChatRoomStatusChangeData> onlineStatus = new Observer<ChatRoomStatusChangeData>() {
        @Override
        public void onEvent(ChatRoomStatusChangeData status) {
            if (!status.roomId.equals(getRoomId1())) {
                return;
            }

            switch (status.status) {
                case LOGINING:
                    DialogMaker.updateLoadingMessage(getString(R.string.logging));
                    break;
                case CONNECTING:
                    DialogMaker.updateLoadingMessage(getString(R.string.connecting));
                    break;
                case NET_BROKEN:
                    ToastUtils.showToast(R.string.error_network);
                    break;
                case UNLOGIN:
                    // Only room 1's error code is fetched. It is logged only after at least one
                    // entry succeeded, and nothing else is done with it.
                    if (hasEnterSuccess1 || hasEnterSuccess2) {
                        int errorCode = NIMClient.getService(ChatRoomService.class).getEnterErrorCode(getRoomId1());
                        LogHelper.d(TAG, "chat room enter error code:" + errorCode);
                    }
                    break;
                case KICKOUT:
                    ToastUtils.showToast(R.string.message_kick_out);
                    getActivity().finish();
                    break;
                default:
                    break;
            }
            // Every room 1 status is logged, including statuses that have no case above.
            LogHelper.i(TAG, "chat room online status changed to ", status.status.name());
        }

    };

    private void enterRoom() {
        LiveChatRoomFragment fragment = this;
        // One dialog covers both entries, and the first done call of either room dismisses it.
        // Cancelling the dialog aborts whichever requests are still pending, clears them, and
        // finishes the activity.
        DialogMaker.showProgressDialog(getActivity(), null, "", true, dialog -> {
            if (enterRequest1 != null) {
                enterRequest1.abort();
                onRoom1LoginDone();
            }

            if (enterRequest2 != null) {
                enterRequest2.abort();
                onRoom2LoginDone();
            }
            fragment.getActivity().finish();
        }).setCanceledOnTouchOutside(false);

        // Cleared before the attempt, so the flag reflects only this entry.
        hasEnterSuccess1 = false;
        EnterChatRoomData data = new EnterChatRoomData(getRoomId1());
        // The callback is attached to the returned future, and room 2 is requested straight after
        // without waiting for this one.
        enterRequest1 = NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1);
        enterRequest1.setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                // The order is: clear the request and dismiss the dialog, tell the UI kit,
                // initialise the page, then mark success.
                onRoom1LoginDone();

                NimUIKit.enterChatRoomSuccess(result, false);
                initFragment1();
                hasEnterSuccess1 = true;
            }

            @Override
            public void onFailed(int code) {
                onRoom1LoginDone();
                // Two codes get their own messages; any other code is shown as a number.
                if (code == 13003) {
                    ToastUtils.showToast("你已被拉入黑名单，不能再进入");
                } else if (code == 404) {
                    ToastUtils.showToast("聊天室不存在");
                } else {
                    ToastUtils.showToast("进入聊天室失败, code=" + code);
                }
                // A failure of either room ends the screen, even when the other room has entered.
                finishActivity();
            }

            @Override
            public void onException(Throwable exception) {
                onRoom1LoginDone();
                ToastUtils.showToast("进入聊天室失败, message=" + exception.getMessage());
                finishActivity();
            }
        });


        // Mirrors room 1's entry against the second id and the second page.
        hasEnterSuccess2 = false;
        EnterChatRoomData data2 = new EnterChatRoomData(getRoomId2());
        enterRequest2 = NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data2, 1);
        enterRequest2.setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                onRoom2LoginDone();
                NimUIKit.enterChatRoomSuccess(result, false);
                initFragment2();
                hasEnterSuccess2 = true;
            }

            @Override
            public void onFailed(int code) {
                onRoom2LoginDone();
                if (code == 13003) {
                    ToastUtils.showToast("你已被拉入黑名单，不能再进入");
                } else if (code == 404) {
                    ToastUtils.showToast("聊天室不存在");
                } else {
                    ToastUtils.showToast("进入聊天室失败, code=" + code);
                }
                finishActivity();
            }

            @Override
            public void onException(Throwable exception) {
                onRoom2LoginDone();
                ToastUtils.showToast("进入聊天室失败, message=" + exception.getMessage());
                finishActivity();
            }
        });
    }

    private void initFragment1() {
        // Relies on the adapter created in onCreateView, which must exist before any entry
        // succeeds.
        adapter.fragment1.init(getRoomId1());
        adapter.fragment1.setGift(isGift);
    }

    private void initFragment2() {
        adapter.fragment2.init(getRoomId2());
        adapter.fragment2.setGift(isGift);
    }


    /**
     * Dismisses the dialog that both rooms share.
     */
    private void onRoom1LoginDone() {
        enterRequest1 = null;
        DialogMaker.dismissProgressDialog();
    }

    private void onRoom2LoginDone() {
        enterRequest2 = null;
        DialogMaker.dismissProgressDialog();
    }

    public void setIsGift(boolean isGift) {
        this.isGift = isGift;
    }
}
