/*
 * Converts the two older download records into DownloadAudio objects for the migration in
 * DownloadAudioDAO, copying id, size, length, titles, thumbnail, url and author field by field.
 * The AudioDownload form takes its url from articleBanner, while the batch form takes it from
 * audio.
 */
package com.prinonix.kungfufinance.database

import com.prinonix.kungfufinance.bean.AudioDownload
import com.prinonix.kungfufinance.bean.BatchDownloadItem
import com.prinonix.kungfufinance.bean.DownloadAudio

/**
 * 旧model转换
 */
object ModelTransferHelper {

    /**
     * Converted entries keep download_state 1 when the old download had finished, else get 0, and
     * are given genre type and id 0. getDownloadAudios(0, 0) therefore returns them, and
     * isAudioDownload reports the finished ones as downloaded.
     */
    fun transfer(download: AudioDownload): DownloadAudio {
        val downloadDiary = DownloadAudio()
        downloadDiary.id = download.articleId
        downloadDiary.size = download.size
        downloadDiary.length = download.length
        downloadDiary.title = download.articleTitle
        downloadDiary.subTitle = download.subTitle
        downloadDiary.thumb = download.image
        downloadDiary.url = download.articleBanner
        downloadDiary.author = download.articleAuthor
        downloadDiary.isRead = download.isRead
        downloadDiary.downloadState = if (download.downloadState == AudioDownload.DOWNLOAD_STATE_DONE) 1 else 0
        downloadDiary.genreType = 0
        downloadDiary.genreId = 0
        return downloadDiary
    }

    /**
     * Batch items reach here only when their stored download_state is 1, so every result is marked
     * 1. genre_name is set from item.genre, but the migration's insert does not write the
     * genre_name column, so that column is not set for these rows.
     */
    fun transfer(item: BatchDownloadItem): DownloadAudio {
        val downloadDiary = DownloadAudio()
        downloadDiary.id = item.id
        downloadDiary.size = item.audioSize
        downloadDiary.length = item.audioLength
        downloadDiary.title = item.title
        downloadDiary.subTitle = item.subTitle
        downloadDiary.thumb = item.image
        downloadDiary.url = item.audio
        downloadDiary.author = item.author
        downloadDiary.genreName = item.genre
        downloadDiary.downloadState = 1
        downloadDiary.genreType = 0
        downloadDiary.genreId = 0
        return downloadDiary
    }
}
