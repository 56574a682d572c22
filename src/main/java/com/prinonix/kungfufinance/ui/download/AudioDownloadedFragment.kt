/*
 * Shows the user's downloaded audios, newest first, as one mixed list and registers them as a
 * playlist with the audio base fragment. Data flows from DownloadAudioDAO into downloadAudios,
 * which feeds two consumers: subscribeAudio turns each entry into an AudioPlay for playback, and
 * initData builds the list rows. The rows are a header with a see-all action, up to three recent
 * items, a genre header, and then one card per genre. downloadAudios is lateinit, so
 * getDownloadAudiosFromDatabase must run before either consumer. Metadata and playback callbacks
 * map the playing media id back to a recent row to mark it read and redraw it.
 */
package com.prinonix.kungfufinance.ui.download

import android.databinding.DataBindingUtil
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.audio.model.AudioPlay
import com.prinonix.kungfufinance.audio.ui.AudioBaseFragment
import com.prinonix.kungfufinance.bean.DownloadAudio
import com.prinonix.kungfufinance.bean.DownloadAudioGenre
import com.prinonix.kungfufinance.bean.GenreType
import com.prinonix.kungfufinance.database.DownloadAudioDAO
import com.prinonix.kungfufinance.databinding.AudioDownloadedFragmentBinding
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.MultiTypeItems
import com.welnetro.core.api.Callback
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.model.Resource

class AudioDownloadedFragment : AudioBaseFragment() {

    private lateinit var binding: AudioDownloadedFragmentBinding
    private val items = MultiTypeItems()
    private val adapter = MultiTypeAdapter(items)
    private lateinit var downloadAudios: List<DownloadAudio>
    /**
     * Adapter row of the playing audio, which is its index in downloadAudios plus one because row
     * 0 is the header; 0 means not found.
     */
    private var currentPlayPosition: Int = 0

    companion object {

        /**
         * Shared by genre cards and the see-all action; any result for it triggers refresh().
         */
        private const val REQUEST_CODE_GENRE = 100
        /**
         * Caps the recent rows and also bounds which play positions count as valid.
         */
        private const val LAST_DOWNLOAD_DISPLAY_COUNT = 3

        fun newInstance() = AudioDownloadedFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.audio_downloaded_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The database read is synchronous, so the loading status is replaced by success within
        // this same call.
        binding.resource = Resource.loading()
        binding.executePendingBindings()
        getDownloadAudiosFromDatabase()

        binding.resource = Resource.success()
        binding.count = downloadAudios.size
        binding.executePendingBindings()

        // One binder per item type placed in items: module headers, genre cards and single
        // downloads.
        adapter.register(DownloadModule::class.java, DownloadModuleBinder())

        // Opens the genre screen for a result so that returning to this fragment reloads the list.
        val onGenreItemClickListener = OnItemClickListener<DownloadAudioGenre> { t ->
            DownloadGenreActivity.startForResult(activity!!, t, REQUEST_CODE_GENRE)
        }

        adapter.register(DownloadAudioGenre::class.java, DownloadAudioGenreBinder(onGenreItemClickListener))

        val onDownloadItemClickListener = OnItemClickListener<DownloadAudio> { t ->
            mMediaFragmentListener?.onMediaItemSelected("最近下载", t.id)
        }

        // context!! throws if the fragment is detached when this runs.
        adapter.register(DownloadAudio::class.java, DownloadAudioBinder(context!!, onDownloadItemClickListener))
        subscribeAudio()

        binding.recycler.adapter = adapter

        initData()

        adapter.notifyDataSetChanged()
    }

    private fun getDownloadAudiosFromDatabase() {
        // 倒序排列,最近下载在前
        downloadAudios = DownloadAudioDAO.getDownloadAudios(1)
        // The list is reversed here, so index i in downloadAudios corresponds to adapter row i +
        // 1.
        downloadAudios = downloadAudios.reversed()
    }

    private fun subscribeAudio() {
        // Every download is mapped, not just the three shown rows, so the playlist covers all
        // downloads.
        val audios = downloadAudios.map {
            val builder = AudioPlay.Builder()
            builder.setId(it.id)
                    .setDetailId(it.detailId)
                    .setAudio(it.url)
                    .setAuthor(it.author)
                    .setAudioSize(it.size)
                    .setLength(it.length)
                    .setTitle(it.title)
                    .setSubTitle(it.subTitle)
                    .setThumb(it.thumb)
                    .setType(it.type)
                    .setGenre("最近下载")
                    .setGenreType(it.genreType)
                    .setGenreName(it.genreName)
                    .setGenreId(it.genreId)
                    .setGenreThumb(it.genreThumb)
            builder.build()
        }
        // The same label is passed to onMediaItemSelected in the download click listener.
        subscribe("最近下载", audios, false)
    }

