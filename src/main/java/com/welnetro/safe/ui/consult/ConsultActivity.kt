/*
 * A consultation form screen that collects a name, a phone number, a gender and an answer time,
 * then submits them with SafeApi.addConsult along with the id handed to start. The gender and
 * answerTime fields hold the choices made in SimpleSelectDialog and stay null until the user picks
 * one. A shared TextWatcher enables the commit button only while both text fields hold text. On
 * success, a non-cancelable dialog appears, and its OK button finishes the activity.
 */
package com.welnetro.safe.ui.consult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher

import com.welnetro.core.base.CoreActivity
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.ToastUtils
import com.welnetro.safe.R
import com.welnetro.safe.SafeApi
import com.welnetro.safe.model.AnswerTime
import com.welnetro.safe.model.Gender
import com.welnetro.safe.model.generateAnswerTime
import com.welnetro.safe.model.generateGender
import com.welnetro.safe.ui.dialog.SimpleData
import com.welnetro.safe.ui.dialog.SimpleSelectDialog

import kotlinx.android.synthetic.main.safe_consult_activity.*

import java.util.ArrayList

class ConsultActivity : CoreActivity() {

    companion object {
        private const val ARGS_ID = "args_id"

        /**
         * The id defaults to 0, which is also the fallback the commit handler reads when the extra
         * is absent.
         */
        fun start(context: Context, id: Int = 0) {
            val intent = Intent(context, ConsultActivity::class.java)
            intent.putExtra(ARGS_ID, id)
            context.startActivity(intent)
        }
    }

    /**
     * Both selections stay null until chosen, and commit refuses to submit while either is null.
     */
    var gender: Gender? = null
    var answerTime: AnswerTime? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.safe_consult_activity)

        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // This color is applied to a selector's text once a choice is made.
        val color = ContextCompat.getColor(this, R.color.black)

        select_gender.setOnClickListener {
            // Each Gender contributes its text. The clicked index picks from this same list, and
            // generateGender turns that text back into a Gender, so the choice round-trips through
            // the display text.
            val data = ArrayList(Gender.values().map { SimpleData(it.text) })
            val dialog = SimpleSelectDialog.newInstance(data)
            dialog.setOnClickListener(object : SimpleSelectDialog.OnClickListener {
                override fun onClick(which: Int) {
                    val item = data[which]
                    gender = item.value.generateGender()
                    select_gender.text = item.value
                    select_gender.setTextColor(color)
                }
            })
            dialog.show(supportFragmentManager, dialog.javaClass.simpleName)

        }

        select_time.setOnClickListener {
            // This uses the same pattern as gender: the AnswerTime text is shown, and
            // generateAnswerTime parses it back.
            val data = ArrayList(AnswerTime.values().map { SimpleData(it.text) })
            val dialog = SimpleSelectDialog.newInstance(data)
            dialog.setOnClickListener(object : SimpleSelectDialog.OnClickListener {
                override fun onClick(which: Int) {
                    val item = data[which]
                    answerTime = item.value.generateAnswerTime()
                    select_time.text = item.value
                    select_time.setTextColor(color)
                }
            })
            dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
        }

        // Both fields share one watcher, so editing either one re-evaluates whether commit is
        // enabled.
        et_name.addTextChangedListener(watcher)
        et_phone.addTextChangedListener(watcher)
        commit.setOnClickListener {
            // The watcher tests untrimmed text, so whitespace-only input can enable the button.
            // This trimmed check rejects it.
            val name = et_name.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.showToast("姓名不能为空！")
                return@setOnClickListener
            }
            val phone = et_phone.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtils.showToast("电话不能为空！")
                return@setOnClickListener
            }
            // The checks run in order: name, phone, gender, then time. The first failure shows a
            // toast and stops submission.
            if (gender == null) {
                ToastUtils.showToast("请选择性别！")
                return@setOnClickListener
            }
            if (answerTime == null) {
                ToastUtils.showToast("请选择时间")
                return@setOnClickListener
            }
            val id = intent.getIntExtra(ARGS_ID, 0)
            // The non-null assertions rely on the checks above. A failure toasts the error's
            // message.
            SafeApi.addConsult(name, phone, gender!!, answerTime!!, id, ResponseListener {
                AlertDialog.Builder(this)
                        .setMessage(R.string.safe_consult_success)
                        .setPositiveButton(R.string.ok) { di, i -> finish() }
                        .setCancelable(false)
                        .show()
            }, FailureListener { ToastUtils.showToast(it.message) })
        }
    }

    /**
     * This is assigned during construction, so it already exists when onCreate registers it.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // This runs after every edit of either field.
            commit.isEnabled = et_name.text.toString().isNotEmpty() && et_phone.text.toString().isNotEmpty()
        }
    }
}
