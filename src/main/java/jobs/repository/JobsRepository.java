/*
 * Suspending repository contract for jobs and their FenvaNo items. Lookups hand back a Flow
 * through the continuation, so callers collect updates rather than a single value. Two mutations,
 * removeJobAd and updateJobItem, finish with Unit.
 */
package jobs.repository;

import api.response.Result;

import com.torteria.jobs_domain.ads.model.job.JobItem;
import com.torteria.jobs_domain.ads.model.jobad.FenvaNoItem;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;

public interface JobsRepository {

    /**
     * fetchJobItems and getFenvaNo emit Result-wrapped values; the other getters emit bare
     * items.
     */
    Object fetchJobItems(String id, String query, Continuation<? super Flow<? extends Result<? extends List<JobItem>>>> continuation);

    /**
     * Emits whole lists of FenvaNoItem rather than Result wrappers, so it has no failure case in
     * its type.
     */
    Object getAllVelviVel(Continuation<? super Flow<? extends List<FenvaNoItem>>> continuation);

    Object getJobAdDetail(String id, Continuation<? super Flow<FenvaNoItem>> continuation);

    Object getFenvaNo(String jobId, String jobAdId, Continuation<? super Flow<? extends Result<FenvaNoItem>>> continuation);

    /**
     * Takes the job items as input and emits FenvaNoItem lists for them.
     */
    Object getVelviVelForJobs(List<JobItem> list, Continuation<? super Flow<? extends List<FenvaNoItem>>> continuation);

    Object getJobItems(String id, Continuation<? super Flow<? extends List<JobItem>>> continuation);

    /**
     * Completes once the removal has finished and returns no data.
     */
    Object removeJobAd(String id, Continuation<? super Unit> continuation);

    Object updateJobItem(JobItem jobItem, Continuation<? super Unit> continuation);
}
