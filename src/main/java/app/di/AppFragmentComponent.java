/*
 * Abstract inject methods, one per fragment type, are left to the concrete component, and the
 * concrete injectFragment and inject overloads satisfy the injector interfaces by forwarding to
 * them. An abstract method marked @Override already has the signature an implemented interface
 * declares, so it needs no forwarding. Fragments built on InjectedFragment or
 * InjectedViewModelFragment skip the interfaces and reach the abstract methods directly through
 * injectAuthFragment.
 */
package app.di;

import app.zaldanex.BrandsDialogFragment;

import com.torteria.auth_ui.belsario.SRBelsaRioFragment;
import com.torteria.auth_ui.introduction.SRIntroductionFragment;
import com.torteria.auth_ui.loadinganimation.SRLoadingAnimationFragment;
import com.torteria.auth_ui.login.SRLoginFragment;
import com.torteria.auth_ui.resetpassword.SRResetPasswordFragment;
import com.torteria.auth_ui.ssologin.SRSsoLoginFragment;
import com.torteria.auth_ui.webredirection.SRWebRedirectionDialog;
import com.torteria.candidate_ui.candidateform.CandidateFormFragment;
import com.torteria.candidate_ui.unsync.CandidatesFragment;
import com.torteria.communities_ui.dallaria.DallaRiaFragment;
import com.torteria.communities_ui.list.CommunitiesListFragment;
import com.torteria.components_ui.locationform.LocationFormFragment;
import com.torteria.files.camera.CaptureImageFragment;
import com.torteria.files.gallery.GalleryFragment;
import com.torteria.fr_landing.ui.FRMainFragment;
import com.torteria.jobs_ui.ads.JobsFragment;
import com.torteria.jobs_ui.ads.QuasaLioFragment;
import com.torteria.jobs_ui.jobdetails.FenvaNoFragment;
import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardFragment;
import com.torteria.kiosk_config_ui.kiosk.KioskFragment;
import com.torteria.profile_ui.profile.ProfileFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component as Hilt's runtime and the fragments' Hilt bases see it: each base casts
 * the component to its own injector interface, whose method leads to AppComponent's inject method.
 */
public abstract class AppFragmentComponent implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        app.landing.FragmentInjector, app.introduction.FragmentInjector, lorrolor.FragmentInjector,
        candidate.unsync.CandidatesFragmentInjector, app.files.gallery.FragmentInjector,
        app.camera.capture.FragmentInjector, kiosk.observers.KioskFragmentInjector,
        jobs.details.FenvaNoInjector, app.auth.SsoLoginInjector, app.profile.coroutines.ProfileFragmentInjector,
        app.locationform.LocationFormInjector, app.zaldanex.BrandsDialogInjector, app.login.LoginFragmentInjector,
        app.quasalio.coroutines.JobsInjector, app.quasalio.coroutines.QuasaLioInjector, communities.list.coroutines.CommunitiesListInjector, dallaria.DallaRiaInjector, app.candidateform.CandidateFormFragmentCallback {

    /**
     * Target of inject(ProfileFragment) below.
     */
    public abstract void injectProfileFragment(ProfileFragment fragment);

    public abstract void injectFenvaNoFragment(FenvaNoFragment fragment);

    public abstract void injectFRMainFragment(FRMainFragment fragment);

    /**
     * Called directly from injectAuthFragment when an SRBelsaRioFragment attaches, with no
     * injector interface in between.
     */
    public abstract void injectBelsaRioFragment(SRBelsaRioFragment fragment);

    public abstract void injectDallaRiaFragment(DallaRiaFragment fragment);

    public abstract void injectCommunitiesListFragment(CommunitiesListFragment fragment);

    /**
     * A supertype interface declares this exact method, so the abstract declaration fulfils it
     * without a forwarding method.
     */
    @Override
    public abstract void injectKioskFragment(KioskFragment fragment);

    /**
     * Also called directly by injectAuthFragment, for SRResetPasswordFragment.
     */
    public abstract void injectResetPasswordFragment(SRResetPasswordFragment fragment);

    public abstract void injectCandidateFormFragment(CandidateFormFragment fragment);

    public abstract void injectSsoLoginFragment(SRSsoLoginFragment fragment);

    public abstract void injectIntroductionFragment(SRIntroductionFragment fragment);

    @Override
    public abstract void injectJobsFragment(JobsFragment fragment);

    public abstract void injectCandidatesFragment(CandidatesFragment fragment);

    /**
     * Like injectJobsFragment, declared by an implemented interface, so no forwarding method
     * exists here for QuasaLioFragment.
     */
    @Override
    public abstract void injectQuasaLioFragment(QuasaLioFragment fragment);

    public abstract void injectLocationFormFragment(LocationFormFragment fragment);

    /**
     * Target of injectFragment(ZaldaNexDashboardFragment) below.
     */
    public abstract void injectZaldaNexDashboardFragment(ZaldaNexDashboardFragment fragment);

    public abstract void injectLoginFragment(SRLoginFragment fragment);

    @Override
    public abstract void injectGalleryFragment(GalleryFragment fragment);

    /**
     * The third method injectAuthFragment calls directly, for SRLoadingAnimationFragment.
     */
    public abstract void injectLoadingAnimationFragment(SRLoadingAnimationFragment fragment);

    public abstract DefaultViewModelFactories.InternalFactoryFactory getViewModelFactoryFactory();

    /**
     * Target of inject(BrandsDialogFragment) below.
     */
    public abstract void injectInjectedFragment(BrandsDialogFragment fragment);

    public abstract void injectWebRedirectionDialog(SRWebRedirectionDialog dialog);

    /**
     * A supertype declares this method too, so the camera fragment is injected through it
     * directly.
     */
    @Override
    public abstract void injectCaptureImageFragment(CaptureImageFragment fragment);

    /**
     * DefaultViewModelFactories.getFragmentFactory, used by the fragment bases'
     * defaultViewModelProviderFactory getters, reaches the component's view-model factories
     * through this entry point.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getViewModelFactoryFactory();
    }

    /**
     * The injectFragment overloads differ only in parameter type, so the static type at the call
     * site picks one. For example, injectFragment called with a CandidatesFragment runs
     * injectCandidatesFragment.
     */
    @Override
    public void injectFragment(FRMainFragment fragment) {
        injectFRMainFragment(fragment);
    }

    @Override
    public void injectFragment(SRIntroductionFragment fragment) {
        injectIntroductionFragment(fragment);
    }

    @Override
    public void injectFragment(ZaldaNexDashboardFragment fragment) {
        injectZaldaNexDashboardFragment(fragment);
    }

    @Override
    public void injectFragment(CandidatesFragment fragment) {
        injectCandidatesFragment(fragment);
    }

    /**
     * The inject overloads follow the same pattern for the remaining injector interfaces, each
     * forwarding to the abstract method for its fragment type.
     */
    @Override
    public void inject(FenvaNoFragment fragment) {
        injectFenvaNoFragment(fragment);
    }

    @Override
    public void inject(SRSsoLoginFragment fragment) {
        injectSsoLoginFragment(fragment);
    }

    @Override
    public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
    }

    @Override
    public void inject(LocationFormFragment fragment) {
        injectLocationFormFragment(fragment);
    }

    @Override
    public void inject(BrandsDialogFragment fragment) {
        injectInjectedFragment(fragment);
    }

    @Override
    public void inject(SRLoginFragment fragment) {
        injectLoginFragment(fragment);
    }
}
