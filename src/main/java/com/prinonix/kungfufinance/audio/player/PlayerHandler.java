/*
 * Defines the per-content-type behaviour the player delegates to: detail text and navigation,
 * artwork size, download state and start, and sharing. createItem turns the player's
 * MediaMetadataCompat into a DownloadAudio record, which implementations can reuse when starting a
 * download.
 */
package com.prinonix.kungfufinance.audio.player;

import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v7.app.AppCompatActivity;

import com.prinonix.kungfufinance.bean.DownloadAudio;

public interface PlayerHandler {
    String getDetailText();

    void toDetail(Context context, long detailId);

    int getImageWidth();

    int getImageHeight();

    boolean isDownloaded(String source);

    void download(MediaMetadataCompat metadataCompat);

    void share(AppCompatActivity activity, MediaMetadataCompat metadataCompat);

    /**
     * Long metadata values are narrowed with intValue, and absent long keys come back as 0.
     * Integer.parseInt throws NumberFormatException if the media id is not numeric.
     */
    default DownloadAudio createItem(MediaMetadataCompat metadataCompat) {
        return new DownloadAudio.Builder()
                .setId(Integer.parseInt(metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)))
                .setDetailId(Long.valueOf(metadataCompat.getLong("__DETAIL_ID__")).intValue())
                .setTitle(metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
                .setType(Long.valueOf(metadataCompat.getLong("__TYPE__")).intValue())
                .setSubTitle(metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION))
                .setUrl(metadataCompat.getString("__SOURCE__"))
                .setAuthor(metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_ARTIST))
                .setThumb(metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI))
                .setSize(Long.valueOf(metadataCompat.getLong("__SIZE__")).intValue())
                .setLength(Long.valueOf(metadataCompat.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)).intValue())
                .setGenreId(Long.valueOf(metadataCompat.getLong("_GENRE_ID_")).intValue())
                .setGenreType(Long.valueOf(metadataCompat.getLong("_GENRE_TYPE_")).intValue())
                .setGenreName(metadataCompat.getString("_GENRE_NAME_"))
                .setGenreThumb(metadataCompat.getString("_GENRE_THUMB_"))
                .build();
    }
}
