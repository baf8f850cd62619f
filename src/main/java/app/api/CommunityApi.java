/*
 * Declares Retrofit endpoints that add a prospect to a form, parse a résumé field and upload a
 * résumé file, each as a suspending call keyed by the form's id.
 */
package app.api;

import okhttp3.MultipartBody;

import com.torteria.candidate_data.model.communities.AddProspectDto;
import com.torteria.candidate_data.model.communities.CommunityProspectDto;
import com.torteria.candidate_data.model.communities.ParseResumeDto;
import com.torteria.candidate_data.model.communities.UploadProspectResumeDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface CommunityApi {

    /**
     * A leading slash makes Retrofit resolve these paths from the host root, dropping any path in
     * the base URL.
     */
    @POST("/api/1/form/{formId}/add-prospect")
    Object addProspect(@Path("formId") String formId, @Body CommunityProspectDto communityProspectDto, Continuation<? super AddProspectDto> continuation);

    /**
     * Sends no body; both ids travel only in the path.
     */
    @POST("/api/1/form/{formId}/parse/{resumeFieldId}")
    Object parseResume(@Path("formId") String formId, @Path("resumeFieldId") String resumeFieldId, Continuation<? super ParseResumeDto> continuation);

    @POST("/api/1/form/{formId}/upload")
    @Multipart
    Object uploadProspectResume(@Path("formId") String formId, @Part MultipartBody.Part part, Continuation<? super UploadProspectResumeDto> continuation);
}
