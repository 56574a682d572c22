/*
 * Gives the player what an article audio needs: a detail label and route, an image size in pixels,
 * a download check, a download start, and sharing. Downloads go to DownloadHelper with one
 * listener object per handler, which turns task callbacks into 0 to 100 progress reports keyed by
 * URL.
 */
package com.prinonix.kungfufinance.audio.player;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v7.app.AppCompatActivity;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.prinonix.kungfufinance.database.DownloadAudioDAO;
import com.prinonix.kungfufinance.ui.download.DownloadHelper;
import com.welnetro.component.common.SimpleDownloadListener;
import com.welnetro.router.Router;
import com.welnetro.share.ShareInfo;

/**
 * The player's actions for an article's audio: its detail is the article, its image is wide.
 * A download goes through DownloadHelper and reports its progress to the listener.
 */
public class ArticlePlayerHandler implements PlayerHandler {
    /**
     * May be null, and report then drops progress.
     */
    private final OnDownloadProgressListener listener;

    /**
     * One instance per handler, registered on each download and unregistered on completion or
     * error.
     */
    private final SimpleDownloadListener downloadListener = new SimpleDownloadListener() {
        @Override
        public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            report(task, 0);
        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // soFar is widened to long before the multiplication by 100, so large files do not
            // overflow int. The result is held to 1..99, so 0 stays waiting and 100 comes only
            // from completed. Example: 512 of 2048 bytes gives 25; an unknown total (0 or less)
            // reports 1.
            report(task, totalBytes > 0 ? Math.max(1, Math.min(99, (int) (soFarBytes * 100L / totalBytes))) : 1);
        }

        @Override
        public void completed(BaseDownloadTask task) {
            report(task, 100);
            DownloadHelper.INSTANCE.unRegisterDownloadListener(this);
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            // An error only unregisters, and the listener gets no final value for that URL.
            DownloadHelper.INSTANCE.unRegisterDownloadListener(this);
        }
    };

    public ArticlePlayerHandler(OnDownloadProgressListener listener) {
        this.listener = listener;
    }

    private void report(BaseDownloadTask task, int progress) {
        if (listener != null) {
            listener.onProgress(task.getUrl(), progress);
        }
    }

    @Override
    public String getDetailText() {
        return "文稿";
    }

    @Override
    public void toDetail(Context context, long detailId) {
        Router.article((int) detailId);
    }

    protected int dp(int value) {
        // Uses the system display density and truncates: at density 2.0, dp(300) is 600 px.
        return (int) (value * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public int getImageWidth() {
        return dp(300);
    }

    @Override
    public int getImageHeight() {
        return dp(169);
    }

    /**
     * The player asks with the audio's media id.
     */
    @Override
    public boolean isDownloaded(String source) {
        // source must be a decimal integer, or parseInt throws NumberFormatException.
        return DownloadAudioDAO.INSTANCE.isAudioDownload(Integer.parseInt(source));
    }

    @Override
    public void download(MediaMetadataCompat metadataCompat) {
        // Registers before enqueueing and starting, so the first pending callback already has a
        // listener.
        DownloadHelper.INSTANCE.register(downloadListener);
        DownloadHelper.INSTANCE.enqueue(createItem(metadataCompat));
        DownloadHelper.INSTANCE.start();
    }

    protected ShareInfo.ShareType getShareType() {
        return ShareInfo.ShareType.ARTICLE;
    }

    @Override
    public void share(AppCompatActivity activity, MediaMetadataCompat metadataCompat) {
        new ShareInfo.Builder(activity)
                .setTitle(metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
                .setContent(metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION))
                .setImage(metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI))
                .setId((int) metadataCompat.getLong("__DETAIL_ID__"))
                .setShareType(getShareType())
                .share();
    }
}
