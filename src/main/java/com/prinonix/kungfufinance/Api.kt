/*
 * Issues GET requests to backend endpoints for configuration, books, channels, Q&A teacher lists
 * and push logging. Each method resolves a relative path constant through the private getUrl
 * extension and passes it, with a string query map and the caller's listeners, to
 * NetworkHelper.get. Results come back only through the listener callbacks, so no method returns
 * data.
 */
package com.prinonix.kungfufinance

import com.welnetro.core.api.CoreApi
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.NetworkHelper
import com.welnetro.core.network.ResponseListener

/**
 * Lets each path constant stay relative and be resolved through CoreApi.getUrl at call time.
 */
private fun String.getUrl(): String = CoreApi.getUrl(this)

object Api : CoreApi() {

    fun config(listener: ResponseListener) {
        // Passes null as the failure listener, so callers of config supply only a success
        // callback.
        NetworkHelper.get(CONFIG.getUrl(), mapOf(), listener, null)
    }

    fun listenBookAll(listener: ResponseListener, failureListener: FailureListener) {
        NetworkHelper.get(LISTEN_BOOK_ALL.getUrl(), mapOf(), listener, failureListener)
    }

    fun allBookList(page: Int, listener: ResponseListener, failureListener: FailureListener) {
        NetworkHelper.get(ALL_BOOK_LIST.getUrl(), hashMapOf("page" to page.toString()), listener, failureListener)
    }

    fun listenBookMore(id: Int, page: Int, listener: ResponseListener, failureListener: FailureListener) {
        NetworkHelper.get(LISTEN_BOOK_MORE.getUrl(), hashMapOf("tag_id" to id.toString(), "page" to page.toString()), listener,
            failureListener)
    }

    fun channelList(listener: ResponseListener, failureListener: FailureListener) {
        NetworkHelper.get(CHANNEL_LIST.getUrl(), mapOf(), listener, failureListener)
    }

    fun channelListMore(tag_id: Int, page: Int, listener: ResponseListener, failureListener: FailureListener) {
        // This endpoint takes the page under the key pn, while allBookList and listenBookMore send
        // page; for tag 5, page 2 the map is tag_id=5, pn=2.
        val params = hashMapOf<String, String>("tag_id" to tag_id.toString(), "pn" to page.toString())
        NetworkHelper.get(CHANNEL_LIST_MORE.getUrl(), params, listener, failureListener)
    }

    fun downloadAudioInfo(listener: ResponseListener) {
        // Uses the NetworkHelper.get overload with no parameter map and no failure listener.
        NetworkHelper.get(DOWNLOAD_AUDIO_INFO.getUrl(), listener)
    }

    fun qaTeacherList(pn: Int, listener: ResponseListener, failureListener: FailureListener) {
        NetworkHelper.get(QA_TEACHER_LIST.getUrl(), hashMapOf("pn" to pn.toString()), listener, failureListener)
    }

    fun qaHotScholarList(listener: ResponseListener, failureListener: FailureListener) {
        NetworkHelper.get(QA_FOLLOW_TEACHER_LIST.getUrl(), mapOf(), listener, failureListener)
    }

    // Both listeners are nullable, so a caller can log a push action without handling any
    // response.
    fun openPushLink(action: String, listener: ResponseListener?, failureListener: FailureListener?) {
        NetworkHelper.get(PUSH_LOG.getUrl(), hashMapOf("action" to action), listener, failureListener)
    }

    private const val CONFIG = "api/config"

    private const val ALL_BOOK_LIST = "api/books/all_book_list"

    private const val LISTEN_BOOK_ALL = "api/books/listen_book_all"

    private const val LISTEN_BOOK_MORE = "api/books/listen_book/more"

    private const val CHANNEL_LIST = "api/channels/channels"

    private const val CHANNEL_LIST_MORE = "api/channels/channels_more"

    private const val DOWNLOAD_AUDIO_INFO = "api/config/down_audio_info"

    private const val QA_TEACHER_LIST = "api/communities/qa/teacher_list"

    private const val QA_FOLLOW_TEACHER_LIST = "api/communities/qa/follow_teacher_list"

    // Public, unlike the other paths, so code outside Api can reference it.
    const val TOU_TIAO_HISTORY = "api/toutiao/history"

    private const val PUSH_LOG = "api/push/log"

}
