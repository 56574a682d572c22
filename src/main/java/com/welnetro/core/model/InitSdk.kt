/*
 * Wraps one initSdk flag; it is not a data class, so equality is by reference.
 */
package com.welnetro.core.model

class InitSdk(val initSdk:Boolean)
