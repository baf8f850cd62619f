/*
 * Holds a single id bound to the JSON key id, empty when absent.
 */
package com.torteria.candidate_data.model.communities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UploadProspectResumeDto(
    @b_2("id")
    val id: String = ""
)
