// Stands in for NetEase NIM (com.netease.nimlib.sdk), which is served only at 3.2.0 without the members the app calls.
package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat server, kept in this process: the login state, the rooms with their members and the
 * history of what was sent to each. Answers come on the main thread, as the SDK's do.
 */
public class LocalServer implements AuthService, ChatRoomService, MsgService {
    /** Codes the SDK reports: not logged in, room id missing, not in the room. */
    public static final int CODE_UNLOGIN = 1000;
    public static final int CODE_NO_ROOM = 404;
    public static final int CODE_NOT_IN_ROOM = 13002;

    private static final LocalServer INSTANCE = new LocalServer();

    public static LocalServer get() {
        return INSTANCE;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<ChatRoomStatusChangeData>> roomStatusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<ChatRoomMessage>>> messageObservers = new CopyOnWriteArrayList<>();
    private final Map<String, Map<String, ChatRoomMember>> members = new HashMap<>();
    private final Map<String, List<ChatRoomMessage>> history = new HashMap<>();
    private final Map<String, Integer> enterErrors = new HashMap<>();
    private MsgAttachmentParser parser;
    private StatusCode status = StatusCode.UNLOGIN;
    private LoginInfo loginInfo;
    private SDKOptions options;

    public void init(SDKOptions options) {
        this.options = options;
    }

    private final AuthServiceObserver authObserver = (observer, register) -> register(statusObservers, observer, register);
    private final ChatRoomServiceObserver roomObserver = new ChatRoomServiceObserver() {
        @Override
        public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
            register(roomStatusObservers, observer, register);
        }

        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            register(messageObservers, observer, register);
        }
    };

    public Object service(Class<?> clazz) {
        if (clazz == AuthServiceObserver.class) {
            return authObserver;
        }
        if (clazz == ChatRoomServiceObserver.class) {
            return roomObserver;
        }
        if (clazz.isInstance(this)) {
            return this;
        }
        throw new IllegalArgumentException("no such service: " + clazz.getName());
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    public synchronized String getAccount() {
        return loginInfo == null ? null : loginInfo.getAccount();
    }

    /** Forgets the login, every room and all history; the observers stay. */
    public synchronized void reset() {
        status = StatusCode.UNLOGIN;
        loginInfo = null;
        members.clear();
        history.clear();
        enterErrors.clear();
    }

    // ---- auth

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        Future<LoginInfo> future = new Future<>();
        // Any non-empty account and token log in; the SDK has NetEase's server check the token.
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            future.fail(302);
            return future;
        }
        setStatus(StatusCode.LOGINING);
        handler.post(() -> {
            if (future.aborted) {
                setStatus(StatusCode.UNLOGIN);
                return;
            }
            synchronized (this) {
                loginInfo = info;
            }
            setStatus(StatusCode.LOGINED);
            future.succeed(info);
        });
        return future;
    }

    @Override
    public void logout() {
        List<String> rooms;
        synchronized (this) {
            rooms = new ArrayList<>(members.keySet());
        }
        for (String roomId : rooms) {
            exitChatRoom(roomId);
        }
        synchronized (this) {
            loginInfo = null;
        }
        setStatus(StatusCode.UNLOGIN);
    }

    private void setStatus(StatusCode code) {
        synchronized (this) {
            status = code;
        }
        for (Observer<StatusCode> observer : statusObservers) {
            observer.onEvent(code);
        }
    }

    // ---- chat rooms

    @Override
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        // The retry count is unused here; the SDK tries a failed entry again that many times.
        Future<EnterChatRoomResultData> future = new Future<>();
        handler.post(() -> {
            if (future.aborted) {
                return;
            }
            String roomId = data.getRoomId();
            String account = getAccount();
            if (TextUtils.isEmpty(roomId)) {
                future.fail(CODE_NO_ROOM);
                return;
            }
            if (getStatus() != StatusCode.LOGINED || account == null) {
                synchronized (this) {
                    enterErrors.put(roomId, CODE_UNLOGIN);
                }
                future.fail(CODE_UNLOGIN);
                return;
            }
            ChatRoomMember member = new ChatRoomMember();
            member.setRoomId(roomId);
            member.setAccount(account);
            member.setNick(TextUtils.isEmpty(data.getNick()) ? account : data.getNick());
            member.setAvatar(data.getAvatar());
            member.setEnterTime(System.currentTimeMillis());
            member.setOnline(true);
            synchronized (this) {
                // A room is made on first entry for any non-empty id; the SDK fails entry to a
                // room the server does not have.
                Map<String, ChatRoomMember> room = members.get(roomId);
                if (room == null) {
                    room = new LinkedHashMap<>();
                    members.put(roomId, room);
                }
                room.put(account, member);
                enterErrors.remove(roomId);
            }
            future.succeed(new EnterChatRoomResultData(roomId, member));
            notifyRoomStatus(roomId, StatusCode.LOGINED);
            deliver(notice(roomId, member, ChatRoomNotificationAttachment.Type.ChatRoomMemberIn));
        });
        return future;
    }

    @Override
    public void exitChatRoom(String roomId) {
        ChatRoomMember member;
        synchronized (this) {
            Map<String, ChatRoomMember> room = members.get(roomId);
            member = room == null || loginInfo == null ? null : room.remove(loginInfo.getAccount());
        }
        // The leaving client's own observers also get this notice, while in the SDK a client hears
        // nothing more from a room it has left.
        if (member != null) {
            deliver(notice(roomId, member, ChatRoomNotificationAttachment.Type.ChatRoomMemberExit));
        }
    }

    @Override
    public synchronized int getEnterErrorCode(String roomId) {
        Integer code = enterErrors.get(roomId);
        return code == null ? 0 : code;
    }

    @Override
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        Future<Void> future = new Future<>();
        String roomId = message.getSessionId();
        ChatRoomMember self;
        synchronized (this) {
            Map<String, ChatRoomMember> room = members.get(roomId);
            self = room == null || loginInfo == null ? null : room.get(loginInfo.getAccount());
        }
        if (self == null) {
            future.fail(CODE_NOT_IN_ROOM);
            return future;
        }
        message.setFromAccount(self.getAccount());
        if (message.getChatRoomMessageExtension() == null) {
            ChatRoomMessageExtension extension = new ChatRoomMessageExtension();
            extension.setSenderNick(self.getNick());
            extension.setSenderAvatar(self.getAvatar());
            message.setChatRoomMessageExtension(extension);
        }
        message.setTime(System.currentTimeMillis());
        ChatRoomMessage received = copy(message);
        handler.post(() -> {
            future.succeed(null);
            deliver(received);
        });
        return future;
    }

    /** Another member's client sends into a room: the server passes it on to this one. */
    public void sendAs(String account, ChatRoomMessage message) {
        message.setFromAccount(account);
        message.setTime(System.currentTimeMillis());
        ChatRoomMessage received = copy(message);
        handler.post(() -> deliver(received));
    }

    @Override
    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit) {
        Future<List<ChatRoomMessage>> future = new Future<>();
        List<ChatRoomMessage> result = new ArrayList<>();
        synchronized (this) {
            // Only messages delivered through this process since the last reset are found; the SDK
            // pulls the room's history from the server.
            List<ChatRoomMessage> sent = history.get(roomId);
            if (sent != null) {
                for (int i = sent.size() - 1; i >= 0 && result.size() < limit; i--) {
                    ChatRoomMessage message = sent.get(i);
                    if (startTime <= 0 || message.getTime() < startTime) {
                        result.add(message);
                    }
                }
            }
        }
        handler.post(() -> future.succeed(result));
        return future;
    }

    @Override
    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
        Future<List<ChatRoomMember>> future = new Future<>();
        List<ChatRoomMember> result = new ArrayList<>();
        synchronized (this) {
            // Only accounts that entered through this process are listed, and the query type is
            // ignored; the SDK lists the room's members of that type from the server.
            Map<String, ChatRoomMember> room = members.get(roomId);
            if (room != null) {
                for (ChatRoomMember member : room.values()) {
                    if (result.size() >= limit) {
                        break;
                    }
                    if (time <= 0 || member.getEnterTime() < time) {
                        result.add(member);
                    }
                }
            }
        }
        handler.post(() -> future.succeed(result));
        return future;
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    private void notifyRoomStatus(String roomId, StatusCode code) {
        ChatRoomStatusChangeData data = new ChatRoomStatusChangeData(code, roomId);
        for (Observer<ChatRoomStatusChangeData> observer : roomStatusObservers) {
            observer.onEvent(data);
        }
    }

    private ChatRoomMessage notice(String roomId, ChatRoomMember member, ChatRoomNotificationAttachment.Type type) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId,
                new ChatRoomNotificationAttachment(type, member.getAccount(), member.getNick()));
        message.setMsgType(MsgTypeEnum.notification);
        message.setFromAccount(member.getAccount());
        return message;
    }

    /**
     * Keeps what was sent in the room's history and hands it to the message observers, unless this
     * client sent it: a member's own messages are not passed back to it.
     */
    private void deliver(ChatRoomMessage message) {
        synchronized (this) {
            if (message.getMsgType() != MsgTypeEnum.notification) {
                List<ChatRoomMessage> sent = history.get(message.getSessionId());
                if (sent == null) {
                    sent = new ArrayList<>();
                    history.put(message.getSessionId(), sent);
                }
                sent.add(message);
                if (loginInfo != null && TextUtils.equals(message.getFromAccount(), loginInfo.getAccount())) {
                    return;
                }
            }
        }
        List<ChatRoomMessage> batch = Collections.singletonList(message);
        for (Observer<List<ChatRoomMessage>> observer : messageObservers) {
            observer.onEvent(batch);
        }
    }

    /** The copy a receiver gets: a custom attachment goes through its JSON and the registered parser. */
    private ChatRoomMessage copy(ChatRoomMessage message) {
        ChatRoomMessage copy = new ChatRoomMessage();
        copy.setUuid(message.getUuid());
        copy.setSessionId(message.getSessionId());
        copy.setFromAccount(message.getFromAccount());
        copy.setMsgType(message.getMsgType());
        copy.setContent(message.getContent());
        copy.setTime(message.getTime());
        copy.setChatRoomMessageExtension(message.getChatRoomMessageExtension());
        if (message.getRemoteExtension() != null) {
            copy.setRemoteExtension(new HashMap<>(message.getRemoteExtension()));
        }
        MsgAttachment attachment = message.getAttachment();
        MsgAttachmentParser p;
        synchronized (this) {
            p = parser;
        }
        if (attachment != null && message.getMsgType() == MsgTypeEnum.custom && p != null) {
            attachment = p.parse(attachment.toJson(true));
        }
        copy.setAttachment(attachment);
        return copy;
    }

    private static <T> void register(List<T> list, T observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    /** A request's answer: kept until a callback is set, then handed to it once. */
    private static class Future<T> implements AbortableFuture<T> {
        private RequestCallback<T> callback;
        private boolean done;
        private boolean ok;
        private T result;
        private int code;
        volatile boolean aborted;

        @Override
        public synchronized void setCallback(RequestCallback<T> callback) {
            this.callback = callback;
            fire();
        }

        @Override
        public boolean abort() {
            aborted = true;
            return true;
        }

        synchronized void succeed(T result) {
            this.result = result;
            this.ok = true;
            this.done = true;
            fire();
        }

        synchronized void fail(int code) {
            this.code = code;
            this.done = true;
            fire();
        }

        private void fire() {
            if (!done || callback == null || aborted) {
                return;
            }
            RequestCallback<T> c = callback;
            callback = null;
            if (ok) {
                c.onSuccess(result);
            } else {
                c.onFailed(code);
            }
        }
    }
}
