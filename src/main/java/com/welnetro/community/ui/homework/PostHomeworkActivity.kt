/*
 * Lets the user write a reply to a homework item loaded by its routed id, attach up to nine JPEG
 * or PNG images, choose public or internal visibility, and submit it. onCreate wires the views and
 * loads the homework. The text watcher keeps mSendEnable in step with the text and rebuilds the
 * menu so the send item follows it. Sending shows a progress dialog, uploads each chosen Uri in
 * order through chained callbacks, collects the returned urls, and only then submits the text,
 * visibility and urls. Success sets RESULT_OK, posts an event and finishes; any failure closes the
 * dialog and shows a toast.
 */
package com.welnetro.community.ui.homework

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welnetro.community.CommunityApi
import com.welnetro.community.R
import com.welnetro.community.databinding.CommunityPostHomeworkActivityBinding
import com.welnetro.community.model.Homework
import com.welnetro.community.ui.post.SelectedImageAdapter
import com.welnetro.component.AutoMeasureGridLayoutManager
import com.welnetro.component.dialog.ProgressDialog
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.api.RetryCallback
import com.welnetro.core.base.CoreActivity
import com.welnetro.core.model.Event
import com.welnetro.core.model.Resource
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.core.utils.ToastUtils
import com.welnetro.router.Router
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.PicassoEngine

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

@Route(path = "/community/post_homework")
class PostHomeworkActivity : CoreActivity() {

    companion object {
        /**
         * Matched in onActivityResult to recognise the image picker's result.
         */
        private const val REQUEST_CODE_CHOOSE = 100
        /**
         * Used only as the denominator of the counter label, e.g. "12/800".
         */
        private const val MAX_TWEET_LENGTH = 800
    }

    /**
     * Filled from the intent extra "id" during Router.inject; stays 0 when the extra is absent,
     * and getHomework requests this id.
     */
    @Autowired
    @JvmField
    var id = 0

    private lateinit var binding: CommunityPostHomeworkActivityBinding

    private var mAdapter: SelectedImageAdapter? = null
    /**
     * The picker's latest result; each pick replaces it entirely and onRemove shrinks it.
     */
    private var mUris: MutableList<Uri>? = null
    /**
     * Uploaded urls in upload order; send resets it to null, and it stays null when no images are
     * attached.
     */
    private var mUploadedUrls: MutableList<String>? = null
    /**
     * Index in mUris of the image currently being uploaded.
     */
    private var mCurrentUploadIndex = 0
    /**
     * True only while the text is non-empty; it drives both the send item's state and the guard in
     * send().
     */
    private var mSendEnable = false
    private var progressDialog: ProgressDialog? = null

