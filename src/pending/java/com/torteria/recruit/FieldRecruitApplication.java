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

import q0.e_2;

import v2.n_2;
import v2.r_2;

import w1.a_2;

import w2.j_2;

/**
 * Application entry point. It schedules the periodic sync workers and plants a debug logging tree
 * on every process start.
 */
@HiltAndroidApp
public final class FieldRecruitApplication extends Hilt_FieldRecruitApplication implements Configuration.Provider {

    @Inject
    public a_2 workerFactory;

    /**
     * WorkManager takes its configuration from here, so workers are built through the injected
     * factory. It throws rather than falling back when the factory was not injected.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        a_2 hiltWorkerFactory = this.workerFactory;
        if (hiltWorkerFactory == null) {
            e_2.n("workerFactory");
            throw null;
        }
        builder.a = hiltWorkerFactory;
        return new Configuration(builder);
    }

    @Override
    public void onCreate() {
        // Hilt injects fields during super.onCreate(), so this call must stay first.
        super.onCreate();
        UpdateCountriesWorker updateCountriesCompanion = UpdateCountriesWorker.INSTANCE;
        // Each worker gets a 15-minute period, the shortest WorkManager allows for periodic work,
        // plus its own CONSTRAINTS. The name passed to c differs for every worker.
        r_2 updateCountriesWorkerBuild = ((n_2.a_2) new n_2.a_2(UpdateCountriesWorker.class, 15L, TimeUnit.MINUTES).e(UpdateCountriesWorker.CONSTRAINTS)).a();
        e_2.f(updateCountriesWorkerBuild, "PeriodicWorkRequestBuild\u2026                 .build()");
        j_2.d(this).c("updateCountryTranslations", 2, (n_2) updateCountriesWorkerBuild);
        UpdateLocalJobsWorker companion = UpdateLocalJobsWorker.INSTANCE;
        r_2 updateLocalJobsWorkerBuild = ((n_2.a_2) new n_2.a_2(UpdateLocalJobsWorker.class, 15L, TimeUnit.MINUTES).e(UpdateLocalJobsWorker.CONSTRAINTS)).a();
        e_2.f(updateLocalJobsWorkerBuild, "PeriodicWorkRequestBuild\u2026                 .build()");
        j_2.d(this).c("updateJobDetails", 2, (n_2) updateLocalJobsWorkerBuild);
        SyncCandidateWorker companion2 = SyncCandidateWorker.INSTANCE;
        r_2.a_2 syncCandidateWorkerBuilder = (n_2.a_2) new n_2.a_2(SyncCandidateWorker.class, 15L, TimeUnit.MINUTES).e(SyncCandidateWorker.CONSTRAINTS);
        // The last four builders also add their name to d. The first two add nothing.
        syncCandidateWorkerBuilder.d.add("syncCandidateJobPeriodic");
        r_2 syncCandidateWorkerBuild = syncCandidateWorkerBuilder.a();
        e_2.f(syncCandidateWorkerBuild, "PeriodicWorkRequestBuild\u2026                 .build()");
        j_2.d(this).c("syncCandidateJobPeriodic", 2, (n_2) syncCandidateWorkerBuild);
        SyncProspectWorker companion3 = SyncProspectWorker.companion;
        r_2.a_2 prospectWorkerBuilder = (n_2.a_2) new n_2.a_2(SyncProspectWorker.class, 15L, TimeUnit.MINUTES).e(SyncProspectWorker.CONSTRAINTS);
        prospectWorkerBuilder.d.add("syncProspectJobPeriodic");
        r_2 prospectWorkerBuild = prospectWorkerBuilder.a();
        e_2.f(prospectWorkerBuild, "PeriodicWorkRequestBuild\u2026                 .build()");
        j_2.d(this).c("syncProspectJobPeriodic", 2, (n_2) prospectWorkerBuild);
        SyncFeatureFlagWorker companion4 = SyncFeatureFlagWorker.Companion;
        r_2.a_2 syncFeatureFlagWorkerBuilder = (n_2.a_2) new n_2.a_2(SyncFeatureFlagWorker.class, 15L, TimeUnit.MINUTES).e(SyncFeatureFlagWorker.CONSTRAINTS);
        syncFeatureFlagWorkerBuilder.d.add("SyncFeatureFlagWorkerPeriodic");
        r_2 syncFeatureFlagWorkerBuild = syncFeatureFlagWorkerBuilder.a();
        e_2.f(syncFeatureFlagWorkerBuild, "PeriodicWorkRequestBuild\u2026                 .build()");
        j_2.d(this).c("SyncFeatureFlagWorkerPeriodic", 2, (n_2) syncFeatureFlagWorkerBuild);
        SyncAppFeatureFlagWorker companion5 = SyncAppFeatureFlagWorker.Companion;
        r_2.a_2 syncAppFeatureFlagWorkerBuilder = (n_2.a_2) new n_2.a_2(SyncAppFeatureFlagWorker.class, 15L, TimeUnit.MINUTES).e(SyncAppFeatureFlagWorker.CONSTRAINTS);
        syncAppFeatureFlagWorkerBuilder.d.add("SyncAppFeatureFlagWorkerPeriodic");
        r_2 syncAppFeatureFlagWorkerBuild = syncAppFeatureFlagWorkerBuilder.a();
        e_2.f(syncAppFeatureFlagWorkerBuild, "PeriodicWorkRequestBuild\u2026                 .build()");
        j_2.d(this).c("SyncAppFeatureFlagWorkerPeriodic", 2, (n_2) syncAppFeatureFlagWorkerBuild);
        // Plant a debug logging tree and refresh the planted tree array
        pi.a_2.b_2 debugTree = new pi.a_2.b_2();
        List<pi.a_2.c_2> plantedTrees = pi.a_2.a;
        if (debugTree == pi.a_2.c) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        List trees = pi.a_2.a;
        // The list and its array copy b change under one lock, so b matches the list after each
        // add.
        synchronized (trees) {
            ((ArrayList) trees).add(debugTree);
            pi.a_2.c_2[] treeArray = new pi.a_2.c_2[((ArrayList) trees).size()];
            pi.a_2.b = (pi.a_2.c_2[]) ((ArrayList) trees).toArray(treeArray);
        }
    }
}
