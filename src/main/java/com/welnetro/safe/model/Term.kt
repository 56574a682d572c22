/*
 * Holds a display name paired with a URL string.
 */
package com.welnetro.safe.model

data class Term(val name: String, val url: String)
