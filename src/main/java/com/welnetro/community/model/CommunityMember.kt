/*
 * Carries a member list plus a separately supplied memberSize and an id.
 */
package com.welnetro.community.model

data class CommunityMember(val members: List<Member>,
                           val memberSize: Int,
                           val id: Int)
