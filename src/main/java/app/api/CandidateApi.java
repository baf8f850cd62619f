/*
 * Declares Retrofit endpoints for job applications and candidate data. Every method ends in a
 * Kotlin Continuation, so Kotlin callers use it as a suspending call. From Java each returns
 * Object, which is either the result or a suspension marker.
 */
package app.api;

import okhttp3.MultipartBody;

import com.torteria.candidate_data.model.CandidateDto;
import com.torteria.candidate_data.model.JobApplicationDto;
import com.torteria.candidate_data.model.request.ThankYouMessageRequestDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CandidateApi {

    @POST("applications")
    Object submitApplication(@Query("sourceTypeId") String sourceTypeId, @Query("sourceId") String sourceId, @Query("jobExternalId") String jobExternalId, @Query("consentGiven") boolean consentGiven, @Body CandidateDto candidateDto, Continuation<? super JobApplicationDto> continuation);

    /**
     * The file travels as the single multipart part, while its type and name go in the query
     * string.
     */
    @POST("api/2/applications/{uuid}/attachments")
    @Multipart
    Object uploadAttachment(@Path("uuid") String uuid, @Query("attachment_type") String attachmentType, @Query("utf8_file_name") String fileName, @Part MultipartBody.Part part, Continuation<? super JobApplicationDto> continuation);

    @POST("candidate/parse")
    @Multipart
    Object parseCandidate(@Part MultipartBody.Part part, Continuation<? super CandidateDto> continuation);

    /**
     * The id fills the path, and the thank-you body is the only payload.
     */
    @POST("application/{id}/messages/thanks_for_applying")
    Object sendThankYouMessage(@Path("id") String id, @Body ThankYouMessageRequestDto thankYouMessageRequestDto, Continuation<? super JobApplicationDto> continuation);
}
