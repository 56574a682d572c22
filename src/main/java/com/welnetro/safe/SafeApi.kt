/*
 * Builds request parameters for the insurance and consult endpoints and sends them through
 * NetworkHelper, and every result reaches only the caller's listener pair. Each URL is a path
 * constant appended to SettingsManager.getWealthServerUrl(baseUrl), so setDebugUrl redirects all
 * of these calls. Gene selections are sent as a JSON array string under "genes", with each entry
 * keyed by protect_item_id when that is positive and by key otherwise. index, orderList and
 * orderDetail use GET, and all other requests use POST.
 */
package com.welnetro.safe

import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.NetworkHelper
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.settings.SettingsManager
import com.welnetro.safe.model.AnswerTime
import com.welnetro.safe.model.Gender
import com.welnetro.safe.model.Protect
import com.welnetro.safe.model.SelectedGene
import com.welnetro.safe.ui.PayType
import org.json.JSONArray
import org.json.JSONObject

class SafeApi {
    companion object {
        /**
         * type is always "3"; sex comes from gender.value and answer_type from answerTime.value,
         * both sent as text.
         */
        fun addConsult(name: String, tel: String, gender: Gender, answerTime: AnswerTime, id: Int,
                       listener: ResponseListener, failureListener: FailureListener) {
            val params = HashMap<String, String>()
            params["name"] = name
            params["tel"] = tel
            params["type"] = "3"
            params["sex"] = gender.value
            params["product_id"] = id.toString()
            params["answer_type"] = answerTime.value.toString()
            NetworkHelper.post(getUrl(ADD_CONSULT), params, listener, failureListener)
        }

        /**
         * An empty selectedGenes sends one entry built from protect, so a protect with id 12 gives
         * [{"protect_item_id":12,"value":...}]; otherwise each selected gene becomes one entry and
         * protect is ignored.
         */
        fun restrictGene(id: Int, protect: Protect, selectedGenes: List<SelectedGene> = ArrayList(),
                         selectedGene: SelectedGene?, listener: ResponseListener, failureListener: FailureListener) {
            val genes = JSONArray()
            if (selectedGenes.isEmpty()) {
                val gene = JSONObject()
                gene.put("protect_item_id", protect.id)
                gene.put("value", protect.value)
                genes.put(gene)
            } else {
                for (item in selectedGenes) {
                    val gene = JSONObject()
                    // A protectItemId of zero or below means the gene has no item id, so its key
                    // identifies it instead.
                    if (item.protectItemId > 0) {
                        gene.put("protect_item_id", item.protectItemId)
                    } else {
                        gene.put("key", item.key)
                    }
                    gene.put("value", item.value)
                    genes.put(gene)
                }
            }
            // oGene is a local var assigned inside the apply lambda, so Kotlin cannot smart-cast
            // it there, which is why the calls use ?.
            var oGene: JSONObject? = null
            selectedGene?.apply {
                oGene = JSONObject()
                if (this.protectItemId > 0) {
                    oGene?.put("protect_item_id", this.protectItemId)
                } else {
                    oGene?.put("key", this.key)
                }
                oGene?.put("value", this.value)
            }

            val params = hashMapOf(Pair("id", id.toString()), Pair("genes", genes.toString()))
            // When selectedGene is null, old_gene is left out of the request entirely rather than
            // sent empty.
            if(oGene != null)
                params["old_gene"] = oGene.toString()

            NetworkHelper.post(getUrl(RESTRICT_GENE), params, listener, failureListener)
        }

        /**
         * Uses the same per-gene encoding as restrictGene, but with no protect fallback, so an
         * empty list sends "genes" as "[]".
         */
        fun statement(id: Int, selectedGenes: List<SelectedGene>, listener: ResponseListener,
                      failureListener: FailureListener) {
            val genes = JSONArray()
            for (selectedGene in selectedGenes) {
                val gene = JSONObject()
                if (selectedGene.protectItemId > 0) {
                    gene.put("protect_item_id", selectedGene.protectItemId)
                } else {
                    gene.put("key", selectedGene.key)
                }
                gene.put("value", selectedGene.value)
                genes.put(gene)
            }

            val params = HashMap<String, String>()
            params["id"] = id.toString()
            params["genes"] = genes.toString()
            NetworkHelper.post(getUrl(STATEMENT_SHOW), params, listener, failureListener)
        }

        /**
         * Sends the same genes encoding as statement, with statement_id and product_id in place of
         * id.
         */
        fun statementSubmit(statementId: Int, productId: Int, selectedGenes: List<SelectedGene>,
                            listener: ResponseListener, failureListener: FailureListener) {
            val genes = JSONArray()
            for (selectedGene in selectedGenes) {
                val gene = JSONObject()
                if (selectedGene.protectItemId > 0) {
                    gene.put("protect_item_id", selectedGene.protectItemId)
                } else {
                    gene.put("key", selectedGene.key)
                }
                gene.put("value", selectedGene.value)
                genes.put(gene)
            }

            val params = HashMap<String, String>()
            params["statement_id"] = statementId.toString()
            params["product_id"] = productId.toString()
            params["genes"] = genes.toString()
            NetworkHelper.post(getUrl(STATEMENT_SUBMIT), params, listener, failureListener)
        }

        fun detail(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            val params = HashMap<String, String>()
            params["id"] = id.toString()
            NetworkHelper.post(getUrl(DETAIL), params, listener, failureListener)
        }

        fun insuredAttr(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            val params = HashMap<String, String>()
            params["id"] = id.toString()
            NetworkHelper.post(getUrl(INSURED_ATTR), params, listener, failureListener)
        }

        /**
         * The caller's map is posted unchanged, so the caller alone decides its keys.
         */
        fun detailInsure(param: Map<String, String>, listener: ResponseListener, failureListener: FailureListener) {
            NetworkHelper.post(getUrl(DETAIL_INSURE), param, listener, failureListener)
        }

        /**
         * pay_type is the numeric type of the PayType, sent as text.
         */
        fun createOrder(id: Int, insureNum: String, type: PayType, listener: ResponseListener, failureListener: FailureListener) {
            val params = HashMap<String, String>()
            params["id"] = id.toString()
            params["insure_num"] = insureNum
            params["pay_type"] = type.type.toString()
            NetworkHelper.post(getUrl(CREATE_ORDER), params, listener, failureListener)
        }

        /**
         * Sent as a GET with an empty parameter map.
         */
        fun index(listener: ResponseListener, failureListener: FailureListener) {
            NetworkHelper.get(getUrl(INDEX_LIST), HashMap(), listener, failureListener)
        }

        /**
         * Both pn and type go out as strings in the GET query parameters.
         */
        fun orderList(type: Int, pn: Int, listener: ResponseListener, failureListener: FailureListener) {
            NetworkHelper.get(getUrl(ORDER_LIST), hashMapOf("pn" to pn.toString(),
                    "type" to type.toString()),
                    listener, failureListener)
        }

        /**
         * The order is identified only by insure_num, and the request is a GET.
         */
        fun orderDetail(insureNum: String, listener: ResponseListener, failureListener: FailureListener) {
            NetworkHelper.get(getUrl(ORDER_DETAIL), hashMapOf("insure_num" to insureNum),
                    listener, failureListener)
        }

        /**
         * Takes the same insure_num-only parameter as orderDetail but is sent as a POST.
         */
        fun orderCheck(insureNum: String, listener: ResponseListener, failureListener: FailureListener) {
            NetworkHelper.post(getUrl(ORDER_CHECK), hashMapOf("insure_num" to insureNum),
                    listener, failureListener)
        }

        fun insureSurrender(insureNum: String, listener: ResponseListener, failureListener: FailureListener) {
            NetworkHelper.post(getUrl(ORDER_SURRENDER), hashMapOf("insure_num" to insureNum),
                    listener, failureListener)
        }

        /**
         * Paths have no leading slash because they are appended directly to a base that ends in
         * '/'.
         */
        private const val ADD_CONSULT = "api/money/Consult/add"
        private const val RESTRICT_GENE = "api/safe/detail/restrict_genes"
        private const val STATEMENT_SHOW = "api/safe/statement/show2"
        private const val STATEMENT_SUBMIT = "api/safe/statement/submit"
        private const val DETAIL = "api/safe/detail/show"
        private const val INSURED_ATTR = "api/safe/detail/insured_attr"
        private const val DETAIL_INSURE = "api/safe/detail/insure"
        private const val CREATE_ORDER = "api/safe/orders/create_order"
        private const val INDEX_LIST = "api/safe/index_group/list"
        private const val ORDER_LIST = "api/safe/orders/list"
        private const val ORDER_DETAIL = "api/safe/orders/detail"
        private const val ORDER_CHECK = "api/safe/orders/check"
        private const val ORDER_SURRENDER = "api/safe/cancel/surrender"

        private const val baseUrl = "https://api.safe-service.example/"
        /**
         * The server base is looked up on every request rather than cached here.
         */
        private fun getUrl(url: String) = SettingsManager.getWealthServerUrl(baseUrl) + url

        /**
         * Points the insurance requests, with the other wealth services', at another server (ending
         * in '/'); empty goes back to baseUrl.
         */
        @JvmStatic
        fun setDebugUrl(url: String) = SettingsManager.setWealthServerUrl(url)
    }


}
