/*
 * Holds one name as an immutable value; equality, hashing and copying use only that name.
 */
package com.welnetro.core.model

data class Result(val name: String)
