/*
 * Queues audio downloads through FileDownloader, saves each DownloadAudio record through
 * DownloadAudioDAO, and passes the library's callbacks on to registered observers. enqueue builds
 * a queued task that carries the record as its tag and uses the one shared DownloadListener,
 * records the url and task id in both directions, and saves the record. Queued tasks run only once
 * start() hands the same listener to FileDownloader to run them one after another. The listener
 * keeps the downloading flag current, marks finished records as downloaded, and forwards each
 * event only to observers whose intercept accepts the task.
 */
package com.prinonix.kungfufinance.ui.download

import com.prinonix.kungfufinance.bean.DownloadAudio
import com.prinonix.kungfufinance.cache.CacheManager
import com.prinonix.kungfufinance.database.DownloadAudioDAO
import com.welnetro.component.common.SimpleDownloadListener
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

object DownloadHelper {

    /**
     * Set true by progress and false by completed, error and paused; started and pending leave it
     * unchanged.
     */
    var downloading = false
    private val listener = DownloadListener()
    private val observers = ArrayList<SimpleDownloadListener>()
    /**
     * Maps url to task id for pause; a second enqueue of the same url overwrites the earlier id.
     */
    private val taskIdMap = HashMap<String, Int>()
    /**
     * Maps task id back to url; completed never removes entries here, so lookups keep working
     * after a download finishes.
     */
    private val urlMapId = HashMap<Int, String>()

    /**
     * The task is enqueued before the record is saved, and the same object becomes the task tag
     * that completed later updates.
     */
    fun enqueue(download: DownloadAudio) {
        val taskId = createTask(download)
        taskIdMap[download.url] = taskId
        urlMapId[taskId] = download.url
        DownloadAudioDAO.updateOrInsert(download)
    }

    fun enqueue(downloads: List<DownloadAudio>) {
        downloads.forEach {
            enqueue(it)
        }
    }

    /**
     * An unknown url, or one whose download already completed, does nothing.
     */
    fun pause(url: String) {
        taskIdMap[url]?.let {
            FileDownloader.getImpl().pause(it)
        }
    }

    fun pauseAll() = FileDownloader.getImpl().pauseAll()

    private fun createTask(download: DownloadAudio): Int {
        return FileDownloader
            .getImpl()
            .create(download.url)
            .setPath(CacheManager.getDownloadFilePath(download.url))
            .setCallbackProgressTimes(500)
            .setCallbackProgressMinInterval(500)
            .setListener(listener)
            .setTag(download)
            .asInQueueTask()
            .enqueue()
    }

    /**
     * Returns an empty string when the id was never enqueued.
     */
    fun getUrlByTaskId(id: Int) = urlMapId[id] ?: ""

    fun start() {
        // The second argument asks FileDownloader to run the queued tasks serially with the shared
        // listener.
        FileDownloader.getImpl().start(listener, true)
    }

    /**
     * Null listeners and ones already registered are ignored, so each observer is notified once
     * per event.
     */
    fun register(listener: SimpleDownloadListener?) {
        if (null != listener && !observers.contains(listener)) {
            observers.add(listener)
        }
    }

    fun unRegisterDownloadListener(listener: SimpleDownloadListener?) {
        listener?.let { observers.remove(listener) }
    }

    class DownloadListener : FileDownloadListener() {

        override fun warn(task: BaseDownloadTask) {
            observers.forEach {
                if (it.intercept(task)) it.warn(task)
            }
        }

        override fun started(task: BaseDownloadTask) {
            observers.forEach {
                if (it.intercept(task)) it.started(task)
            }
        }

        /**
         * The flag is cleared, the url mapping dropped and the record saved before observers are
         * told, so they see the stored state.
         */
        override fun completed(task: BaseDownloadTask) {
            downloading = false
            taskIdMap.remove(task.url)
            (task.tag as? DownloadAudio)?.apply {
                // State 1 marks the record as downloaded.
                downloadState = 1
                DownloadAudioDAO.updateOrInsert(this)
            }
            observers.forEach {
                if (it.intercept(task)) it.completed(task)
            }
        }

        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            observers.forEach {
                if (it.intercept(task)) it.pending(task, soFarBytes, totalBytes)
            }
        }

        override fun error(task: BaseDownloadTask, e: Throwable?) {
            downloading = false
            observers.forEach {
                if (it.intercept(task)) it.error(task, e)
            }
        }

        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            downloading = true
            observers.forEach {
                if (it.intercept(task)) it.progress(task, soFarBytes, totalBytes)
            }
        }

        override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            downloading = false
            observers.forEach {
                if (it.intercept(task)) it.paused(task, soFarBytes, totalBytes)
            }
        }
    }
}
