/*
 * Bundles a title and a path with nullable Info1, My and Stat sections.
 */
package com.welnetro.core.model

data class GuessUpsDowns(val title:String,val info1: Info1?,val my: My?,val stat: Stat?,val path:String)
