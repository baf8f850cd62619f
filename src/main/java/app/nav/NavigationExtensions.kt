package app.nav

import androidx.navigation.NavController
import app.login.CandidateUtils
import app.navigation.DeepLink

/** Opens a frapp:// deep link with the app's slide animations (CandidateUtils.openUrl). */
fun NavController.openUrl(deepLink: DeepLink) = CandidateUtils.openUrl(this, deepLink)
