/*
 * Holds one text string; being a plain class, it compares by reference.
 */
package com.prinonix.kungfufinance.bean

class TextDividingLine(val text: String)
