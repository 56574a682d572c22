/*
 * Hosts a two-tab pager for audio downloads: the first tab lists downloaded audio, and the second
 * lists audio not yet downloaded, with a count in its title. The activity keeps the downloaded
 * fragment so the media session connection and the second tab's callback can refresh it. It also
 * forwards activity results to every attached fragment. onCreate must read pagerAdapter before the
 * tabs are linked, since that read also assigns downloadedFragment.
 */
package com.prinonix.kungfufinance.ui.download

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity
import com.prinonix.kungfufinance.database.DownloadAudioDAO
import com.welnetro.core.base.BasePagerAdapter

class AudioDownloadActivity : AudioBaseActivity() {
    private var downloadedFragment: AudioDownloadedFragment? = null

    /**
     * Each read builds the pager fragments and overwrites downloadedFragment, so read it only once, in
     * onCreate.
     */
    private val pagerAdapter: BasePagerAdapter
        get() {
            val fragments = ArrayList<Fragment>()
            // A fragment the fragment manager already restored is reused, so recreating the
            // activity does not add a second downloaded fragment.
            downloadedFragment = supportFragmentManager.fragments
                    .filterIsInstance<AudioDownloadedFragment>().firstOrNull()
                    ?: AudioDownloadedFragment.newInstance()
            downloadedFragment!!.setMediaFragmentListener(this)
            fragments.add(downloadedFragment!!)
            // Whenever the not-downloaded tab calls back, the downloaded list reloads.
            fragments.add(NotDownloadFragment.newInstance(object : NotifyListener {
                override fun callback() {
                    downloadedFragment!!.refresh()
                }
            }))
            val titles = ArrayList<String>()
            titles.add(getString(R.string.downloaded))
            titles.add(notDownloadText)
            return BasePagerAdapter(supportFragmentManager, fragments, titles)
        }

    private val notDownloadText: String
        get() {
            // Counts the entries DownloadAudioDAO returns for argument 0. For example, a count of
            // 3 builds the title from not_downloaded_count with 3, and a count of 0 uses the plain
            // not_downloaded string.
            val count = DownloadAudioDAO.getDownloadAudios(0).size

            return if (count > 0) {
                getString(R.string.not_downloaded_count, count)
            } else {
                getString(R.string.not_downloaded)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_download)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val viewPager = findViewById<ViewPager>(R.id.pager)
        viewPager.adapter = pagerAdapter

        val tabs = findViewById<TabLayout>(R.id.tabs)
        tabs.setupWithViewPager(findViewById<ViewPager>(R.id.pager))
    }

    fun refreshNotDownloadCount() {
        val tabLayout = findViewById<TabLayout>(R.id.tabs)
        // Index 1 is the not-downloaded tab, the second title added in pagerAdapter.
        val tab = tabLayout.getTabAt(1)
        tab!!.text = notDownloadText
    }

    override fun onMediaSessionConnected() {
        super.onMediaSessionConnected()
        // downloadedFragment stays null until pagerAdapter is read, so the call is skipped before
        // then.
        if (downloadedFragment != null) {
            downloadedFragment!!.onConnected()
        }
    }

    override fun onMediaItemSelected(genre: String, itemId: Int) {
        handleAudioPlayPause(genre, itemId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
