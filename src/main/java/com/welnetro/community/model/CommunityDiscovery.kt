/*
 * Describes the discovery payload read through Gson: a nullable teacher module under key
 * star_person, nullable community module list and nullable content banner.
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName
import com.welnetro.core.model.ContentBanner
import com.welnetro.core.model.ModuleTitle
import com.welnetro.core.model.Teacher

data class CommunityDiscovery(
        @SerializedName("star_person") val starPerson: ModuleTitle<Teacher>?,
        val items: List<ModuleTitle<Community>>?,
        @SerializedName("content_banner") val contentBanner: ContentBanner?
)
