/*
 * Data class holding a non-null list of Book entries.
 */
package com.prinonix.kungfufinance.bean

data class Bookshelf(
        val items: List<Book>
)
