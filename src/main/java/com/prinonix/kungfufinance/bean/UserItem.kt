/*
 * Holds a titled list of VItem entries; with no annotations, JSON keys must match property names,
 * v_val included.
 */
package com.prinonix.kungfufinance.bean

import com.welnetro.community.model.VItem

data class UserItem(val items: List<VItem>, val title: String, val v: String, val v_val: String)
