/*
 * Callback contract for a permission flow: show a rationale with positive and negative actions,
 * react to its dismissal, and handle denied and never-ask-again permission lists.
 */
package app.permissions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PermissionRequester {
    void showRationale(List<String> permissionsList, Function0<Unit> positive, Function0<Unit> negative);

    void onRationaleDismissed();

    void onDenied(List<String> permissions);

    void onNeverAskAgain(List<String> permissions);
}
