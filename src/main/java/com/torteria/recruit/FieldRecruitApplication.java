/*
 * Application entry point. It gives WorkManager the Hilt worker factory and, on each process
 * start, registers six periodic background jobs before planting a debug logging tree.
 * workerFactory is injected, and getWorkManagerConfiguration throws Kotlin's
 * uninitialized-property error if called before that. Each job is enqueued as unique periodic work
 * under a fixed name with the KEEP policy, so repeated launches leave an already scheduled job and
 * its timing untouched instead of stacking copies.
 */
package com.torteria.recruit;

import androidx.work.Configuration;

import com.torteria.appFeatureFlagUi.worker.SyncAppFeatureFlagWorker;
import com.torteria.candidate_ui.worker.SyncCandidateWorker;
import com.torteria.candidate_ui.worker.communities.SyncProspectWorker;
import com.torteria.components_ui.locationform.works.UpdateCountriesWorker;
import com.torteria.feature_flag_ui.worker.SyncFeatureFlagWorker;
import com.torteria.jobs_ui.works.UpdateLocalJobsWorker;

import dagger.hilt.android.HiltAndroidApp;

import hilt.Hilt_FieldRecruitApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import androidx.work.PeriodicWorkRequest;
import androidx.work.ExistingPeriodicWorkPolicy;

import androidx.hilt.work.HiltWorkerFactory;

import androidx.work.WorkManager;
import kotlin.jvm.internal.Intrinsics;

@HiltAndroidApp
public final class FieldRecruitApplication extends Hilt_FieldRecruitApplication implements Configuration.Provider {

    @Inject
    public HiltWorkerFactory workerFactory;

