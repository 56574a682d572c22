/*
 * Lets the user answer a question with text and up to nine picked images. Typing keeps the content
 * field and a character counter current. Picking images asks for storage permission, opens the
 * Matisse picker and, on its result, replaces the URI list and resets upload progress. Sending
 * shows a progress dialog and uploads the images one at a time, collecting the returned URLs, then
 * posts the answer text with those URLs. On success it sets RESULT_OK, posts an EventBus event and
 * finishes; any failure dismisses the dialog and shows the error message.
 */
package com.welnetro.community.ui.qa

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welnetro.community.CommunityApi
import com.welnetro.community.R
import com.welnetro.community.ui.post.PostActivity
import com.welnetro.community.ui.post.SelectedImageAdapter
import com.welnetro.component.AutoMeasureGridLayoutManager
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.model.Event
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.ToastUtils
import com.welnetro.router.Router
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.PicassoEngine

import io.reactivex.disposables.Disposable

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus

@Route(path = "/community/qa/answer_by_text")
class AnswerByTextActivity : PostActivity() {

    /**
     * Set from the "questionId" intent extra during Router.inject; keeps 0 when the extra is
     * absent.
     */
    @Autowired
    @JvmField
    var questionId: Int = 0

    @Autowired
    @JvmField
    var questionContent: String = ""

    /**
     * Untrimmed editor text kept by the watcher; only its emptiness decides whether sending
     * starts.
     */
    private var content: String = ""

    /**
     * Next image to upload; with uploadedUrls it lets a repeated send resume where it stopped,
     * e.g. with 3 images and 2 uploaded, the next send uploads only the third.
     */
    private var currentUploadIndex = 0
    private val uploadedUrls: ArrayList<String> = arrayListOf()

    /**
     * Null until the picker first returns a result.
     */
    private var uris: MutableList<Uri>? = null

    /**
     * Tapping a selected image removes it from the list.
     */
    private val adapter = SelectedImageAdapter(object : OnItemClickListener<Uri> {
        override fun onItemClick(uri: Uri) {
            onRemove(uri)
        }
    })

    private var sendEnable: Boolean = false

    private val watcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {

            content = findViewById<AppCompatEditText>(R.id.text).text.toString()
            // Shows the length against MAX, e.g. "12/2000".
            findViewById<TextView>(R.id.left).text = "${content.length}/$MAX"
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_post_article_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        // Returns true only when sending starts; empty content shows an alert and falls through to
        // false.
        if (item.itemId == R.id.send) {
            if (content.isNotEmpty()) {
                send()
                return true
            }
            AlertDialog.Builder(this).setMessage("你还没有输入内容").setPositiveButton("确定", null).show()
        }
        return false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before questionContent is shown below, or the field would still hold its
        // default.
        Router.inject(this)

        setContentView(R.layout.community_answer_by_text_activity)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<TextView>(R.id.question).text = questionContent
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // Lays the selected images out in three columns.
        findViewById<RecyclerView>(R.id.recycler).layoutManager = AutoMeasureGridLayoutManager(this, 3)
        findViewById<AppCompatImageView>(R.id.select).setOnClickListener { selectImage() }
        findViewById<AppCompatEditText>(R.id.text).addTextChangedListener(watcher)
    }

    private fun onRemove(uri: Uri) {

        uris?.let {

            // Position is read before removal so the adapter is told which row disappeared.
            val position = it.indexOf(uri)
            it.remove(uri)
            adapter.notifyItemRemoved(position)
        }
    }

    private var disposable: Disposable? = null

    private fun selectImage() {

        // Kept so onDestroy can cancel the permission request.
        disposable = RxPermissions(this).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe { granted ->
            if (granted) {
                // JPEG and PNG only, at most 9 images; the result comes back to onActivityResult
                // under REQUEST_CODE_CHOOSE.
                Matisse.from(this).choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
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
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            uris = Matisse.obtainResult(data)
            // A new selection drops progress and URLs from any earlier partial upload, so all new
            // images upload on the next send.
            currentUploadIndex = 0
            uploadedUrls.clear()
            adapter.replace(uris)
        }
    }

    private fun send() {

        showProgressDialog()

        // With no images, or with all of them already uploaded, the answer is posted at once.
        if (uris.isNullOrEmpty() || currentUploadIndex >= uris!!.size)
            postTweet()
        else
            uploadImage()
    }

    // Uploads the selected images one after another, then posts the answer
    private fun uploadImage() {

        if (currentUploadIndex >= uris!!.size)
            return

        val uri = uris!![currentUploadIndex]

        CommunityApi.uploadImage(this, uri, ResponseListener {

            // URLs are added in upload order, matching the order of uris.
            val url = it.response.optString("url")
            uploadedUrls.add(url)
            // Each success advances the index and either starts the next upload or posts once the
            // last image is done.
            currentUploadIndex++
            if (currentUploadIndex >= uris!!.size) {
                postTweet()
            } else {
                uploadImage()
            }
        }, FailureListener {

            // The index is left unchanged, so a later send retries from this image.
            ToastUtils.showToast(it.message)
            dismissDialog()
        })
    }

    private fun postTweet() {

        // Rereads and trims the editor text instead of using the untrimmed content property.
        val content = findViewById<AppCompatEditText>(R.id.text).text.toString().trim()
        CommunityApi.answerByText(questionId, content, uploadedUrls, ResponseListener {
            dismissDialog()
            ToastUtils.showToast(R.string.community_answer_success)
            setResult(RESULT_OK)
            // Lets other screens that listen on the default EventBus react to the new answer.
            EventBus.getDefault().post(Event("回答成功", 0))
            finish()
        }, FailureListener {
            dismissDialog()
            ToastUtils.showToast(it.message)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the permission subscription so its callback no longer runs against this
        // activity.
        disposable?.dispose()
    }

    companion object {
        /**
         * Must match the code checked in onActivityResult.
         */
        private const val REQUEST_CODE_CHOOSE: Int = 100
        private const val MAX: Int = 2000
    }
}
