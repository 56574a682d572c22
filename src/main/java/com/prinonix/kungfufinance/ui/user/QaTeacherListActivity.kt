/*
 * Pages a list of QaTeacher entries through LoadMoreActivity: each page from Api.qaTeacherList is
 * parsed and passed to parse, and failures are passed to fail. While the screen is shown it
 * overwrites the global Util type, and it puts back the value saved in register when it is
 * destroyed.
 */
package com.prinonix.kungfufinance.ui.user

import com.prinonix.kungfufinance.Api
import com.prinonix.kungfufinance.bean.QaTeacher
import com.prinonix.kungfufinance.ui.user.binder.QaTeacherBinder
import com.google.gson.reflect.TypeToken
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.ui.LoadMoreActivity
import com.welnetro.core.model.LoadMoreData
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.core.utils.Util

@Deprecated("废弃")
class QaTeacherListActivity : LoadMoreActivity<QaTeacher>() {

    /**
     * The Util type read in register, written back in onDestroy.
     */
    private var type: String? = null
    override fun register(adapter: MultiTypeAdapter) {
        type = Util.getType()
        adapter.register(QaTeacher::class.java, QaTeacherBinder(this))
    }

    override fun getData(page: Int) {

        Api.qaTeacherList(page, ResponseListener {
            val loadMoreData: LoadMoreData<QaTeacher> =
                    JsonUtil.fromJson(it.response, object : TypeToken<LoadMoreData<QaTeacher>>() {})
            parse(loadMoreData)

        }, FailureListener {
            fail(it)
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the global type is set again each time the screen comes
        // back to the front.
        Util.setType("X007")

    }


    override fun onDestroy() {
        super.onDestroy()
        Util.setType(type)
    }

}
