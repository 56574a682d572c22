/*
 * Gender options pairing a display label with a one-letter code, plus a reverse lookup from a
 * label to its entry.
 */
package com.welnetro.safe.model

enum class Gender(val text: String, val value: String) {

    MALE("男", "M"),
    FEMALE("女", "F"),
    SECRET("保密", "S")
}

fun String.generateGender(): Gender {
    Gender.values().forEach {
        if (it.text == this) {
            return it
        }
    }
    // Unmatched labels fall back to SECRET.
    return Gender.SECRET
}
