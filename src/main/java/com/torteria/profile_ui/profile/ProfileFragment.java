/*
 * Runs the profile screen: the signed-in user's avatar, name and email, the app version text, and
 * click handlers on the logout, sync and consent rows. The view model comes from a lazy built from
 * small Function0 helpers that share one owner lazy, so its store, extras and factory all come
 * from this fragment. Injected fields are read through null checks that throw Kotlin's
 * uninitialized-property error if injection has not run.
 */
package com.torteria.profile_ui.profile;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.MenuItem;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;

import app.profile.binding.ProfileBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torteria.core_domain.profile.SRUser;

import app.util3.Holder;

import consent.ui.ConsentManagerUi;

import kotlin.Lazy;
import ed.i_2;

import javax.inject.Inject;

import app.profile.coroutines.ConsentFlagObserverCoroutine;
import app.profile.coroutines.ContextAwareHiltFragment;
import app.profile.coroutines.ProfileClickListener;
import app.profile.coroutines.RegisterObserversCoroutine;

import session.SessionHandler;
import session.UserSessionProvider;

import app.util.AppUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProfileFragment extends ContextAwareHiltFragment {

    @Inject
    public ConsentManagerUi analyticsTracker;
    /**
     * Lazy holder for ProfileViewModel. The instance is created on the first getValue call, not in
     * the constructor.
     */
    public final Lazy viewModel$delegate;
    public static final int $stable = 0;

    @Inject
    public Holder navController;

    @Inject
    public SessionHandler srSessionHandler;

    @Inject
    public UserSessionProvider userSession;

    @Override
    public int getLayoutId() {
        return com.torteria.recruit.R.layout.fragment_profile;
    }

    @Override
    public boolean allowsNavigationBack() {
        return true;
    }

    @Override
    public Integer getNavigationIconOverride() {
        return null;
    }

    public ProfileFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store, extras and factory providers below all share this owner lazy, so they resolve
        // the same owner: this fragment, through FragmentProvider.
        Lazy ownerLazy = LazyKt.lazy(i_2.NONE, new StoreOwnerProvider(fragmentProvider));
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new FactoryProvider(this, ownerLazy));
    }

    public final ProfileViewModel getProfileViewModel() {
        return (ProfileViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public ProfileViewModel getViewModel() {
        return getProfileViewModel();
    }

    @Override
    public SessionHandler getSessionHandler() {
        // Returns the injected handler. If injection has not happened, it throws the
        // uninitialized-property error instead of returning null.
        SessionHandler sessionHandler = this.srSessionHandler;
        if (sessionHandler != null) {
            return sessionHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("srSessionHandler");
        throw null;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Only the toolbar home item navigates up. Every item, handled or not, reports true.
        if (menuItem.getItemId() == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp();
        }
        return true;
    }

    @Override
    public void setupViews() {
        // getPackageInfo may throw a checked exception; it is rethrown unchanged
        try {
            ((ProfileBinding) this.binding).setViewModel(getProfileViewModel());
            UserSessionProvider userSessionProvider = this.userSession;
            if (userSessionProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userSession");
                throw null;
            }
            SRUser user = userSessionProvider.getUser();
            // Only a SRUser.User fills the header. Any other SRUser value leaves the image, name
            // and subtitle unset.
            if (!(user instanceof SRUser.User)) {
                user = null;
            }
            SRUser.User user2 = (SRUser.User) user;
            if (user2 != null) {
                ShapeableImageView userImage = ((ProfileBinding) this.binding).userImage;
                Intrinsics.checkNotNullExpressionValue(userImage, "bindingObject.sivUserImage");
                AppUtils.INSTANCE.loadImageWithPlaceholder(userImage, user2.image, com.torteria.recruit.R.drawable.ic_avatar_blank);
                ((ProfileBinding) this.binding).setName(user2.firstName + " " + user2.lastName);
                ((ProfileBinding) this.binding).setSubtitle(user2.email);
            }
            // The version text is versionName followed by the version code in parentheses, for
            // example "2.4.1 (241)". API 28 and above read the long code; older releases read the
            // int field.
            PackageInfo packageInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            ((ProfileBinding) this.binding).setItemTitle(packageInfo.versionName + " (" + (Build.VERSION.SDK_INT >= 28 ? Long.valueOf(packageInfo.getLongVersionCode()) : Integer.valueOf(packageInfo.versionCode)) + ')');
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // Runs in the view lifecycle scope. launchWhenStarted suspends the block while the
            // view is below STARTED and ends it with the view rather than with the fragment.
            LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new RegisterObserversCoroutine(this, null));
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
            uf.a_2.v(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), null, 0, new ConsentFlagObserverCoroutine(this, null), 3, null);
            ((ProfileBinding) this.binding).logoutView.setOnClickListener(new ProfileClickListener(this, 0));
            ((ProfileBinding) this.binding).syncView.setOnClickListener(new ProfileClickListener(this, 1));
            ((ProfileBinding) this.binding).consentView.setOnClickListener(new ProfileClickListener(this, 2));
        } catch (Throwable throwable) {
            // Any throwable, including the checked one, propagates unchanged. The RuntimeException
            // return type only lets this line be written as a throw, because sneakyThrow never
            // returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased to Throwable at runtime, so the original exception is thrown without
     * wrapping even when it is checked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
