/*
 * Enumerates the parent kinds an AttrWrapper can hold, each with a lowercase string value.
 */
package com.welnetro.safe.model

enum class AttrParent(val value: String) {

    APPLICANT("applicant"),
    INSURANT("insurant"),
    CONTACT("contact"),
    RENEWAL("renewal"),
    SELF("self")
}
