/*
 * Holds one attachment entry that Gson fills by reflection, matching each JSON key to the field
 * named in its annotation.
 */
package com.torteria.candidate_data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops code shrinking from removing or renaming these reflected fields.
 */
@Keep
data class AttachmentsItemDto(

	@field:b_2("originalName")
	val originalName: String = "",

	@field:b_2("path")
	val path: String? = null,

	@field:b_2("metadataId")
	val metadataId: String = "",

	@field:b_2("scanningStatus")
	val scanningStatus: String? = null,

	@field:b_2("attachmentType")
	val attachmentType: String = "",

	@field:b_2("description")
	val description: String = "",

	@field:b_2("id")
	val id: String = "",

	@field:b_2("contentType")
	val contentType: String = ""
)
