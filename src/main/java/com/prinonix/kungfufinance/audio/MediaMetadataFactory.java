/*
 * Converts between the app's AudioPlay and the media session's MediaMetadataCompat, so
 * MusicService can keep its queue as metadata and screens can turn items back into AudioPlay
 * objects. Standard keys carry id, title, description, artist, art, genre and duration, and the
 * custom keys carry the rest. Both directions use the same keys, so a field added to one method
 * has to be added to the other as well.
 */
package com.prinonix.kungfufinance.audio;

import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;

import com.prinonix.kungfufinance.audio.model.AudioPlay;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an AudioPlay into the session's metadata and back. The duration key holds seconds (the
 * audio's length); the custom keys carry what the player's detail, download and share need.
 */
public class MediaMetadataFactory {
    /**
     * Custom keys beside the platform's METADATA_KEY constants; each holds one field, so none may
     * clash with another or with those.
     */
    public static final String KEY_SOURCE = "__SOURCE__";
    public static final String KEY_DETAIL_ID = "__DETAIL_ID__";
    public static final String KEY_TYPE = "__TYPE__";
    public static final String KEY_SIZE = "__SIZE__";
    public static final String KEY_GENRE_ID = "_GENRE_ID_";
    public static final String KEY_GENRE_TYPE = "_GENRE_TYPE_";
    public static final String KEY_GENRE_NAME = "_GENRE_NAME_";
    public static final String KEY_GENRE_THUMB = "_GENRE_THUMB_";

    /**
     * The media id is stored as the decimal text of the int id, so 42 becomes "42", which generate
     * and MusicService parse back with Integer.parseInt.
     */
    public static MediaMetadataCompat build(AudioPlay play) {
        // An empty thumbnail is stored as null. The duration holds getLength unchanged, which
        // MusicService treats as seconds and multiplies by 1000.
        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(play.getId()))
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, play.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, play.getSubTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, play.getAuthor())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, TextUtils.isEmpty(play.getThumb()) ? null : play.getThumb())
                .putString(MediaMetadataCompat.METADATA_KEY_GENRE, play.getGenre())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, play.getLength())
                .putString(KEY_SOURCE, play.getAudio())
                .putLong(KEY_DETAIL_ID, play.getDetailId())
                .putLong(KEY_TYPE, play.getType())
                .putLong(KEY_SIZE, play.getAudioSize())
                .putLong(KEY_GENRE_ID, play.getGenreId())
                .putLong(KEY_GENRE_TYPE, play.getGenreType())
                .putString(KEY_GENRE_NAME, play.getGenreName())
                .putString(KEY_GENRE_THUMB, play.getGenreThumb())
                .build();
    }

    /**
     * A media id that is not decimal text throws NumberFormatException here; a missing long key
     * reads as 0.
     */
    public static AudioPlay generate(MediaMetadataCompat metadata) {
        // Longs are narrowed back to the ints build stored. A thumbnail that was empty comes back
        // null, so an empty thumb does not survive the round trip.
        return new AudioPlay.Builder()
                .setId(Integer.parseInt(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)))
                .setTitle(metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
                .setSubTitle(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION))
                .setAuthor(metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST))
                .setThumb(metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI))
                .setGenre(metadata.getString(MediaMetadataCompat.METADATA_KEY_GENRE))
                .setLength((int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION))
                .setAudio(metadata.getString(KEY_SOURCE))
                .setDetailId((int) metadata.getLong(KEY_DETAIL_ID))
                .setType((int) metadata.getLong(KEY_TYPE))
                .setAudioSize((int) metadata.getLong(KEY_SIZE))
                .setGenreId((int) metadata.getLong(KEY_GENRE_ID))
                .setGenreType((int) metadata.getLong(KEY_GENRE_TYPE))
                .setGenreName(metadata.getString(KEY_GENRE_NAME))
                .setGenreThumb(metadata.getString(KEY_GENRE_THUMB))
                .build();
    }

    /**
     * A null list gives an empty one.
     */
    public static List<AudioPlay> generate(List<MediaMetadataCompat> metadataList) {
        // One AudioPlay per entry, kept in the list's order.
        List<AudioPlay> plays = new ArrayList<>();
        if (metadataList != null) {
            for (MediaMetadataCompat metadata : metadataList) {
                plays.add(generate(metadata));
            }
        }
        return plays;
    }
}
