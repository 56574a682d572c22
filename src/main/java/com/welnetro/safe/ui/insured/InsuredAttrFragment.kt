/*
 * Renders an insurance purchase form from an InsuredAttr JSON string passed in the fragment
 * arguments, then submits it and hands off to payment. After parsing, refreshInformation fills a
 * MultiTypeAdapter list with a relation picker, a start date, section titles and one AttrWrapper
 * row per usable attribute. The chosen relation decides whether a single self section appears or
 * separate applicant and insurant sections. Row binders report edits through a shared listener
 * into per-section maps keyed by Attr, and buy reads its form values only from those maps. buy
 * validates the maps in a fixed order, posts them as JSON array strings, and on success opens
 * SafePayActivity, whose OK result finishes the host activity.
 */
package com.welnetro.safe.ui.insured

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatCheckBox
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.MultiTypeItems
import com.welnetro.component.common.CustomClickSpan
import com.welnetro.component.dialog.ProgressDialog
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.CoreFragment
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.FileUtils
import com.welnetro.core.utils.JsonUtil
import com.welnetro.core.utils.RegexUtil
import com.welnetro.core.utils.SpanUtils
import com.welnetro.core.utils.TimeUtils
import com.welnetro.core.utils.ToastUtils
import com.welnetro.router.Router
import com.welnetro.safe.R
import com.welnetro.safe.SafeApi
import com.welnetro.safe.databinding.SafeInsuredAttrFragmentBinding
import com.welnetro.safe.model.Attr
import com.welnetro.safe.model.AttrParent
import com.welnetro.safe.model.AttrWrapper
import com.welnetro.safe.model.GeneType
import com.welnetro.safe.model.InsuredAttr
import com.welnetro.safe.model.Param
import com.welnetro.safe.model.Relation
import com.welnetro.safe.model.Relations
import com.welnetro.safe.model.StartDate
import com.welnetro.safe.model.Title
import com.welnetro.safe.model.getAttrType
import com.welnetro.safe.model.isSelf
import com.welnetro.safe.ui.SafePayActivity
import com.welnetro.safe.ui.dialog.SimpleData
import com.welnetro.safe.ui.dialog.SimpleSelectDialog
import com.welnetro.safe.ui.insured.adapter.AreaBinder
import com.welnetro.safe.ui.insured.adapter.CalendarBinder
import com.welnetro.safe.ui.insured.adapter.DropdownSelectBinder
import com.welnetro.safe.ui.insured.adapter.InputBinder
import com.welnetro.safe.ui.insured.adapter.JobBinder
import com.welnetro.safe.ui.insured.adapter.RelationBinder
import com.welnetro.safe.ui.insured.adapter.StartDateBinder
import com.welnetro.safe.ui.insured.adapter.TitleBinder
import me.drakeet.multitype.Linker
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

/**
 * Must be hosted by an AppCompatActivity, because onViewCreated and several binders cast the
 * activity to it.
 */
class InsuredAttrFragment : CoreFragment() {

    private lateinit var binding: SafeInsuredAttrFragmentBinding

    private lateinit var insuredAttr: InsuredAttr

    /**
     * Null until the user picks a relation. While it is null, refreshInformation shows the
     * applicant and insurant sections, and checkRelation blocks submission.
     */
    private var selectedRelation: Relation? = null

    /**
     * Per-section form state keyed by Attr, each holding the latest AttrWrapper for an attribute.
     * buy and the check methods read these maps, not the adapter items.
     */
    private val applicantMap = hashMapOf<Attr, AttrWrapper>()
    private val insurantMap = hashMapOf<Attr, AttrWrapper>()
    private val selfMap = hashMapOf<Attr, AttrWrapper>()
    private val contactMap = hashMapOf<Attr, AttrWrapper>()
    private val renewalMap = hashMapOf<Attr, AttrWrapper>()

    private val items = MultiTypeItems()
    private val adapter = MultiTypeAdapter(items)

