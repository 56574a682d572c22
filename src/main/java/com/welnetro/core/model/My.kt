/*
 * Holds two flags, allow and joined, and a result string that may be null.
 */
package com.welnetro.core.model

data class My(val allow:Boolean,val joined:Boolean,val result:String?)
