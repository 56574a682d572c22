/*
 * Plain class, not a data class, holding a nullable list of Tag objects.
 */
package com.prinonix.kungfufinance.bean

class BookTags(val items: List<Tag>?)
