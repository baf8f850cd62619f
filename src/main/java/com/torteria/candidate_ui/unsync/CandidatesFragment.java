/*
 * Shows the list of unsynced candidates, with a ViewModel that is created lazily and kept in this
 * fragment's own store. The constructor builds that lazy from the getter lambdas in this package,
 * and getViewModel resolves it on first use. setupViews binds the ViewModel to the layout and
 * starts the observer and loading coroutines in the view lifecycle scope. The sync menu action
 * queues two independent background chains, one for candidates and one for prospects.
 */
package com.torteria.candidate_ui.unsync;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.candidate.binding.CandidatesBinding;
import candidate.unsync.HiltCandidatesFragment;
import candidate.unsync.LoadDataCoroutine;
import candidate.unsync.RegisterObserversCoroutine;
import com.torteria.candidate_ui.worker.AddAttachmentWorker;
import com.torteria.candidate_ui.worker.CreateCandidateWorker;
import com.torteria.candidate_ui.worker.CreatePDFWorker;
import com.torteria.candidate_ui.worker.DeleteSyncedCandidatesWorker;
import com.torteria.candidate_ui.worker.ParseCVWorker;
import com.torteria.candidate_ui.worker.SendWelcomeMessageWorker;
import com.torteria.candidate_ui.worker.communities.CreateProspectPDFWorker;
import com.torteria.candidate_ui.worker.communities.CreateProspectWorker;
import com.torteria.candidate_ui.worker.communities.DeleteSyncedProspectsWorker;
import com.torteria.candidate_ui.worker.communities.ParseProspectCVWorker;
import com.torteria.candidate_ui.worker.communities.UpdateProspectWorker;
import com.torteria.candidate_ui.worker.communities.UploadProspectCVWorker;
import candidates.ui.CandidateItemAdapter;
import com.torteria.recruit.R;
import session.SessionHandler;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;

/**
 * The two type arguments tie the base class to the generated layout binding and to the ViewModel
 * that getViewModel returns.
 */
public final class CandidatesFragment extends HiltCandidatesFragment<CandidatesBinding, CandidatesViewModel> {

    /**
     * Hilt fills this field by injection, and getSessionHandler hands it to the base class, so it
     * is null if read before injection has happened.
     */
    @Inject
    public SessionHandler srSessionHandler;
    public CandidateItemAdapter adapter;

    /**
     * Always true, with no check of state or settings.
     */
    public boolean isSyncEnabled() {
        return true;
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_baseline_close_24;
    }

    @Override
    public void onMenuItemClicked(@NonNull MenuItem menuItem) {
        // Only the sync item starts any work, and other item ids are ignored.
        if (menuItem.getItemId() == R.id.action_sync) {
            // Each step starts only after the one before it succeeds, so
            // DeleteSyncedCandidatesWorker runs last and clears records only once PDF creation, CV
            // parsing, candidate creation, attachment upload and the welcome message have all
            // finished. KEEP means that a second tap while "syncCandidateJob" is still pending or
            // running leaves the existing chain alone and drops the new one.
            WorkManager.getInstance(requireContext())
                    .beginUniqueWork("syncCandidateJob", ExistingWorkPolicy.KEEP, CreatePDFWorker.Companion.buildWorkRequest())
                    .then(ParseCVWorker.Companion.buildWorkRequest())
                    .then(CreateCandidateWorker.Companion.buildWorkRequest())
                    .then(AddAttachmentWorker.Companion.buildWorkRequest())
                    .then(SendWelcomeMessageWorker.Companion.createRequest())
                    .then(new OneTimeWorkRequest.Builder(DeleteSyncedCandidatesWorker.class).build())
                    .enqueue();

            // A separate unique name lets the prospect chain run alongside the candidate chain
            // without either one blocking the other. In this chain the CV is uploaded before the
            // prospect is created and parsed after it, and DeleteSyncedProspectsWorker again runs
            // only after every earlier step succeeds.
            WorkManager.getInstance(requireContext())
                    .beginUniqueWork("syncProspectJob", ExistingWorkPolicy.KEEP, CreateProspectPDFWorker.Companion.buildWorkRequest())
                    .then(UploadProspectCVWorker.Companion.buildRequest())
                    .then(CreateProspectWorker.Companion.buildWorkRequest())
                    .then(ParseProspectCVWorker.Companion.buildRequest())
                    .then(UpdateProspectWorker.Companion.buildRequest())
                    .then(new OneTimeWorkRequest.Builder(DeleteSyncedProspectsWorker.class).build())
                    .enqueue();
        }


    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        // Supplies the menu whose action_sync item onMenuItemClicked reacts to.
        menuInflater.inflate(R.menu.unsync_candidate_menu, menu);
    }

    @Override
    public @NonNull
    SessionHandler getSessionHandler() {
        return srSessionHandler;
    }

    @Override
    public void setupViews() {
        ((CandidatesBinding) binding).setViewModel(getViewModel());
        // The view lifecycle scope is cancelled when the view is destroyed, so the observers never
        // outlive the view, and launchWhenCreated holds the block until that lifecycle reaches at
        // least CREATED.
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner())
                .launchWhenCreated(new RegisterObserversCoroutine(this, null));
        // LoadDataCoroutine is given the same view lifecycle scope, so loading is tied to the view
        // and not to the fragment instance.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        uf.a_2.v(
                LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),
                null,
                null,
                new LoadDataCoroutine(this, null),
                3,
                null
        );

    }

    /**
     * Built once in the constructor and resolved only when getViewModel is first called.
     */
    public final Lazy<CandidatesViewModel> viewModelLazy;

    public CandidatesFragment() {
        final Fragment fragment = this;
        // The getter returns this fragment itself, so the ViewModel is scoped to this fragment and
        // not to a parent or activity.
        ParentFragmentGetter parentGetter = new ParentFragmentGetter(fragment);
        // NONE skips synchronisation, so the owner must only be resolved from a single thread, in
        // practice the main thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreOwnerGetter(parentGetter));
        // The store, creation extras and factory getters all read the same lazy owner, so the
        // ViewModel is created with that owner's defaults and lives in its store across
        // configuration changes.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(CandidatesViewModel.class), new ViewModelStoreGetter(owner), new CreationExtrasGetter((Function0) null, owner), new FactoryGetter(fragment, owner));
    }


    @NonNull
    @Override
    public CandidatesViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @NonNull
    public Integer getTitleRes() {
        return R.string.unsync_candidates_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_candidates;
    }


    public static final int initialIndex = 0;
}
