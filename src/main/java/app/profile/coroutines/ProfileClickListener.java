/*
 * One click listener whose action code picks what a ProfileFragment control does: 0 asks for
 * logout confirmation in a dialog, 1 opens the DeepLink.UnsyncCandidates link through the
 * fragment's NavController, and any other value passes the view lifecycle scope and a new
 * ProfileCoroutine to uf.a_2.v.
 */
package app.profile.coroutines;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.torteria.profile_ui.profile.ProfileFragment;
import com.torteria.recruit.R;

import app.navigation.DeepLink;

import app.login.CandidateUtils;

import app.ui.util.DialogButtonsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                {
                    ProfileFragment fragment = this.fragment;
                    Context context = fragment.requireContext();
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.SRDialog);
                    // The dialog cannot be dismissed by back press or an outside touch; only Yes
                    // or No closes it, and Yes hands off to ProfileLogoutHandler.
                    builder.setCancelable(false);
                    builder.setMessage(R.string.log_out_dialog_message);
                    DialogButtonsKt.setPositiveButton(builder, R.string.yes, new ProfileLogoutHandler(fragment));
                    // Mask value 2 swaps in the no-op handler, so No only dismisses the dialog.
                    DialogButtonsKt.setNegativeButton$default(builder, R.string.no, null, 2);
                    builder.create().show();
                    return;
                }
            case 1:
                {
                    ProfileFragment fragment = this.fragment;
                    CandidateUtils.INSTANCE.openUrl(NavHostFragment.findNavController(fragment), DeepLink.UnsyncCandidates.INSTANCE, false);
                    return;
                }
            default:
                {
                    ProfileFragment fragment = this.fragment;
                    // getViewLifecycleOwner throws if the fragment has no view at the time of the
                    // click.
                    LifecycleOwner owner = fragment.getViewLifecycleOwner();
                    uf.a_2.v(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new ProfileCoroutine(fragment, null), 3, null);
                    return;
                }
        }
    }

    public ProfileClickListener(ProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
