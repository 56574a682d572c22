/*
 * Wraps a single integer value in an immutable data class.
 */
package com.welnetro.community.model

data class ResultItem(val item: Int)
