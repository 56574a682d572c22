/*
 * Shows a bottom dialog with three linked pickers that choose a province, a city inside it and a
 * county inside that city, from the nested Area list in the arguments. onCreate turns an optional
 * default code into the three selection fields before any view exists. initView then fills the
 * pickers from those fields. The picker listeners keep the fields in step, and OK passes them to
 * callback.
 */
package com.welnetro.safe.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.welnetro.core.base.BaseBottomDialogFragment
import com.welnetro.safe.R
import com.welnetro.safe.model.Area
import com.welnetro.safe.view.OnValueChangeListener
import com.welnetro.safe.view.PickerView

class AreaSelectFragmentDialog : BaseBottomDialogFragment() {
    /**
     * Renames the property setter on the JVM so it does not clash with setCallback below, which
     * has the same JVM signature.
     */
    @set:JvmName("assignCallback")
    var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }
    private lateinit var province: PickerView
    private lateinit var city: PickerView
    private lateinit var county: PickerView

    private var selectProvince: Area? = null
    private var selectedCity: Area? = null
    private var selectedCounty: Area? = null

    companion object {
        private const val ARG_DEFAULT_CODE = "args_default_code"
        private const val ARGS_AREAS = "args_areas"

        fun newInstance(
            defaultCode: String? = null,
            areas: ArrayList<Area>
        ): AreaSelectFragmentDialog {
            val fragment = AreaSelectFragmentDialog()
            val args = Bundle()
            args.putString(ARG_DEFAULT_CODE, defaultCode)
            args.putParcelableArrayList(ARGS_AREAS, areas)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.safe_area_select_fragment_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val areas = arguments!!.getParcelableArrayList<Area>(ARGS_AREAS)!!
        val defaultCode = arguments!!.getString(ARG_DEFAULT_CODE)
        // With no default code all three selections stay null, and initView falls back to the
        // first entry at each level.
        if (defaultCode.isNullOrEmpty()) return
        // Look up the default code among provinces, then cities, then counties
        selectProvince = areas.firstOrNull { it.code == defaultCode }
        if (selectProvince != null) return

        // For example, if the code belongs to a city of the second province, this pass stops with
        // selectProvince on that province and selectedCity on that city.
        for (area in areas) {
            selectProvince = area
            selectedCity = area.items?.firstOrNull { it.code == defaultCode }
            if (selectedCity != null) {
                return
            }
        }
        // The province and city fields track the current parents, so a county match leaves all
        // three fields set.
        for (area in areas) {
            selectProvince = area
            val items = area.items
            if (items != null) {
                for (item in items) {
                    selectedCity = item
                    selectedCounty = item.items?.firstOrNull { it.code == defaultCode }
                    if (selectedCounty != null) return
                }
            }
        }
        // When nothing matched, the loops have left the fields on the last entries they walked.
        // selectedCounty is already null from the last failed search.
        selectProvince = null
        selectedCity = null
    }

    override fun initView(rootView: View) {
        province = rootView.findViewById(R.id.province)
        city = rootView.findViewById(R.id.city)
        county = rootView.findViewById(R.id.county)
        val areas = arguments!!.getParcelableArrayList<Area>(ARGS_AREAS)!!
        // After the city list is replaced, the city picker's current index is reused to pick the
        // city and reload its counties.
        province.setOnValueChangedListener(object : OnValueChangeListener {
            override fun onValueChange(picker: PickerView, oldVal: Int, newVal: Int) {
                selectProvince = areas[newVal]
                selectProvince?.items?.map { it.name }?.let {
                    city.refreshByNewDisplayedValues(it)
                    refresh(city.value)
                }
            }
        })
        city.setOnValueChangedListener(object : OnValueChangeListener {
            override fun onValueChange(picker: PickerView, oldVal: Int, newVal: Int) {
                refresh(newVal)
            }
        })
        county.setOnValueChangedListener(object : OnValueChangeListener {
            override fun onValueChange(picker: PickerView, oldVal: Int, newVal: Int) {
                selectedCounty = selectedCity?.items!![newVal]
            }
        })
        province.refreshByNewDisplayedValues(areas.map { it.name })
        // A missing or unmatched default gives -1 here, so the first province is selected instead.
        val selectProvinceIndex = areas.indexOf(selectProvince).let {
            if (it < 0) {
                selectProvince = areas[0]
                0
            } else it
        }
        province.value = selectProvinceIndex
        val cities = areas[selectProvinceIndex].items?.map { it.name }
        // The city uses the same fallback: a null list or no match selects the first city and
        // index 0.
        val selectedCityIndex =
            selectProvince?.let { p -> p.items?.indexOfFirst { it == selectedCity } }
                .let {
                    if (it == null || it == -1) {
                        selectedCity = selectProvince!!.items?.get(0)
                        0
                    } else {
                        it
                    }
                }.let { Math.max(it, 0) }

        cities?.let {
            city.refreshByNewDisplayedValues(it)
            city.value = selectedCityIndex
        }
        val counties =
            areas[selectProvinceIndex].items?.get(selectedCityIndex)?.items?.map { it.name }
        val selectedCountyIndex =
            selectedCity?.let { c -> c.items?.indexOfFirst { it == selectedCounty } }
                .let {
                    if (it == null || it == -1) {
                        selectedCounty = selectedCity?.items?.get(0)
                        0
                    } else {
                        it
                    }
                }.let { Math.max(it, 0) }
        counties?.let {
            county.refreshByNewDisplayedValues(it)
            county.value = selectedCountyIndex
        }
        rootView.findViewById<TextView>(R.id.ok).setOnClickListener {
            callback?.callback(selectProvince, selectedCity, selectedCounty)
            dismiss()
        }
        rootView.findViewById<TextView>(R.id.cancel).setOnClickListener { dismiss() }
    }

    /**
     * Sets selectedCity from the current province at the given index. If that city has counties,
     * it shows the county picker with them and takes the county at the picker's current index.
     * Otherwise it hides the picker and clears selectedCounty.
     */
    private fun refresh(newVal: Int) {
        selectedCity = selectProvince!!.items?.get(newVal)
        val counties = selectedCity?.items?.map { it.name }
        if (counties != null && counties.isNotEmpty()) {
            county.visibility = View.VISIBLE
            county.refreshByNewDisplayedValues(counties)
            selectedCounty = selectedCity?.items!![county.value]
        } else {
            county.visibility = View.GONE
            selectedCounty = null
        }
    }

    interface Callback {
        fun callback(province: Area?, city: Area?, county: Area?)
    }
}