    private fun initData() {
        // Cleared before the empty check, so an empty database leaves no rows at all, not even the
        // header.
        items.clear()

        if (downloadAudios.isEmpty()) return

        // Packs all downloads into a synthetic genre so the genre screen can show the full list.
        val onSeeAllClickListener = Callback {
            val downloadAudioGenre = DownloadAudioGenre()
            downloadAudioGenre.audioType = GenreType.LAST_DOWNLOAD.getType()
            downloadAudioGenre.items = downloadAudios
            downloadAudioGenre.name = "最近下载"
            DownloadGenreActivity.startForResult(activity!!, downloadAudioGenre, REQUEST_CODE_GENRE)
        }

        // The see-all label counts all downloads, not only the rows shown below it.
        items.add(DownloadModule(getString(R.string.last_download), getString(R.string.see_all_count, downloadAudios.size), onSeeAllClickListener))

        // groupBy keeps first-occurrence order, so every group stays newest-first.
        val genreTypeMap = downloadAudios.groupBy { it.genreType } // 以GenreType分组

        // 将最近下载的前三项添加到分区模块下面,点击可进入播放器
        val addCount = Math.min(LAST_DOWNLOAD_DISPLAY_COUNT, downloadAudios.size)
        items.addAll(downloadAudios.subList(0, addCount))

        // This header lands at row addCount + 1, right after the recent rows.
        items.add(DownloadModule(DownloadConfig.genreName))

        genreTypeMap[GenreType.CHANNEL.getType()]?.let { downloads ->
            if (downloads.isNotEmpty()) {
                // Channel downloads get one card per genreId, and the card's id, name and thumb
                // come from the first, newest, entry.
                items.addAll(downloads.groupBy { it.genreId }.values.map { downloadList ->
                    val c = downloadList[0]
                    val downloadAudioGenre = DownloadAudioGenre()
                    downloadAudioGenre.audioType = c.genreType
                    downloadAudioGenre.id = c.genreId
                    downloadAudioGenre.name = c.genreName
                    downloadAudioGenre.thumb = c.genreThumb
                    downloadAudioGenre.items = downloadList
                    downloadAudioGenre.count = downloadList.size
                    // reduce is safe because groupBy never produces an empty group; for example,
                    // sizes 10 and 20 give 30.
                    downloadAudioGenre.size = downloadList.asSequence().map { it.size }.reduce { a, b -> a + b }
                    downloadAudioGenre
                })
            }
        }

        // Book downloads are grouped per genreId the same way as channels.
        genreTypeMap[GenreType.BOOK.getType()]?.let { downloads ->
            if (downloads.isNotEmpty()) {
                items.addAll(downloads.groupBy { it.genreId }.values.map { downloadList ->
                    val c = downloadList[0]
                    val downloadAudioGenre = DownloadAudioGenre()
                    downloadAudioGenre.audioType = c.genreType
                    downloadAudioGenre.id = c.genreId
                    downloadAudioGenre.name = c.genreName
                    downloadAudioGenre.thumb = c.genreThumb
                    downloadAudioGenre.items = downloadList
                    downloadAudioGenre.count = downloadList.size
                    downloadAudioGenre.size = downloadList.asSequence().map { it.size }.reduce { a, b -> a + b }
                    downloadAudioGenre
                })
            }
        }

        // Each article type becomes a single card for all its downloads, named and illustrated
        // from DownloadConfig rather than from the items.
        genreTypeMap[GenreType.ARTICLE_DAILY.getType()]?.let { downloads ->
            if (downloads.isNotEmpty()) {
                val downloadAudioGenre = DownloadAudioGenre()
                val config = DownloadConfig.find(GenreType.ARTICLE_DAILY.getType())
                downloadAudioGenre.audioType = GenreType.ARTICLE_DAILY.getType()
                // Without a config entry the card keeps the default name and thumb of
                // DownloadAudioGenre.
                if (config != null) {
                    downloadAudioGenre.name = config.value
                    downloadAudioGenre.thumb = config.logo
                }
                downloadAudioGenre.items = downloads
                downloadAudioGenre.count = downloads.size
                downloadAudioGenre.size = downloads.asSequence().map { it.size }.reduce { a, b -> a + b }
                items.add(downloadAudioGenre)
            }
        }

        // Section order is fixed: channel, book, daily, goods, research, unknown. Other genre
        // types get no card but still appear in the recent rows and in see-all.
        genreTypeMap[GenreType.ARTICLE_GOODS.getType()]?.let { downloads ->
            if (downloads.isNotEmpty()) {
                val downloadAudioGenre = DownloadAudioGenre()
                val config = DownloadConfig.find(GenreType.ARTICLE_GOODS.getType())
                downloadAudioGenre.audioType = GenreType.ARTICLE_GOODS.getType()
                if (config != null) {
                    downloadAudioGenre.name = config.value
                    downloadAudioGenre.thumb = config.logo
                }
                downloadAudioGenre.items = downloads
                downloadAudioGenre.count = downloads.size
                downloadAudioGenre.size = downloads.asSequence().map { it.size }.reduce { a, b -> a + b }
                items.add(downloadAudioGenre)
            }
        }

        genreTypeMap[GenreType.ARTICLE_RESEARCH.getType()]?.let { downloads ->
            if (downloads.isNotEmpty()) {
                val downloadAudioGenre = DownloadAudioGenre()
                val config = DownloadConfig.find(GenreType.ARTICLE_RESEARCH.getType())
                downloadAudioGenre.audioType = GenreType.ARTICLE_RESEARCH.getType()
                if (config != null) {
                    downloadAudioGenre.name = config.value
                    downloadAudioGenre.thumb = config.logo
                }
                downloadAudioGenre.items = downloads
                downloadAudioGenre.count = downloads.size
                downloadAudioGenre.size = downloads.asSequence().map { it.size }.reduce { a, b -> a + b }
                items.add(downloadAudioGenre)
            }
        }

        genreTypeMap[GenreType.UNKNOWN.getType()]?.let { downloads ->
            if (downloads.isNotEmpty()) {
                val downloadAudioGenre = DownloadAudioGenre()
                val config = DownloadConfig.find(GenreType.UNKNOWN.getType())
                downloadAudioGenre.audioType = GenreType.UNKNOWN.getType()
                if (config != null) {
                    downloadAudioGenre.name = config.value
                    downloadAudioGenre.thumb = config.logo
                }
                downloadAudioGenre.items = downloads
                downloadAudioGenre.count = downloads.size
                downloadAudioGenre.size = downloads.asSequence().map { it.size }.reduce { a, b -> a + b }
                items.add(downloadAudioGenre)
            }
        }
    }

