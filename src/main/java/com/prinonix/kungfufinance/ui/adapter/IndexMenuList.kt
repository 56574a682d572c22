/*
 * Holds the IndexMenu entries shown together in one grid row.
 */
package com.prinonix.kungfufinance.ui.adapter

import com.prinonix.kungfufinance.bean.IndexMenu

class IndexMenuList(val items: List<IndexMenu>)