    /**
     * Shared by every AttrWrapper binder, so an edited row is stored in the map of its own section
     * through saveData.
     */
    private val onItemClickListener = object : OnItemClickListener<AttrWrapper> {
        override fun onItemClick(data: AttrWrapper) {
            saveData(data)
        }
    }

    /**
     * Built before the first refreshInformation, which adds this same instance to the list, so the
     * StartDateBinder callback and buy see the same selectedDate.
     */
    private lateinit var startDate: StartDate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.safe_insured_attr_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The arguments must carry the string set by newInstance; parsing fails if it is missing
        // or is not a JSON object.
        val json = JSONObject(arguments!!.getString(ARGS_INSURED_ATTR))
        this.insuredAttr = JsonUtil.fromJson(json, InsuredAttr::class.java)

        binding.insuredAttr = this.insuredAttr
        binding.executePendingBindings()

        // Order matters: the binders must be registered and startDate built before
        // refreshInformation adds items. AreaBinder and JobBinder take their lists from
        // insuredAttr, so parsing comes first.
        initStartDate()

        initBottom()

        registerAdapter()

        refreshInformation()

        binding.list.adapter = adapter

        binding.buyInsurance.setOnClickListener { buy() }
    }

    /**
     * firstDate is a day offset from now, so a firstDate of 3 makes both StartDate values three
     * days ahead at the current time of day.
     */
    private fun initStartDate() {
        val start = getStartDay(insuredAttr.firstDate)
        this.startDate = StartDate(start, start)
    }

    private fun registerAdapter() {

        // Picking a relation rebuilds the whole list, since the relation decides which sections
        // appear.
        adapter.register(Relations::class.java, RelationBinder(context!!, object : OnItemClickListener<Relation> {
            override fun onItemClick(data: Relation) {
                selectedRelation = data
                refreshInformation()
            }
        }))

        // Only the chosen timestamp changes here; the list is not rebuilt.
        adapter.register(StartDate::class.java, StartDateBinder(activity as AppCompatActivity, object : OnItemClickListener<Long> {
            override fun onItemClick(data: Long) {
                startDate.selectedDate = data
            }
        }))

        adapter.register(Title::class.java, TitleBinder())

        // One-to-many registration: the Linker's result is an index into the binders passed to
        // to(), in that order.
        adapter.register(AttrWrapper::class.java)
                .to(
                        DropdownSelectBinder(activity!!, onItemClickListener),
                        CalendarBinder(activity as AppCompatActivity, onItemClickListener),
                        InputBinder(onItemClickListener),
                        AreaBinder(activity as AppCompatActivity, insuredAttr.areas, onItemClickListener),
                        JobBinder(activity as AppCompatActivity, insuredAttr.jobs, onItemClickListener))
                .withLinker(Linker { wrapper ->
                    when (getAttrType(wrapper.attr)) {
                        // Dropdown maps to 0, calendar to 1, area to 3 and job to 4.
                        GeneType.DROPDOWN -> return@Linker 0
                        GeneType.CALENDAR -> return@Linker 1
                        GeneType.AREA -> return@Linker 3
                        GeneType.JOB -> return@Linker 4
                        else -> {}
                    }
                    // Every other type falls back to InputBinder at index 2.
                    2
                })

    }

    private fun initBottom() {
        binding.price.text = SpanUtils.getSizeSpannableString(getString(R.string.rmb, insuredAttr.price.toString()), 0, 1, 12)

        // declare
        val termsSpan = object : CustomClickSpan(ContextCompat.getColor(context!!, R.color.safe_color_4c68b0)) {
            override fun onClick(widget: View?) {
                // Only terms with a URL are offered, and an empty result shows no dialog.
                insuredAttr.terms?.filter { !it.url.isNullOrEmpty() }?.let { terms ->
                    terms.map { SimpleData(it.name) }.let {
                        if (it.isNotEmpty()) {
                            val dialog = SimpleSelectDialog.newInstance(ArrayList(it)).apply {
                                onClickListener = object : SimpleSelectDialog.OnClickListener {
                                    override fun onClick(which: Int) {
                                        // which indexes the filtered terms, matching the order of
                                        // the dialog entries built from them.
                                        terms[which].let {
                                            // File URLs go to the download route; anything else
                                            // opens as a web page.
                                            if (FileUtils.isFileUrl(it.url)) Router.fileDownload(it.name, it.url)
                                            else Router.web(it.url)
                                        }
                                    }
                                }
                            }
                            dialog.show(activity!!.supportFragmentManager, dialog.javaClass.simpleName)
                        }
                    }
                }
            }
        }

        val declareSpan = object : CustomClickSpan(ContextCompat.getColor(this.context!!, R.color.safe_color_4c68b0)) {
            override fun onClick(widget: View?) {
                DeclareActivity.start(context!!, insuredAttr.insureDeclare)
            }
        }

        // The span offsets are fixed character positions, so safe_agree_insurance_declaration must
        // keep the terms link at characters 6 to 12 and the declaration link from 12 to the end.
        val s = getString(R.string.safe_agree_insurance_declaration)
        val spannableString = SpannableString(s)
        spannableString.setSpan(termsSpan, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(declareSpan, 12, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.declare.text = spannableString
        // LinkMovementMethod is what lets the TextView deliver taps to the click spans.
        binding.declare.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Rebuilds the items from scratch with fresh wrappers that replace the map entries for the
     * same Attr. Each rebuild therefore resets a section's values to empty or to the relationInfos
     * prefill. Maps of sections that are now hidden keep their entries, but buy chooses which maps
     * to send by relation.
     */
    private fun refreshInformation() {

        items.clear()

        items.add(Relations(selectedRelation, insuredAttr.relations))
        items.add(startDate)

        // With no relation chosen yet, the applicant and insurant layout is shown.
        if (selectedRelation != null && isSelf(selectedRelation!!)) {
            items.addAll(insuredAttr.self
                    .filter { getAttrType(it) != GeneType.UNKNOWN }
                    .map {
                        AttrWrapper(it, AttrParent.SELF).apply {
                            // Self rows are prefilled from the relationInfos entry under key "1",
                            // using the attribute's apiName for both name and value.
                            insuredAttr.relationInfos["1"]?.let { info ->
                                this.name = info[this.attr.apiName]
                                this.value = info[this.attr.apiName]
                            }
                        }.apply { selfMap[it] = this }
                    })
        } else {
            val applicant = insuredAttr.applicant
            items.add(Title(getString(R.string.safe_applicant_info)))
            items.addAll(applicant
                    .filter { getAttrType(it) != GeneType.UNKNOWN }
                    .map { AttrWrapper(it, AttrParent.APPLICANT).apply { applicantMap[it] = this } })

            // Insurant rows are prefilled from relationInfos for the chosen relation's value,
            // while applicant rows start empty.
            val map = selectedRelation?.let { this.insuredAttr.relationInfos[it.value] }
            val insurant = insuredAttr.insurant
            items.add(Title(getString(R.string.safe_insurant_info)))
            items.addAll(insurant
                    .filter { getAttrType(it) != GeneType.UNKNOWN }
                    .map {
                        AttrWrapper(it, AttrParent.INSURANT).apply {
                            map?.let { this.value = it[this.attr.apiName] }
                        }.apply { insurantMap[it] = this }
                    })
        }

        // Renewal and contact sections appear only when the model has those lists. Attributes of
        // UNKNOWN type are dropped from every section.
        insuredAttr.renewal?.let { list ->
            items.add(Title(getString(R.string.safe_renewal_information)))
            items.addAll(list
                    .filter { getAttrType(it) != GeneType.UNKNOWN }
                    .map { AttrWrapper(it, AttrParent.RENEWAL).apply { renewalMap[it] = this } })
        }

        insuredAttr.contact?.let { list ->
            items.add(Title(getString(R.string.safe_contact_info)))
            items.addAll(list
                    .filter { getAttrType(it) != GeneType.UNKNOWN }
                    .map { AttrWrapper(it, AttrParent.CONTACT).apply { contactMap[it] = this } })
        }

        // A full refresh is used because the item count and types change with each rebuild.
        adapter.notifyDataSetChanged()

    }

    /**
     * Storing the wrapper under its Attr keeps the section map pointing at the wrapper whose value
     * buy will send.
     */
    private fun saveData(data: AttrWrapper) {
        when (data.parent) {
            AttrParent.APPLICANT -> applicantMap[data.attr] = data
            AttrParent.INSURANT -> insurantMap[data.attr] = data
            AttrParent.SELF -> selfMap[data.attr] = data
            AttrParent.CONTACT -> contactMap[data.attr] = data
            AttrParent.RENEWAL -> renewalMap[data.attr] = data
        }
    }

    /**
     * check runs first and shows its own toast on failure, so nothing is sent until every check
     * passes.
     */
    private fun buy() {
        if (check()) {


            // A fresh copy parsed from the same arguments supplies the id and decides whether
            // renewal is sent.
            val json = JSONObject(arguments!!.getString(ARGS_INSURED_ATTR))
            val insuredAttr = JsonUtil.fromJson(json, InsuredAttr::class.java)


            // The selected timestamp is sent as a yyyy-MM-dd date string.
            val startDate = TimeUtils.formatTimeStamp(this.startDate.selectedDate, "yyyy-MM-dd")
            val contact = generateJsonArray(contactMap.values)
            // Every parameter is a string; each section is sent as a JSON array string of apiName
            // and value objects built by generateJsonArray.
            val params = hashMapOf("id" to insuredAttr.id.toString(), "relation_id" to selectedRelation!!.value, "start_date" to startDate, "contact" to contact)

            // Mirrors the form layout: a self relation sends only self, and any other relation
            // sends applicant and insurant.
            if (isSelf(selectedRelation!!))
                params["self"] = generateJsonArray(selfMap.values)
            else {
                params["applicant"] = generateJsonArray(applicantMap.values)
                params["insurant"] = generateJsonArray(insurantMap.values)
            }

            if (insuredAttr.renewal != null)
                params["renewal"] = generateJsonArray(renewalMap.values)

            // The dialog stays up until one of the two callbacks dismisses it.
            showProgressDialog()
            SafeApi.detailInsure(
                    params,
                    ResponseListener { response ->
                        if (!isAdded) return@ResponseListener
                        dismissProgressDialog()
                        // optInt and optString give 0 and an empty string when the response lacks
                        // id or insure_num, and those values reach createOrder unchanged.
                        val orderId = response.response.optInt("id")
                        val orderNo = response.response.optString("insure_num")

                        createOrder(orderId, orderNo)

                    },
                    FailureListener { error ->
                        if (!isAdded) return@FailureListener
                        dismissProgressDialog()
                        // A failure only shows the error message and keeps the form state, so the
                        // user can tap buy again.
                        AlertDialog.Builder(context!!).setMessage(error.message).setPositiveButton(R.string.ok, null).show()
                    })
        }
    }

    /**
     * Rows with empty values are left out, so an optional field the user skipped never appears in
     * the request. Param's toString must yield JSON object text, because each one is parsed again
     * with JSONObject.
     */
    private fun generateJsonArray(values: Collection<AttrWrapper>): String {
        val jsonArray = JSONArray()
        values.filter { !it.value.isNullOrEmpty() }
                .map { Param(it.attr.apiName, it.value) }
                .map { JSONObject(it.toString()) }
                .forEach { jsonArray.put(it) }
        return jsonArray.toString()
    }

    /**
     * The result comes back through onActivityResult under REQUEST_CODE_PAY.
     */
    private fun createOrder(orderId: Int, orderNo: String) {
        SafePayActivity.startForResult(activity as AppCompatActivity, orderId, orderNo, REQUEST_CODE_PAY)
    }

    /**
     * Only a paid order closes the form and passes RESULT_OK up to the caller; any other payment
     * result leaves the user on this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PAY) {
            if (resultCode == Activity.RESULT_OK) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }

    /**
     * Short-circuits, so only the first failing check shows a toast. checkRelation comes first
     * because the later checks dereference selectedRelation.
     */
    private fun check(): Boolean =
            checkRelation()
                    && checkSelf()
                    && checkApplicant()
                    && checkInsurant()
                    && checkRenewal()
                    && checkContact()
                    && checkDeclaration()

    private fun checkRelation(): Boolean {
        if (selectedRelation == null)
            ToastUtils.showToast(R.string.safe_please_choose_relation)
        return selectedRelation != null
    }

    /**
     * Which of the self or applicant and insurant checks runs depends on the relation, matching
     * what buy sends.
     */
    private fun checkSelf(): Boolean =
            if (!isSelf(selectedRelation!!)) true
            else checkAttrs(selfMap.values)

    private fun checkApplicant(): Boolean =
            if (isSelf(selectedRelation!!)) true
            else checkAttrs(applicantMap.values)

    private fun checkInsurant(): Boolean =
            if (isSelf(selectedRelation!!)) true
            else checkAttrs(insurantMap.values)

    private fun checkRenewal(): Boolean =
            if (insuredAttr.renewal == null) true
            else checkAttrs(renewalMap.values)

    /**
     * Reads the agreement checkbox from the inflated layout. When it is unchecked, the agreement
     * text itself is shown as the prompt.
     */
    private fun checkDeclaration() = view!!.findViewById<AppCompatCheckBox>(R.id.check).isChecked.apply {
        if (!this) ToastUtils.showToast(R.string.safe_agree_insurance_declaration)
    }

    private fun checkContact(): Boolean = checkAttrs(contactMap.values)

    /**
     * Stops at the first failing wrapper, in map iteration order rather than screen order. An
     * empty required value fails with the attribute name. A non-empty value that fails its regex
     * shows errorRemind, or defaultRemind when errorRemind is empty.
     */
    private fun checkAttrs(values: Collection<AttrWrapper>): Boolean {
        values.forEach {
            if (it.attr.required && it.value.isNullOrEmpty()) {
                ToastUtils.showToast(getString(R.string.safe_choose, it.attr.name))
                return false
            }
            // Empty optional fields skip the regex, so a pattern only constrains values the user
            // entered.
            if (!it.attr.regex.isNullOrEmpty() && !it.value.isNullOrEmpty() && !RegexUtil.isMatch(it.attr.regex, it.value)) {
                ToastUtils.showToast(if (it.attr.errorRemind.isNullOrEmpty()) it.attr.defaultRemind else it.attr.errorRemind)
                return false
            }
        }
        return true
    }

    /**
     * Adds day days to the current moment; a negative day moves backwards.
     */
    private fun getStartDay(day: Int): Long {
        val calendar = Calendar.getInstance().apply {
            add(Calendar.DATE, day)
        }
        return calendar.timeInMillis
    }

    private var progressDialog: ProgressDialog? = null

    private fun showProgressDialog() {
        // One instance is reused across submissions.
        progressDialog = progressDialog ?: ProgressDialog()
        progressDialog!!.show(childFragmentManager, progressDialog!!.javaClass.simpleName)
    }

    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    companion object {

        private const val ARGS_INSURED_ATTR = "args_insured_attr"

        /**
         * Ties the SafePayActivity result to this fragment in onActivityResult.
         */
        private const val REQUEST_CODE_PAY = 100

        /**
         * attr must be the InsuredAttr JSON object string that onViewCreated parses.
         */
        fun newInstance(attr: String): InsuredAttrFragment {

            return InsuredAttrFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_INSURED_ATTR, attr)
                }
            }
        }
    }
}
