/*
 * Lists the audio items still waiting to download and lets the user start or pause all of them,
 * delete one, or delete all. When the view is created, it loads the pending rows from the DAO,
 * binds them to the adapter and registers a listener with DownloadHelper. The helper's callbacks
 * find the active row by URL and keep its position in currentIndex. They update that row's bytes
 * as data arrives and drop the row when it completes. The downloading flag decides the start/pause
 * button text and icon, and the listener is unregistered in onDestroyView.
 */
package com.prinonix.kungfufinance.ui.download

import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.DownloadAudio
import com.prinonix.kungfufinance.cache.CacheManager
import com.prinonix.kungfufinance.database.DownloadAudioDAO
import com.welnetro.component.common.SimpleDownloadListener
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.CoreFragment
import com.welnetro.core.network.NetworkHelper
import com.welnetro.core.settings.SettingsManager
import com.welnetro.core.utils.FileUtils
import com.welnetro.core.utils.ToastUtils
import com.liulishuo.filedownloader.BaseDownloadTask

import java.io.File

class NotDownloadFragment : CoreFragment() {
    /**
     * Positions in this list are passed straight to the adapter's notify calls, so every removal
     * here is followed by a matching notify.
     */
    private var audios: MutableList<DownloadAudio>? = null
    private var adapter: NotDownloadAdapter? = null
    /**
     * Copied from DownloadHelper only when the view is created; after that, only this fragment's
     * own actions change it.
     */
    private var downloading: Boolean = false
    /**
     * Position in audios of the task that started most recently; progress and completed both act
     * on this row.
     */
    private var currentIndex: Int = 0
    var notifyListener: NotifyListener? = null
    internal var listener: SimpleDownloadListener = object : SimpleDownloadListener() {
        override fun started(task: BaseDownloadTask) {
            // Matches by URL, so the row of whichever task the helper starts becomes the target of
            // later events.
            this@NotDownloadFragment.currentIndex = this@NotDownloadFragment.audios!!.indexOfFirst { task.url == it.url }
        }

        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            // Change animations are switched off on the recycler, so this frequent per-row update
            // redraws without a cross-fade.
            this@NotDownloadFragment.audios!![this@NotDownloadFragment.currentIndex].bytesRead = soFarBytes
            this@NotDownloadFragment.adapter!!.notifyItemChanged(this@NotDownloadFragment.currentIndex)
        }

        override fun completed(task: BaseDownloadTask) {
            this@NotDownloadFragment.audios!!.removeAt(this@NotDownloadFragment.currentIndex)
            this@NotDownloadFragment.adapter!!.notifyItemRemoved(this@NotDownloadFragment.currentIndex)
            this@NotDownloadFragment.refreshTabText()
            // Once the last row finishes, the batch is over, so the button goes back to "start
            // all".
            if (this@NotDownloadFragment.audios!!.isEmpty()) {
                this@NotDownloadFragment.downloading = false
                this@NotDownloadFragment.refreshLayoutStart()
            }
            this@NotDownloadFragment.notifyListener?.callback()
        }

        override fun error(task: BaseDownloadTask, e: Throwable) {
            ToastUtils.showToast(e.message)
        }