    /**
     * Because of Configuration.Provider, WorkManager takes its configuration from here, so workers
     * are created by the Hilt factory and can receive injected dependencies.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Only the worker factory is customised; every other setting keeps WorkManager's defaults.
        Configuration.Builder builder = new Configuration.Builder();
        HiltWorkerFactory hiltWorkerFactory = this.workerFactory;
        if (hiltWorkerFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
            throw null;
        }
        builder.setWorkerFactory(hiltWorkerFactory);
        return new Configuration(builder);
    }

    @Override
    public void onCreate() {
        // super.onCreate must run first: Hilt populates the injected fields there, and
        // WorkManager.getInstance below may call back into getWorkManagerConfiguration.
        super.onCreate();
        UpdateCountriesWorker.Companion updateCountriesCompanion = UpdateCountriesWorker.Companion;
        // 15 minutes is the shortest repeat interval WorkManager accepts for periodic work. Each
        // request also carries the CONSTRAINTS its worker class defines, so a run waits until
        // those hold.
        PeriodicWorkRequest updateCountriesWorkerBuild = new PeriodicWorkRequest.Builder(UpdateCountriesWorker.class, 15L, TimeUnit.MINUTES).setConstraints(UpdateCountriesWorker.CONSTRAINTS).build();
        Intrinsics.checkNotNullExpressionValue(updateCountriesWorkerBuild, "PeriodicWorkRequestBuild\u2026                 .build()");
        // With KEEP, if work named "updateCountryTranslations" already exists this request is
        // dropped. A changed interval or constraint only applies once the old work is cancelled.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("updateCountryTranslations", ExistingPeriodicWorkPolicy.KEEP, updateCountriesWorkerBuild);
        UpdateLocalJobsWorker.Companion companion = UpdateLocalJobsWorker.Companion;
        PeriodicWorkRequest updateLocalJobsWorkerBuild = new PeriodicWorkRequest.Builder(UpdateLocalJobsWorker.class, 15L, TimeUnit.MINUTES).setConstraints(UpdateLocalJobsWorker.CONSTRAINTS).build();
        Intrinsics.checkNotNullExpressionValue(updateLocalJobsWorkerBuild, "PeriodicWorkRequestBuild\u2026                 .build()");
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("updateJobDetails", ExistingPeriodicWorkPolicy.KEEP, updateLocalJobsWorkerBuild);
        SyncCandidateWorker.Companion companion2 = SyncCandidateWorker.Companion;
        PeriodicWorkRequest.Builder syncCandidateWorkerBuilder = new PeriodicWorkRequest.Builder(SyncCandidateWorker.class, 15L, TimeUnit.MINUTES).setConstraints(SyncCandidateWorker.CONSTRAINTS);
        // Unlike the first two jobs, the remaining four also get a tag equal to their unique name,
        // so they can be found or cancelled by tag as well as by name.
        syncCandidateWorkerBuilder.addTag("syncCandidateJobPeriodic");
        PeriodicWorkRequest syncCandidateWorkerBuild = syncCandidateWorkerBuilder.build();
        Intrinsics.checkNotNullExpressionValue(syncCandidateWorkerBuild, "PeriodicWorkRequestBuild\u2026                 .build()");
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("syncCandidateJobPeriodic", ExistingPeriodicWorkPolicy.KEEP, syncCandidateWorkerBuild);
        SyncProspectWorker.Companion companion3 = SyncProspectWorker.Companion;
        PeriodicWorkRequest.Builder prospectWorkerBuilder = new PeriodicWorkRequest.Builder(SyncProspectWorker.class, 15L, TimeUnit.MINUTES).setConstraints(SyncProspectWorker.CONSTRAINTS);
        prospectWorkerBuilder.addTag("syncProspectJobPeriodic");
        PeriodicWorkRequest prospectWorkerBuild = prospectWorkerBuilder.build();
        Intrinsics.checkNotNullExpressionValue(prospectWorkerBuild, "PeriodicWorkRequestBuild\u2026                 .build()");
        // Each job needs its own unique name; reusing one would make KEEP silently drop the later
        // request.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("syncProspectJobPeriodic", ExistingPeriodicWorkPolicy.KEEP, prospectWorkerBuild);
        SyncFeatureFlagWorker.Companion companion4 = SyncFeatureFlagWorker.Companion;
        PeriodicWorkRequest.Builder syncFeatureFlagWorkerBuilder = new PeriodicWorkRequest.Builder(SyncFeatureFlagWorker.class, 15L, TimeUnit.MINUTES).setConstraints(SyncFeatureFlagWorker.CONSTRAINTS);
        syncFeatureFlagWorkerBuilder.addTag("SyncFeatureFlagWorkerPeriodic");
        PeriodicWorkRequest syncFeatureFlagWorkerBuild = syncFeatureFlagWorkerBuilder.build();
        Intrinsics.checkNotNullExpressionValue(syncFeatureFlagWorkerBuild, "PeriodicWorkRequestBuild\u2026                 .build()");
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("SyncFeatureFlagWorkerPeriodic", ExistingPeriodicWorkPolicy.KEEP, syncFeatureFlagWorkerBuild);
        SyncAppFeatureFlagWorker.Companion companion5 = SyncAppFeatureFlagWorker.Companion;
        PeriodicWorkRequest.Builder syncAppFeatureFlagWorkerBuilder = new PeriodicWorkRequest.Builder(SyncAppFeatureFlagWorker.class, 15L, TimeUnit.MINUTES).setConstraints(SyncAppFeatureFlagWorker.CONSTRAINTS);
        syncAppFeatureFlagWorkerBuilder.addTag("SyncAppFeatureFlagWorkerPeriodic");
        PeriodicWorkRequest syncAppFeatureFlagWorkerBuild = syncAppFeatureFlagWorkerBuilder.build();
        Intrinsics.checkNotNullExpressionValue(syncAppFeatureFlagWorkerBuild, "PeriodicWorkRequestBuild\u2026                 .build()");
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("SyncAppFeatureFlagWorkerPeriodic", ExistingPeriodicWorkPolicy.KEEP, syncAppFeatureFlagWorkerBuild);
        // Plant a debug logging tree and refresh the planted tree array
        timber.log.Timber.DebugTree debugTree = new timber.log.Timber.DebugTree();
        timber.log.Timber.plant(debugTree);
    }
}
