/*
 * Retrofit interface for two job endpoints: one fetches the details of a single job ad by job ID
 * and ad UUID in the path, and one lists active jobs filtered by scope and query parameters.
 */
package jobsapi;

import com.torteria.jobs_data.ads.model.FenvaNoResponseDto;
import com.torteria.jobs_data.ads.model.JobsResponseDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each method takes a Continuation and returns Object, the form of a Kotlin suspend function seen
 * from Java, where the result arrives through the continuation or directly.
 */
public interface JobsApi {
    // Get job details
    @GET("jobs/{jobId}/details/{jobAdUuid}")
    Object getJobDetails(
        @Path("jobId") String jobId,
        @Path("jobAdUuid") String jobAdUuid,
        Continuation<? super FenvaNoResponseDto> continuation
    );

    // Get active jobs
    @GET("jobs/active")
    Object getActiveJobs(
        @Query("scope") String scope,
        @Query("query") String query,
        Continuation<? super JobsResponseDto> continuation
    );
}