        override fun intercept(task: BaseDownloadTask?): Boolean {
            return true
        }
    }

    companion object {
        /**
         * The listener is held only as a field, and completed() calls it with ?., so a null
         * listener is skipped.
         */
        fun newInstance(listener: NotifyListener): NotDownloadFragment {
            val fragment = NotDownloadFragment()
            fragment.notifyListener = listener
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.not_download_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the button show "pause" when the view is rebuilt while a batch is already running.
        downloading = DownloadHelper.downloading
        view.findViewById<LinearLayout>(R.id.layout_start).setOnClickListener {
            if (!downloading) {
                handleDownload()
            } else {
                pauseDownload()
            }
        }
        view.findViewById<LinearLayout>(R.id.layout_delete).setOnClickListener {
            // With nothing to delete, no confirmation dialog is shown.
            if (audios!!.isEmpty()) {
                return@setOnClickListener
            }
            AlertDialog.Builder(activity!!)
                    .setMessage(R.string.audio_downloading_delete_confirm)
                    .setPositiveButton(R.string.ok, DialogInterface.OnClickListener { di, i ->
                        realDeleteAll()
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show()
        }
        (view.findViewById<RecyclerView>(R.id.recycler).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = NotDownloadAdapter(this.context!!, object : OnItemClickListener<DownloadAudio> {
            override fun onItemClick(audio: DownloadAudio) {
                deleteItem(audio)
            }
        })
        view.findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // Loads the rows the DAO returns for 0, the same key that realDeleteAll clears.
        audios = DownloadAudioDAO.getDownloadAudios(0).toMutableList()
        adapter!!.replace(audios)
        // Registered only after audios and adapter are set, because the callbacks dereference both
        // with !!.
        DownloadHelper.register(listener)
        refreshLayoutStart()
    }

    private fun handleDownload() {
        if (audios!!.isEmpty()) {
            return
        }
        // True means checkNetwork has dealt with the case itself, through a toast or a dialog
        // whose continue button starts the download.
        if (checkNetwork()) {
            return
        }
        startDownload()
    }

    private fun pauseDownload() {
        DownloadHelper.pauseAll()
        downloading = false
        refreshLayoutStart()
    }

    private fun startDownload() {
        downloading = true
        refreshLayoutStart()
        // Pauses whatever the helper is running, then enqueues every row in list order and starts
        // them.
        DownloadHelper.pauseAll()
        audios!!.forEach { DownloadHelper.enqueue(it) }
        DownloadHelper.start()
    }

    internal fun realDeleteAll() {
        downloading = false
        DownloadHelper.pauseAll()
        DownloadAudioDAO.deleteAudioDownloads(0)
        this.audios!!.clear()
        this.adapter!!.notifyDataSetChanged()
        refreshTabText()
        refreshLayoutStart()
    }

    private fun refreshTabText() {
        // Only AudioDownloadActivity exposes the tab count; any other host is skipped.
        if (activity is AudioDownloadActivity) {
            (activity as AudioDownloadActivity).refreshNotDownloadCount()
        }
    }

    private fun refreshLayoutStart() {
        if (downloading) {
            // Uses view!!, so this must only run while the fragment's view exists.
            view!!.findViewById<TextView>(R.id.text_start).text = getString(R.string.pause_all)
            view!!.findViewById<AppCompatImageView>(R.id.icon).setImageResource(R.drawable.ic_pause_gray_24dp)
        } else {
            view!!.findViewById<TextView>(R.id.text_start).text = getString(R.string.start_all)
            view!!.findViewById<AppCompatImageView>(R.id.icon).setImageResource(R.drawable.ic_play_arrow_gray_24dp)
        }
    }

    private fun checkNetwork(): Boolean {
        if (!NetworkHelper.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.no_network_message)
            return true
        } else if (!NetworkHelper.isWifiConnected() && !SettingsManager.isAllowCellularDownload()) {
            AlertDialog.Builder(activity!!)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.network_no_wifi_to_download)
                    .setPositiveButton(R.string.continue_download) { _, _ -> startDownload() }
                    .setNegativeButton(R.string.pause_download, null)
                    .show()
            return true
        }
        return false
    }

    private fun deleteItem(item: DownloadAudio) {
        // The index is taken before removal. For example, with rows 0–4 and the active row at 3,
        // deleting row 1 gives index 1 and currentIndex becomes 2, while deleting row 3 or 4
        // leaves it unchanged.
        val index = audios!!.indexOf(item)
        audios!!.remove(item)
        // Keep the downloading row's index in step when a row above it is removed.
        if (index in 0 until currentIndex) {
            currentIndex--
        }
        adapter!!.notifyDataSetChanged()
        if (downloading) {
            // During a batch, only this item's URL is paused, and the rest keep going.
            DownloadHelper.pause(item.url)
        }
        // Deletes this item's partial file from the download folder before removing its database
        // row.
        FileUtils.deleteFile(File(CacheManager.getAudioDownloadPath(), CacheManager.getAudioDownloadFileName(item.url)))
        DownloadAudioDAO.deleteAudioDownloads(mutableListOf(item))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops helper callbacks from touching this fragment's list and views after its view is
        // gone.
        DownloadHelper.unRegisterDownloadListener(listener)
    }
}
