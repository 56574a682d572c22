/*
 * Base fragment that follows the host activity's media session through the MediaFragmentListener
 * that the host sets on it. onConnected reads the activity's controller, pushes its current
 * metadata and playback state into the overridable hooks, and registers a callback for later
 * changes. It runs from onStart when the browser is already connected, or from the activity once
 * the connection completes. onStop removes the callback, and onDetach drops the listener, after
 * which subscribe does nothing.
 */
package com.prinonix.kungfufinance.audio.ui;

import android.support.annotation.NonNull;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.model.MusicProvider;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.welnetro.core.utils.LogHelper;

import java.util.List;

public class AudioBaseFragment extends BaseFragment {

    private static final String TAG = LogHelper.makeLogTag(AudioBaseFragment.class);

    /**
     * Set by the host, for example AudioBaseActivity on its controls fragment. It is null before
     * that and after onDetach.
     */
    protected MediaFragmentListener mMediaFragmentListener;
    /**
     * Last non-null playback state received from the session.
     */
    protected PlaybackStateCompat lastPlaybackState;

    public void setMediaFragmentListener(MediaFragmentListener mediaFragmentListener) {
        this.mMediaFragmentListener = mediaFragmentListener;
    }

    protected void subscribe(String category, List<AudioPlay> audioPlays, boolean isRetain) {
        // Same flow as the activity's subscribe, but it returns quietly when no listener is
        // attached, because the browser is reached through the listener.
        if (TextUtils.isEmpty(category) || audioPlays == null || audioPlays.isEmpty()) {
            return;
        }
        if (mMediaFragmentListener == null) {
            return;
        }
        if (isRetain) {
            MusicProvider.getInstance().addRetain(category);
        }
        MusicProvider.getInstance().addMusic(category, audioPlays);
        mMediaFragmentListener.getMediaBrowser().unsubscribe(category);
        mMediaFragmentListener.getMediaBrowser().subscribe(category, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
                super.onChildrenLoaded(parentId, children);
            }
        });
    }

    /**
     * Subclasses override this to react to metadata changes.
     */
    protected void updateMetadata(MediaMetadataCompat metadata) {

    }

    protected void updatePlaybackState(PlaybackStateCompat state) {
        if (state == null) return;
        lastPlaybackState = state;
    }

    @Override
    public void onStart() {
        super.onStart();
        // If the browser is already connected, the fragment syncs now. Otherwise the activity's
        // connectToSession calls onConnected once the connection completes.
        if (mMediaFragmentListener != null) {
            MediaBrowserCompat mediaBrowser = mMediaFragmentListener.getMediaBrowser();
            if (mediaBrowser != null && mediaBrowser.isConnected()) {
                onConnected();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(getActivity());
        if (controllerCompat != null) {
            controllerCompat.unregisterCallback(mMediaControllerCallback);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mMediaFragmentListener = null;
    }

    public void onConnected() {
        // Skips fragments that are no longer attached when the activity loops over its fragments.
        if (isDetached() || getActivity() == null) return;
        MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(getActivity());
        if (controllerCompat != null) {
            // Current values are pushed before registering, so the hooks start from the session's
            // present state.
            updateMetadata(controllerCompat.getMetadata());
            updatePlaybackState(controllerCompat.getPlaybackState());
            controllerCompat.registerCallback(mMediaControllerCallback);
        }
    }

    private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
        //媒体播放信息改变
        @Override
        public void onMetadataChanged(MediaMetadataCompat data) {
            super.onMetadataChanged(data);
            // Null metadata is ignored here, so updateMetadata never receives null from this
            // callback.
            if (data == null) return;
            LogHelper.d(TAG, "Received metadata change to media ",
                    data.getDescription().getMediaId());
            //获取更新metaData
            updateMetadata(data);
        }

        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            LogHelper.d(TAG, "Received state change: ", state);
            updatePlaybackState(state);
        }
    };

    /**
     * Implemented by AudioBaseActivity. onMediaItemSelected routes a tap to its play/pause
     * handling.
     */
    public interface MediaFragmentListener extends MediaBrowserProvider {
        void onMediaItemSelected(String category, int audioId);
    }
}