    private var disposable: Disposable? = null
    /**
     * Set only after getHomework succeeds; while it is null, postHomework just closes the dialog.
     */
    private var homework: Homework? = null

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            val text = binding.text.text.toString()
            // Only emptiness is checked, so whitespace-only text still enables sending.
            val send = !text.isNullOrEmpty()
            // The menu is rebuilt only when the state flips, e.g. on typing the first character or
            // deleting the last one.
            if (send != mSendEnable) {
                mSendEnable = send
                invalidateOptionsMenu()
            }
            binding.left.text = "${text.length}/$MAX_TWEET_LENGTH"
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.menu_post_article_activity, menu)
        menu.findItem(R.id.send).let {
            it.isEnabled = mSendEnable
            it.setIcon(if (mSendEnable) R.drawable.ic_send_yellow_24dp else R.drawable.ic_send_gray_24dp)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)

        // Any other item, including the up arrow, returns false after the superclass has handled
        // it.
        return when (item.itemId) {
            R.id.send -> {
                send()
                true
            }
            else -> false
        }
    }

    private fun send() {
        // Guards against a send while the text is empty, matching the disabled menu item.
        if (!mSendEnable) {
            return
        }
        showProgressDialog()
        // Reset so a repeated send starts from the first image with an empty url list.
        mCurrentUploadIndex = 0
        mUploadedUrls = null

        val uris = mUris
        if (uris.isNullOrEmpty()) {
            postHomework()
        } else {
            uploadImage()
        }
    }

    // Uploads the selected images one at a time, then posts the homework.
    private fun uploadImage() {
        if (mCurrentUploadIndex >= mUris!!.size) {
            return
        }
        val uri = mUris!![mCurrentUploadIndex]
        CommunityApi.uploadImage(this, uri, ResponseListener {
            val url = it.response.optString("url")
            addUrl(url)

            // Each upload starts only from the previous one's success callback, so urls keep Uri
            // order. With 3 images, indexes 0 and 1 advance; after index 2 succeeds, 2 >= 3-1 and
            // the homework is posted.
            if (mCurrentUploadIndex >= mUris!!.size - 1) {
                postHomework()
            } else {
                mCurrentUploadIndex++
                uploadImage()
            }
        }, FailureListener {
            // A failed upload ends the chain; the user can send again, which restarts from index
            // 0.
            dismissDialog()
            ToastUtils.showToast(it.message)
        })
    }

    private fun addUrl(url: String) {
        if (mUploadedUrls == null) {
            mUploadedUrls = ArrayList()
        }
        mUploadedUrls!!.add(url)
    }

    private fun postHomework() {
        // Strips leading and trailing characters up to and including space, which covers control
        // characters.
        val text = binding.text.text.toString().trim { it <= ' ' }
        // A checked switch sends OUT (1); otherwise INNER (2) is sent.
        val overt = if (binding.overt.isChecked) OVERT.OUT else OVERT.INNER
        if (homework == null) dismissDialog()
        homework?.let { current ->
            CommunityApi.submitHomework(current, text, overt.value, mUploadedUrls, ResponseListener {
                dismissDialog()
                setResult(Activity.RESULT_OK)
                // Notifies any EventBus subscriber that a homework reply was posted.
                EventBus.getDefault().post(Event("post_homework", 0))
                finish()
            }, FailureListener {
                dismissDialog()
                ToastUtils.showToast(it.message)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Router.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.community_post_homework_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Tapping a selected image removes it from the selection.
        mAdapter = SelectedImageAdapter(object : OnItemClickListener<Uri> {
            override fun onItemClick(t: Uri) {
                onRemove(t)
            }
        })

        // Lays out the selected images in three columns.
        val linearLayoutManager = AutoMeasureGridLayoutManager(this, 3)
        binding.list.layoutManager = linearLayoutManager
        binding.list.adapter = mAdapter

        binding.selectImage.setOnClickListener {
            selectImage()
        }
        binding.text.addTextChangedListener(watcher)

        // Tapping the label toggles the switch, which fires the listener below to recolour the
        // label.
        binding.textPublic.setOnClickListener {
            binding.overt.toggle()
        }
        binding.overt.setOnCheckedChangeListener { _, isChecked ->
            val color = if (isChecked) ContextCompat.getColor(this, R.color.primary) else ContextCompat.getColor(this, R.color.community_color_white)
            binding.textPublic.setTextColor(color)
        }

        getHomework()
    }

    fun getHomework() {
        // Shows the loading state at once; executePendingBindings applies it without waiting for
        // the next frame.
        binding.resource = Resource.loading()
        binding.executePendingBindings()
        CommunityApi.homework(id, ResponseListener {
            homework = JsonUtil.fromJson(it.response, Homework::class.java)
            binding.resource = Resource.success()
            binding.homework = homework
            binding.executePendingBindings()
        }, FailureListener {
            binding.resource = Resource.error(it.message)
            // Retry calls getHomework again, which first resets the view to loading.
            binding.retryCallback = object : RetryCallback {
                override fun retry() {
                    getHomework()
                }
            }
            binding.executePendingBindings()
        })
    }

    private fun onRemove(uri: Uri) {
        // The index is taken before removal so the adapter can be told which position left; at -1
        // the Uri was not present and no notification is sent.
        val index = mUris!!.indexOf(uri)
        mUris!!.remove(uri)
        if (index != -1) {
            mAdapter!!.notifyItemRemoved(index)
        }
    }

    private fun selectImage() {
        // RxPermissions emits true only when both storage permissions are granted.
        disposable = RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { success ->
            if (success) {
                Matisse.from(this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                        .countable(false)
                        .maxSelectable(9)
                        .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(PicassoEngine())
                        .forResult(REQUEST_CODE_CHOOSE)
            } else {
                ToastUtils.showToast(R.string.permission_error)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker leaves the previous selection untouched.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // A new pick replaces the earlier images rather than adding to them.
            mUris = Matisse.obtainResult(data)
            mAdapter!!.replace(mUris)
        }
    }

    private fun showProgressDialog() {
        // Created on first use, then reused for later sends.
        if (progressDialog == null) {
            progressDialog = ProgressDialog()
        }
        progressDialog!!.show(supportFragmentManager, ProgressDialog::class.java.simpleName)
    }

    private fun dismissDialog() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the permission callback from opening the picker after this activity is
        // gone.
        disposable?.dispose()
    }

    /**
     * The int value of each entry is what submitHomework receives as the visibility.
     */
    enum class OVERT(val value: Int) {
        OUT(1),
        INNER(2)
    }
}
