/*
 * Logout screen states: Idle is one shared object, and FailedLogout carries an optional title,
 * description and deep link. Because the class is sealed, a when can cover both cases.
 */
package com.torteria.profile_domain.state

import androidx.annotation.Keep

sealed class LogoutUIStates {
    object Idle: LogoutUIStates()

    @Keep
    data class FailedLogout (
        val title : String?,
        val description : String?,
        val deepLink : String?,
    ): LogoutUIStates()
}
