/*
 * Tests whether a module title has at least one item; a null title or null items count as false.
 */
package com.prinonix.kungfufinance.ui.main

import com.welnetro.core.model.ModuleTitle

internal object HasItemsPredicate : (ModuleTitle<*>?) -> Boolean {

    override fun invoke(it: ModuleTitle<*>?) = it?.items?.isNotEmpty() ?: false
}
