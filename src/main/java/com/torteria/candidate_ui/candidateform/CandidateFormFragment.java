/*
 * Hosts the candidate form screen. It builds its view model lazily through a chain of small
 * provider lambdas and reads navigation arguments lazily. In setupViews it binds the view model to
 * the layout and launches the coroutines that load, observe and collect the form. Toolbar clicks
 * go to the view model, which navigates out or submits. userSession and sessionHandler are not set
 * by the constructor and must be assigned before their accessors run.
 */
package com.torteria.candidate_ui.candidateform;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.j_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;
import app.candidate.binding.CandidateFormBinding;
import app.candidateform.CandidateFormBaseFragment;
import app.candidateform.CandidateFormDelegate;
import app.candidateform.CandidateFormFragmentArgs;
import app.candidateform.CandidateFormObserver;
import app.candidateform.FormEventCollector;
import app.candidateform.FormFilesResultListener;
import app.candidateform.FormStateCollector;
import app.candidateform.FormCoroutines;
import app.form.textinput.AttachmentField;
import app.util.AppUtils;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.torteria.candidate_domain.model.CandidateField;
import com.torteria.core_domain.profile.SRUser;
import com.torteria.recruit.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import session.SessionHandler;
import session.UserSessionProvider;

import kotlin.jvm.internal.Reflection;

import coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class CandidateFormFragment extends CandidateFormBaseFragment{
    /**
     * The first call creates or fetches the view model through the store, extras and factory
     * providers set up in the constructor; the delegate caches it for later calls.
     */
    public final CandidateFormViewModel getViewModel() {
        return (CandidateFormViewModel) viewModelDelegate.getValue();
    }
    public final Lazy viewModelDelegate;
    public final NavArgsLazy argsDelegate;
    public final List<CandidateFormDelegate> attachments;
    public UserSessionProvider userSession;
    public SessionHandler sessionHandler;
    public AttachmentField attachmentPicker;
    public final Set<CandidateField> mandatoryFields;
    public Locale locale;
    public static final int DEFAULT_FLAG = 0;

    public CandidateFormFragment() {
        // FragmentProvider and OwnerProvider make this fragment the owner. ownerLazy is shared by
        // the store, extras and factory providers, so the owner is resolved once;
        // LazyThreadSafetyMode.NONE skips synchronization, so it should be read from one thread
        // only.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CandidateFormViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy),
                new FactoryProvider(this, ownerLazy));
        // Arguments are parsed on the first getValue; ArgumentsProvider throws
        // IllegalStateException if the fragment has no arguments at that moment.
        argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CandidateFormFragmentArgs.class),
                new ArgumentsProvider(this));
        attachments = new ArrayList<>();
        // LinkedHashSet keeps insertion order and ignores duplicate fields.
        mandatoryFields = new LinkedHashSet<>();
        // The locale is captured once at construction; a later change of the default locale is not
        // picked up unless locale is reassigned.
        Locale defaultLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault()");
        locale = defaultLocale;
    }

    public static final CandidateFormBinding requireBinding(CandidateFormFragment fragment) {
        ViewDataBinding binding = fragment.binding;
        // Throws NullPointerException when the inherited binding field is null.
        Intrinsics.checkNotNull(binding);
        return (CandidateFormBinding) binding;
    }

    /** Binds the view model and starts the form's coroutines. **/
    @Override
    public void setupViews() {
        CandidateFormBinding formBinding;
        formBinding = ((CandidateFormBinding) this.binding);
        Intrinsics.checkNotNull(formBinding);
        formBinding.setViewModel(this.getViewModel());
        CandidateFormBinding bindingObject = ((CandidateFormBinding) this.binding);
        Intrinsics.checkNotNull(bindingObject);
        ConstraintLayout parentLayout = bindingObject.rootLayout;
        Intrinsics.checkNotNullExpressionValue(parentLayout, "bindingObject.rootLayout");
        AppUtils.INSTANCE.setOnClickListenerSafe(parentLayout);
        // This is tied to the fragment's lifecycle, not the view's, so it can outlive a single
        // view. It subscribes before the load starts: the form state is not replayed, and a stored
        // form can be read without the load suspending at all.
        FormCoroutines.launchFormObserver(this);
        FormCoroutines.launchGetFormData(this.getViewModel());
        j_2.i(this, "chooseImageJob", new FormFilesResultListener(this));
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // setupViews must run once the view exists; the owner is only null-checked, and the
        // collectors receive the fragment itself.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        FormCoroutines.launchFormStateCollector(this);
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        FormCoroutines.launchFormEventCollector(this);
    }

    @Override
    public SessionHandler getSessionHandler() {
        SessionHandler handler = this.sessionHandler;
        if (handler == null) {
            // throwUninitializedPropertyAccessException always throws; the throw null after it
            // only ends the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("srSessionHandler");
            throw null;
        }
        return handler;
    }

    /** Method handle toolbar item click **/
    @Override
    public void onMenuItemClicked(MenuItem item) {
        int itemId = item.getItemId();
        // Both handled items hand their work to the view model through coroutines; any other item
        // id is ignored.
        if (itemId == android.R.id.home) {
            FormCoroutines.launchNavigateOutOfForm(this.getViewModel());
        } else if (itemId == R.id.action_done) {
            //Handle done
            FormCoroutines.launchSubmitForm(this.getViewModel());
        }
    }

    public BaseViewModel getBaseViewModel() {
        return this.getViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_candidate_form;
    }

    public final String getJobId() {
        String it = ((CandidateFormFragmentArgs) this.argsDelegate.getValue()).getCommunityId();
        // Returns the community id argument; a missing value and the literal string "null" both
        // map to null, so "null" gives null while "42" gives "42".
        return it == null || Intrinsics.areEqual(it, "null") ? null : it;
    }

    /**
     * Returns the company name of the session's user when that user is an SRUser.User, otherwise
     * an empty string; throws if userSession was never set.
     */
    public final String getUserName() {
        UserSessionProvider session = this.userSession;
        SRUser.User user = null;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srUserSession");
            throw null;
        }
        SRUser currentUser = session.getUser();
        if (currentUser instanceof SRUser.User) {
            user = (SRUser.User) currentUser;
        }
        if (user != null) {
            return user.companyName;
        }
        return new String();
    }

    public final String getCandidateId() {
        String it = ((CandidateFormFragmentArgs)this.argsDelegate.getValue()).getJobFormId();
        // Same rule as getJobId, applied to the job form id argument.
        return it == null || Intrinsics.areEqual(it, "null") ? null : it;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // The parameter checks throw on null before candidate_form_menu is inflated into the menu.
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.candidate_form_menu, menu);
    }
}