    override fun updateMetadata(metadata: MediaMetadataCompat?) {
        super.updateMetadata(metadata)

        metadata?.let {
            // The position is recomputed first, so the validity check below uses the new media id.
            refreshPlayingPosition(it.description.mediaId)

            if (isCurrentPlayingPositionValid()) {
                // Converts the adapter row back to a list index by undoing the header offset.
                val downloadAudio = downloadAudios[currentPlayPosition - 1]
                // The read flag is persisted only once, on the first time the item plays.
                if (!downloadAudio.isRead) {
                    downloadAudio.isRead = true
                    DownloadAudioDAO.updateOrInsert(downloadAudio)
                }

                // The whole list is redrawn so the previously playing row also updates.
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun refreshPlayingPosition(mediaId: String?) {
        // Reset first so a missing, unmatched or non-numeric id leaves no row marked as playing.
        currentPlayPosition = 0
        mediaId?.let {
            try {
                // Media ids are compared as integers against DownloadAudio.id; a non-numeric id
                // only logs the exception.
                val audioId = Integer.parseInt(it)
                for (i in 0 until downloadAudios.size) {
                    if (downloadAudios[i].id == audioId) {
                        // + 1 是给最近下载标题预留
                        currentPlayPosition = i + 1
                        break
                    }
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    override fun updatePlaybackState(state: PlaybackStateCompat?) {
        super.updatePlaybackState(state)

        if (isCurrentPlayingPositionValid()) {
            // Only the playing row is redrawn on state changes, and only when it is one of the
            // visible recent rows.
            adapter.notifyItemChanged(currentPlayPosition)
        }
    }

    /**
     * Rows 1 to 3 are the recent items; audios further down the list are not shown there and are
     * ignored.
     */
    private fun isCurrentPlayingPositionValid() = currentPlayPosition in 1..LAST_DOWNLOAD_DISPLAY_COUNT

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The result code is not checked, so any return from the genre screen reloads
            // everything.
            REQUEST_CODE_GENRE -> refresh()
        }
    }

    fun refresh() {
        // Rebuilds in dependency order: reload from the database, rebuild the rows, redraw the
        // list, then replace the playlist so it matches the new data.
        getDownloadAudiosFromDatabase()
        initData()
        adapter.notifyDataSetChanged()

        subscribeAudio()

        binding.resource = Resource.success()
        binding.count = downloadAudios.size
        binding.executePendingBindings()
    }
}
