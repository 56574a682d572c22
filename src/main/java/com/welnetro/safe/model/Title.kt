/*
 * Immutable value carrying a single name, compared by that name.
 */
package com.welnetro.safe.model

data class Title(val name: String)
