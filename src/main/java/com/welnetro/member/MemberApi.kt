/*
 * Issues GET requests for four member endpoints through NetworkHelper. Each companion function
 * resolves its relative path with the inherited getUrl and passes the caller's success and failure
 * listeners straight through, so results arrive only via those callbacks. Only privilegeDetail
 * sends a parameter; the others send an empty map.
 */
package com.welnetro.member

import com.welnetro.core.api.CoreApi
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.NetworkHelper
import com.welnetro.core.network.ResponseListener

class MemberApi : CoreApi() {
    companion object {
        /**
         * Public, unlike the other three paths, so it can be referenced outside this class.
         */
        const val MEMBERS_MEMBER = "api/members/member"
        private const val MEMBERS_MY_PRIVILEGES = "api/members/my_privileges"
        private const val MEMBERS_LEVEL_UPGRADE = "api/members/level_upgrade"
        private const val MEMBERS_PRIVILEGE_DETAIL = "api/members/privilege_detail"

        fun member(listener: ResponseListener, failureListener: FailureListener) {
            NetworkHelper.get(
                getUrl(MEMBERS_MEMBER),
                HashMap(), listener, failureListener
            )
        }

        fun myPrivileges(listener: ResponseListener, failureListener: FailureListener) {
            NetworkHelper.get(
                getUrl(MEMBERS_MY_PRIVILEGES),
                HashMap(), listener, failureListener
            )
        }

        fun levelUpgrade(listener: ResponseListener, failureListener: FailureListener) {
            NetworkHelper.get(
                getUrl(MEMBERS_LEVEL_UPGRADE),
                HashMap(), listener, failureListener
            )
        }

        fun privilegeDetail(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            // Sized for the single id entry; the Int goes out as its decimal string, so 42 becomes
            // "42".
            val map: MutableMap<String, String> = HashMap(1)
            map["id"] = id.toString()
            NetworkHelper.get(
                getUrl(MEMBERS_PRIVILEGE_DETAIL), map,
                listener, failureListener
            )
        }
    }
}
