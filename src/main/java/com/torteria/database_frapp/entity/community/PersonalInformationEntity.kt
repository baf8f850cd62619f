/*
 * Pairs a personal-information field id with a flag for whether that field is mandatory.
 */
package com.torteria.database_frapp.entity.community

import androidx.annotation.Keep

@Keep
data class PersonalInformationEntity(val id: String,
                                     val mandatory: Boolean)
