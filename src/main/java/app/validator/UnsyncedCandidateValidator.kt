/*
 * Decides whether logging out should be blocked because candidate data has not been synced, and
 * supplies the warning text and a deep link to the unsynced-candidates screen.
 */
package app.validator

import android.content.Context
import app.attachments.ApplyClientHolder
import app.featureflag.holders.FlagHolderF
import app.validation.LogoutValidator
import com.torteria.recruit.R

class UnsyncedCandidateValidator(
    private val unsyncedChecker: ApplyClientHolder,
    private val syncStore: FlagHolderF,
    private val context: Context,
) : LogoutValidator {

    /**
     * Validation passes only when neither source reports pending data. The title, description and
     * link are returned in every case.
     */
    override suspend fun validate(): LogoutValidator.ValidationResult {
        val warning = unsyncedChecker.client.isAnyUnSyncCandidateAvailable() || syncStore.value.hasProspectsToSync()
        return LogoutValidator.ValidationResult(
            !warning,
            context.getString(R.string.applications_not_synced_warning_title),
            context.getString(R.string.applications_not_synced_warning_desc_1),
            "frapp://unsyncCandidates",
        )
    }

}
