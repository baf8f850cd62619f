/*
 * Signals navigation to the candidate form by emitting Unit on mutableErrors.
 */
package jobs.details

import com.torteria.jobs_ui.jobdetails.FenvaNoViewModel

internal suspend fun FenvaNoViewModel.navigateToCandidateFormCoroutine() {
    mutableErrors.emit(Unit)
}
