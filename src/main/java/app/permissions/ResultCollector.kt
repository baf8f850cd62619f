/*
 * Sends each PermissionState from the fragment to the matching PermissionRequester callback,
 * passing along the affected permissions and, for a rationale, the two actions.
 */
package app.permissions

import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector(private val requester: PermissionRequester) :
    FlowCollector<PermissionState?> {
    /**
     * The initial null value and any other state match no branch and are ignored.
     */
    override suspend fun emit(value: PermissionState?) {
        if (value == PermissionState.Granted.INSTANCE) {
            requester.onRationaleDismissed()
        } else if (value is PermissionState.Denied) {
            requester.onDenied(value.permissions)
        } else if (value is PermissionState.ShowRationale) {
            requester.showRationale(value.permissions, value.positive, value.negative)
        } else if (value is PermissionState.NeverAsk) {
            requester.onNeverAskAgain(value.permissions)
        }
    }
}
