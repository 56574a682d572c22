/*
 * Lets the user tick downloaded audio items of one genre and delete them together. startForResult
 * passes the genre as a parcelable extra. Its items fill a BatchDeleteAdapter, whose
 * id-to-selection map drives the count label and the select-all checkbox through refreshCount.
 * Confirming removes the chosen items' files, database rows and list entries, then finishes with
 * RESULT_OK. The cancel button finishes with RESULT_CANCELED.
 */
package com.prinonix.kungfufinance.ui.download

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.widget.CheckBox
import android.widget.TextView
import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.DownloadAudio
import com.prinonix.kungfufinance.bean.DownloadAudioGenre
import com.prinonix.kungfufinance.cache.CacheManager
import com.prinonix.kungfufinance.database.DownloadAudioDAO
import com.welnetro.core.api.Callback
import com.welnetro.core.base.CoreActivity
import com.welnetro.core.utils.FileUtils

class BatchDeleteActivity : CoreActivity() {

    private lateinit var genre: DownloadAudioGenre
    /**
     * The adapter calls refreshCount whenever a selection changes. That only happens once rows are
     * bound, after setContentView, so the views it looks up exist by then.
     */
    val adapter = BatchDeleteAdapter(this, Callback { refreshCount() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.batch_delete_activity)

        genre = intent.getParcelableExtra(ARGS_GENRE)
        findViewById<Toolbar>(R.id.toolbar).title = genre.name
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        adapter.replace(genre.items)
        // The map starts empty here, so the first count shows zero.
        refreshCount()
        findViewById<TextView>(R.id.delete).setOnClickListener {
            val savedMap = adapter.map
            val selectedMap = savedMap.filter { it.value }
            if (selectedMap.isNotEmpty()) {
                AlertDialog.Builder(this)
                        .setMessage(R.string.audio_downloading_delete_confirm)
                        .setPositiveButton(R.string.ok) { _, _ -> delete() }
                        .setNegativeButton(R.string.cancel, null).show()
            }
        }
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // This is a click listener rather than a checked-change listener because refreshCount sets
        // this checkbox in code. A programmatic change must not trigger selectedAll and rewrite
        // every row.
        findViewById<CheckBox>(R.id.check).setOnClickListener {
            adapter.selectedAll(findViewById<CheckBox>(R.id.check).isChecked)
        }
    }

    /**
     * Counts ids mapped to true, not map entries, since unticked rows stay in the map as false.
     * With 3 items, ticking all 3 ticks the select-all box; unticking one gives 2 of 3 and clears
     * it.
     */
    private fun refreshCount() {
        val savedMap = adapter.map
        val selectedMap = savedMap.filter { it.value }
        findViewById<TextView>(R.id.count).text = getString(R.string.download_audio_count, selectedMap.size)
        if (selectedMap.size == adapter.itemCount) {
            if (!findViewById<CheckBox>(R.id.check).isChecked) {
                findViewById<CheckBox>(R.id.check).isChecked = true
            }
        }
        if (selectedMap.size != adapter.itemCount) {
            if (findViewById<CheckBox>(R.id.check).isChecked) {
                findViewById<CheckBox>(R.id.check).isChecked = false
            }
        }
    }

    /**
     * Returns early on an empty selection even though the dialog only opens with one. Files go
     * first, then database rows, then list entries, all for the same deleteList.
     */
    internal fun delete() {
        val map = adapter.map
        val selectedMap = map.filter { it.value }
        if (selectedMap.isEmpty()) return
        val deleteList = adapter.items!!.filter { selectedMap.containsKey(it.id) }
        deleteList.forEach { FileUtils.deleteFile(CacheManager.getDownloadFilePath(it.url)) }
        DownloadAudioDAO.deleteAudioDownloads(deleteList)
        adapter.items!!.removeAll(deleteList)
        adapter.notifyDataSetChanged()
        refreshCount()
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {

        private val ARGS_GENRE = "args_genre"

        /**
         * The caller gets RESULT_OK only after a deletion.
         */
        fun startForResult(activity: AppCompatActivity, genre: DownloadAudioGenre, requestCode: Int) {
            val intent = Intent(activity, BatchDeleteActivity::class.java)
            intent.putExtra(ARGS_GENRE, genre)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
