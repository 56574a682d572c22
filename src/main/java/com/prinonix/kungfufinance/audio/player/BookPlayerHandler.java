package com.prinonix.kungfufinance.audio.player;

import android.content.Context;

import com.welnetro.router.Router;
import com.welnetro.share.ShareInfo;

/**
 * The player's actions for a book's audio: its detail is the book, its image is a cover.
 */
public class BookPlayerHandler extends ArticlePlayerHandler {

    public BookPlayerHandler(OnDownloadProgressListener listener) {
        super(listener);
    }

    @Override
    public String getDetailText() {
        return "书籍详情";
    }

    @Override
    public void toDetail(Context context, long detailId) {
        Router.book((int) detailId);
    }

    @Override
    public int getImageWidth() {
        return dp(200);
    }

    @Override
    public int getImageHeight() {
        return dp(266);
    }

    @Override
    protected ShareInfo.ShareType getShareType() {
        return ShareInfo.ShareType.BOOK;
    }
}
