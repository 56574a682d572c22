package com.prinonix.kungfufinance.audio.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.TextUtils;

/**
 * Playback questions that list rows ask about their audio.
 */
public class MediaHelper {
    /**
     * Where MusicService resumes the current audio (ms) when it is played again after a stop.
     */
    private static long currentPosition;

    /**
     * True when the session of this activity holds the audio with this media id (playing or
     * not). A context that is not an activity, or one with no session yet, holds none.
     */
    public static boolean isMediaItemPlaying(Context context, String mediaId) {
        if (!(context instanceof Activity)) {
            return false;
        }
        MediaControllerCompat controller = MediaControllerCompat.getMediaController((Activity) context);
        if (controller == null || controller.getMetadata() == null) {
            return false;
        }
        return TextUtils.equals(mediaId, controller.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
    }

    public static void setCurrentPosition(long position) {
        currentPosition = position;
    }

    public static long getCurrentPosition() {
        return currentPosition;
    }
}
