package app.permissions

import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector(private val requester: PermissionRequester) :
    FlowCollector<PermissionState?> {
    /**
     * The initial null matches no branch and is ignored; Granted is reported through
     * onRationaleDismissed.
     */
    override suspend fun emit(value: PermissionState?) {
        if (value == PermissionState.Granted) {
            requester.onRationaleDismissed()
        } else if (value is PermissionState.Denied) {
            requester.onDenied(value.permissions)
        } else if (value is PermissionState.ShowRationale) {
            requester.showRationale(value.permissions, value.positiveAction, value.negativeAction)
        } else if (value is PermissionState.NeverAsk) {
            requester.onNeverAskAgain(value.permissions)
        }
    }
}
