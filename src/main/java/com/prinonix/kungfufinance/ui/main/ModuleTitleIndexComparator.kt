/*
 * Orders module titles by their index in ascending order; both titles must be non-null.
 */
package com.prinonix.kungfufinance.ui.main

import com.welnetro.core.model.ModuleTitle

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class ModuleTitleIndexComparator : Comparator<ModuleTitle<*>?> {

    override fun compare(o1: ModuleTitle<*>?, o2: ModuleTitle<*>?) =
            compareValues(o1!!.index, o2!!.index)
}
