package com.velrodor.advisor;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.velrodor.advisor.adapter.AdvisorChatAdapter;
import com.velrodor.advisor.download.AdvisorChatDownloader;
import com.velrodor.advisor.entity.AdvisorWrapMessage;
import com.velrodor.advisor.util.AdvisorUtil;
import com.velrodor.base.encrypt.UPMD5;
import com.velrodor.sdk.im.UPIMManager;
import com.velrodor.sdk.im.entity.UPInnerMessageContent;
import com.velrodor.sdk.im.entity.UPMessage;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class AdvisorVoiceManager implements MediaPlayer.OnCompletionListener, AdvisorChatDownloader.Callback, MediaPlayer.OnPreparedListener {

    private static AdvisorVoiceManager sInstance;

    private Context mAppContext;
    private MediaPlayer mediaPlayer;
    private String mTag;
    private File mCacheDir;
    private WeakReference<AdvisorChatAdapter> mAdapterRef;
    private boolean mVoicePaused;
    private boolean mIsUnRead;
    private boolean mIsDestroy;
    private String mCurrentURL;
    // 停止下载标志
    private boolean mIsCancel;

    public static AdvisorVoiceManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AdvisorVoiceManager.class) {
                if (sInstance == null) {
                    sInstance = new AdvisorVoiceManager(context);
                }
            }
        }
        return sInstance;
    }

    private AdvisorVoiceManager(Context context) {
        Context appContext = context.getApplicationContext();
        // Keeps the application context so the singleton does not hold an Activity. It falls back
        // to the given context if that is null.
        mAppContext = appContext != null ? appContext : context;
        mCacheDir = AdvisorUtil.getCacheDir(mAppContext, "voice");
    }

    /**
     * 播放语音信息
     *
     * @param advisorChatAdapter 消息列表的 Adapter
     * @param message            当前的播放信息
     * @param url                语音文件的地址
     * @param tag                会话的标记，若不一样就停止掉前一个信息
     */
    public void start(AdvisorChatAdapter advisorChatAdapter, AdvisorWrapMessage message, String url, String tag) {
        // Switching to a different conversation tag clears the play marker in the previous
        // adapter.
        if (!TextUtils.isEmpty(mTag) && !TextUtils.equals(mTag, tag)) {
            cancelPlayStatus();
        }
        // Marks the message listened even when url is empty. mIsUnRead, set here, later decides
        // whether playback chains to the next unread voice message.
        clearMessageListenStatus(advisorChatAdapter, message);

        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Recorded before any download starts, so a finished download for an older URL is ignored
        // in checkIfNeedPlay.
        mCurrentURL = url;
        mTag = tag;

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mAdapterRef = new WeakReference<>(advisorChatAdapter);
        // The cache file is named by the MD5 of the URL. A cached file plays at once; otherwise it
        // is downloaded and played from onDownloadFinished.
        File file = getFileByURL(url);
        if (file != null) {
            if (file.exists()) {
                playMediaPlayer(file);
            } else {
                new AdvisorChatDownloader(message, url, file, this).start();
            }
        }
        mVoicePaused = false;
        mIsCancel = false;
        mIsDestroy = false;
    }

    private void cancelPlayStatus() {
        if (mAdapterRef == null) {
            return;
        }
        AdvisorChatAdapter chatAdapter = mAdapterRef.get();
        if (chatAdapter != null) {
            chatAdapter.setPlayItem(null);
        }
    }

    private void clearMessageListenStatus(AdvisorChatAdapter advisorChatAdapter, UPMessage message) {
        mIsUnRead = message.receivedStatus != null && !message.receivedStatus.isListened;
        if (mIsUnRead) {
            message.receivedStatus.isListened = true;
            advisorChatAdapter.notifyDataSetChanged();
            UPIMManager.getInstance(mAppContext).setMessageReceivedStatus(message.messageId, message.receivedStatus, null);
        }
    }

    public void resume(String tag) {
        if (TextUtils.equals(mTag, tag)) {
            if (mediaPlayer != null && mVoicePaused) {
                mediaPlayer.start();
                mVoicePaused = false;
            }
        }
    }

    public void pause(String tag) {
        if (TextUtils.equals(mTag, tag)) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mVoicePaused = true;
            }
        }
    }

    public void destroy(String tag) {
        if (TextUtils.equals(mTag, tag)) {
            stop();
            // Stops onCompletion from advancing to the next unread message.
            mIsDestroy = true;
        }
    }

    public void stop() {
        // Set so that a download still in flight does not start playback when it finishes.
        mIsCancel = true;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void playMediaPlayer(File file) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setDataSource(mAppContext, Uri.fromFile(file));
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // Deleting a file that failed to load means the next start for this URL downloads it
            // again instead of reusing it.
            if (file != null) {
                try {
                    file.delete();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The parameter shadows the field; this starts the player that finished preparing.
        mediaPlayer.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        checkIfNeedPlayNext();
    }

    private void checkIfNeedPlayNext() {
        if (mIsDestroy || mAdapterRef == null) {
            return;
        }
        AdvisorChatAdapter chatAdapter = mAdapterRef.get();
        if (chatAdapter == null) {
            return;
        }
        // Auto-advance happens only after an unread message, chaining through unread voice
        // messages with the same tag. Otherwise the play marker is cleared.
        if (mIsUnRead) {
            AdvisorWrapMessage wrapMessage = chatAdapter.getNextUnReadVoiceMessage();
            if (wrapMessage == null || wrapMessage.messageContent == null) {
                chatAdapter.setPlayItem(null);
            } else {
                chatAdapter.setPlayItem(wrapMessage);
                // Assumes the message content is a UPInnerMessageContent; any other type throws
                // here.
                start(chatAdapter, wrapMessage, ((UPInnerMessageContent) wrapMessage.messageContent).url, mTag);
            }
        } else {
            chatAdapter.setPlayItem(null);
        }
    }

    @Override
    public void onDownloadProgress(String url, int progress) {
    }

    @Override
    public void onDownloadFinished(String url) {
        notifyDataChanged(false);
        checkIfNeedPlay(url);
    }

    @Override
    public void onDownloadFailed(String url, Exception e) {
        notifyDataChanged(true);
    }

    private void notifyDataChanged(boolean isFailed) {
        if (mAdapterRef == null) {
            return;
        }
        AdvisorChatAdapter chatAdapter = mAdapterRef.get();
        if (chatAdapter == null) {
            return;
        }
        if (isFailed) {
            chatAdapter.setPlayItem(null);
        } else {
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 检查是否需要播放
     */
    private void checkIfNeedPlay(String url) {
        // Plays only if stop() has not been called since start and the URL is still the latest one
        // requested.
        if (!mIsCancel && TextUtils.equals(mCurrentURL, url)) {
            File file = getFileByURL(url);
            if (file != null) {
                playMediaPlayer(file);
            }
        }
    }

    private File getFileByURL(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String name = UPMD5.encode(url);
        // An empty hash yields null, so start neither plays nor downloads.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return new File(mCacheDir, name);
    }

}
