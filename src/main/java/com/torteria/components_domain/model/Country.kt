/*
 * Domain country record whose text form falls back to its id.
 */
package com.torteria.components_domain.model

import androidx.annotation.Keep

@Keep
data class Country(
    val id: String,
    val name: String?
) {
    /**
     * A null name shows the id instead, e.g. Country("DE", null) prints "DE".
     */
    override fun toString() = name ?: id
}
