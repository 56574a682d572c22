/*
 * Holds a member level together with the list of its privileges.
 */
package com.welnetro.member.model

data class NewMemberCenter(val privileges: List<Privilege>, val level: Int)
