/*
 * Injection hook that injectOnce casts the generated component to, for a ProfileFragment.
 */
package app.profile.coroutines;

import com.torteria.profile_ui.profile.ProfileFragment;

public interface ProfileFragmentInjector {
    void inject(ProfileFragment fragment);
}
