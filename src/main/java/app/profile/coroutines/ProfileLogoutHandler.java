/*
 * Positive-button handler for the logout dialog: it ignores the dialog argument, reads the
 * fragment's ProfileViewModel and passes that model's viewModelScope and a new LogoutCoroutine to
 * uf.a_2.v.
 */
package app.profile.coroutines;

import com.torteria.profile_ui.profile.ProfileFragment;
import com.torteria.profile_ui.profile.ProfileViewModel;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;

public final class ProfileLogoutHandler extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public ProfileLogoutHandler(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public Object invoke(Object dialogInterface) {
        ProfileViewModel model = fragment.getViewModel();
        // A null view model fails here with NullPointerException before its scope is read.
        Objects.requireNonNull(model);
        uf.a_2.v(ViewModelKt.getViewModelScope(model), null, 0, new LogoutCoroutine(model, null), 3, null);
        return Unit.INSTANCE;
    }
}
