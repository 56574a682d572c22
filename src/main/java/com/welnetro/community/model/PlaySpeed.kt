/*
 * Pairs a display name with a numeric speed.
 */
package com.welnetro.community.model

/**
 * This is not a data class, so two instances are equal only if they are the same object.
 */
class PlaySpeed(val name: String, val speed: Double)
