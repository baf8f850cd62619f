package app.validator

import android.content.Context
import app.attachments.ApplyClientHolder
import app.featureflag.holders.SyncFlagHolder
import app.validation.LogoutValidator
import com.torteria.recruit.R

class UnsyncedCandidateValidator(
    private val unsyncedChecker: ApplyClientHolder,
    private val syncStore: SyncFlagHolder,
    private val context: Context,
) : LogoutValidator {

    override suspend fun validateLogout(): LogoutValidator.ValidationResult {
        // Logout is blocked when either the apply client or the sync flag reports pending work.
        val warning = unsyncedChecker.client.hasUnsyncedApplications() || syncStore.value.hasPendingSync()
        // Title, message and deeplink are filled even when valid is true.
        return LogoutValidator.ValidationResult(
            valid = !warning,
            title = context.getString(R.string.applications_not_synced_warning_title),
            message = context.getString(R.string.applications_not_synced_warning_desc_1),
            deeplink = "frapp://unsyncCandidates",
        )
    }

}
