/*
 * Lists the downloaded audios of one genre passed in the intent and lets the user switch between
 * two sort orders, which are stored per genre through DownloadAudioDAO. Whenever the list changes,
 * the adapter items and the playback queue passed to subscribe are rebuilt from getDataByOrder.
 * That way an index into one is also an index into the other. Media callbacks turn the playing
 * media id into such an index, which is used to mark the audio read and redraw its row. After a
 * batch delete the genre's audios are reloaded, RESULT_OK is reported, and the screen closes if
 * none remain.
 */
package com.prinonix.kungfufinance.ui.download

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.widget.TextView
import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.audio.model.AudioPlay
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity
import com.prinonix.kungfufinance.bean.DownloadAudio
import com.prinonix.kungfufinance.bean.DownloadAudioGenre
import com.prinonix.kungfufinance.bean.GenreType
import com.prinonix.kungfufinance.database.DownloadAudioDAO
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.MultiTypeItems
import com.welnetro.core.api.OnItemClickListener

class DownloadGenreActivity : AudioBaseActivity() {
    private lateinit var genre: DownloadAudioGenre

    private val items = MultiTypeItems()
    private val adapter = MultiTypeAdapter(items)

    private var order: Int = 0
    private var currentPlayPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.download_genre_activity)
        // Only set through startForResult; a missing extra fails at the first use of genre.
        genre = intent.getParcelableExtra(ARGS_GENRE)
        findViewById<Toolbar>(R.id.toolbar).title = genre.name
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        adapter.register(DownloadAudio::class.java, DownloadAudioBinder(this, object : OnItemClickListener<DownloadAudio> {
            override fun onItemClick(item: DownloadAudio) {
                handleAudioPlayPause(genre.name, item.id)
            }
        }))
        val recyclerView: RecyclerView = findViewById(R.id.recycler)
        recyclerView.adapter = adapter
        // 0 is ORDER_DES and 1 is ORDER_AES; the value must be read before the first
        // getDataByOrder call.
        order = DownloadAudioDAO.findGenreOrder(genre.audioType, genre.id)
        items.addAll(getDataByOrder())
        adapter.notifyDataSetChanged()

        findViewById<TextView>(R.id.tv_order).setOnClickListener {
            // Flips 0 to 1 and 1 to 0, then saves the new order so reopening this genre keeps it.
            order = 1 - order
            DownloadAudioDAO.updateGenreOrder(genre.audioType, genre.id, order)
            refreshOrderIcon()
            refreshOrderText()
            items.clear()
            items.addAll(getDataByOrder())
            adapter.notifyDataSetChanged()
            // Resubscribing keeps the queue order the same as the newly displayed order.
            subscribeAudio()
        }

        findViewById<TextView>(R.id.delete).setOnClickListener {
            BatchDeleteActivity.startForResult(this, genre, REQUEST_CODE_DELETE)
        }

        refreshCount()
        refreshOrderIcon()
        subscribeAudio()
        refreshOrderText()
    }

    private fun refreshCount() {
        findViewById<TextView>(R.id.tv_count).text = getString(R.string.download_audio_count, genre.items!!.size)
    }

    private fun refreshOrderIcon() {
        findViewById<AppCompatImageView>(R.id.iv_arrow).setImageResource(if (order == ORDER_DES) R.drawable.ic_arrow_down_gray_12dp else R.drawable.ic_arrow_up_gray_12dp)
    }

    private fun refreshOrderText() {
        findViewById<TextView>(R.id.tv_order).text = if (order == ORDER_DES) getString(R.string.negative_order) else getString(R.string.positive_order)
    }

    /**
     * Ordinary genres sort by id, but the LAST_DOWNLOAD genre keeps its stored sequence and only
     * reverses it for descending. Example: with ids [3,1,2], an ordinary genre gives [3,2,1]
     * descending and [1,2,3] ascending, while LAST_DOWNLOAD gives [2,1,3] and [3,1,2].
     */
    private fun getDataByOrder(): List<DownloadAudio> {
        return if (order == ORDER_DES) {
            if (genre.audioType != GenreType.LAST_DOWNLOAD.type)
                genre.items!!.sortedByDescending { it.id }
            else
                genre.items!!.reversed()
        } else {
            if (genre.audioType != GenreType.LAST_DOWNLOAD.type)
                genre.items!!.sortedBy { it.id }
            else
                genre.items!!
        }
    }

    /**
     * Each queue entry copies the audio's fields, but the genre is set to this screen's genre
     * name, matching the name passed to subscribe.
     */
    private fun subscribeAudio() {
        val list = getDataByOrder().map {
            AudioPlay.Builder().setId(it.id).setDetailId(it.detailId)
                    .setAudio(it.url).setAuthor(it.author)
                    .setAudioSize(it.size).setLength(it.length)
                    .setTitle(it.title).setSubTitle(it.subTitle)
                    .setThumb(it.thumb).setType(it.type)
                    .setGenre(genre.name).setGenreType(it.genreType)
                    .setGenreName(it.genreName).setGenreId(it.genreId)
                    .setGenreThumb(it.genreThumb).build()
        }
        subscribe(genre.name, list, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DELETE && resultCode == Activity.RESULT_OK) {
            // The LAST_DOWNLOAD genre reloads through a different DAO query than the other genres,
            // which filter by type and id.
            genre.items = if (genre.audioType == GenreType.LAST_DOWNLOAD.type)
                DownloadAudioDAO.getDownloadAudios(1)
            else
                DownloadAudioDAO.getDownloadAudios(genre.audioType, genre.id)
            // Set before the empty check, so the caller learns of the deletion even when this
            // screen then finishes.
            setResult(Activity.RESULT_OK)
            if (genre.items!!.isEmpty() != true) {
                items.clear()
                items.addAll(getDataByOrder())
                adapter.notifyDataSetChanged()
                refreshCount()
                subscribeAudio()
            } else {
                // Nothing left to show, so the screen closes instead of showing an empty list.
                finish()
            }
        }
    }

    override fun onMediaSessionConnected() {
        // Syncs with the current metadata and state only when there are rows to update and the
        // browser is connected.
        if (!items.isEmpty() && mediaBrowser.isConnected) {
            val mediaController1 = MediaControllerCompat.getMediaController(this)
            val playbackState = mediaController1.playbackState
            val mediaController = MediaControllerCompat.getMediaController(this)
            updateMetadata(mediaController.metadata)
            updatePlaybackState(playbackState)
        }
    }

    override fun updateMetadata(metadata: MediaMetadataCompat?) {
        super.updateMetadata(metadata)
        if (metadata != null) {
            val description = metadata.description
            refreshPlayingPosition(description.mediaId)
            // Stops when the playing audio is not in this genre.
            if (!isCurrentPlayingPositionValid())
                return
            // Indexing getDataByOrder is valid because items was filled from the same call with
            // the same order.
            val audio = getDataByOrder()[currentPlayPosition]
            // Persists the read flag only on its first play, so repeated metadata updates do not
            // write again.
            if (!audio.isRead) {
                audio.isRead = true
                DownloadAudioDAO.updateOrInsert(audio)
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun refreshPlayingPosition(mediaId: String?) {
        // Reset first, so a null or non-numeric media id leaves position -1.
        currentPlayPosition = -1
        try {
            val audioPlayId = mediaId?.toInt() ?: return
            // -1 when the playing audio is not in this genre
            currentPlayPosition = getDataByOrder().indexOfFirst { it.id == audioPlayId }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    override fun updatePlaybackState(state: PlaybackStateCompat?) {
        super.updatePlaybackState(state)
        if (state != null && isCurrentPlayingPositionValid()) {
            adapter.notifyItemChanged(currentPlayPosition)
        }
    }

    /**
     * The bounds check uses items, which has the same size as the getDataByOrder list indexed in
     * updateMetadata.
     */
    private fun isCurrentPlayingPositionValid() = currentPlayPosition >= 0 && items.size > currentPlayPosition

    companion object {
        private const val ARGS_GENRE = "args_genre"
        private const val REQUEST_CODE_DELETE = 100
        private const val ORDER_DES: Int = 0
        private const val ORDER_AES: Int = 1

        /**
         * The caller receives RESULT_OK in its onActivityResult after any batch delete made here.
         */
        fun startForResult(activity: Activity, genre: DownloadAudioGenre, requestCode: Int) {
            val intent = Intent(activity, DownloadGenreActivity::class.java)
            intent.putExtra(ARGS_GENRE, genre)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
