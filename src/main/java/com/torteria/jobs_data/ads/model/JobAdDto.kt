/*
 * Gson fills this ad from JSON, with optional sections, and with language and privacy URL strings
 * that default to empty.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class JobAdDto(
    @b_2("uuid") val uuid: String,
    @b_2("title") val title: String,
    @b_2("sections") val sections: SectionsDto?,
    @b_2("language") val language: String? = "",
    @b_2("privacyPolicyUrl") val privacyPolicyUrl: String? = ""
)
