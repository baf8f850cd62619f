/*
 * Pairs an AuthType with an ssoUrl string in one immutable value.
 */
package com.torteria.core_domain.auth

import androidx.annotation.Keep

@Keep
data class SRAuthData(val srAuthType: AuthType, val ssoUrl: String)
