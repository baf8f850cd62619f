/*
 * Accessibility command that moves a bottom sheet to a fixed state: the behavior and target state
 * are bound at construction, and perform ignores the view and arguments.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class BottomSheetClickListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;

    public final int state;

    public BottomSheetClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        behavior.setState(state);
        // Returning true reports the action as handled.
        return true;
    }
}
