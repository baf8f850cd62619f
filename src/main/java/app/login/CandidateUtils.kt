/*
 * Helpers for the login and candidate screens: a null-aware comparison, deep-link navigation with
 * slide animations, highlighting of a keyword, capitalizing a label, HTML parsing and mapping
 * between job and candidate models. Each helper is independent and takes everything it needs as
 * parameters, so no call order is required. The conversion functions are extension functions, so
 * callers must import them from this object.
 */
package app.login

import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import a2.z_2
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.candidate.model.CandidateSubmission
import app.jobs.JobEntity
import app.navigation.DeepLink
import com.torteria.candidate_data.model.CandidateDto
import com.torteria.candidate_domain.model.BrandItem
import com.torteria.candidate_domain.model.Candidate
import com.torteria.candidate_domain.model.CandidateField
import com.torteria.candidate_domain.model.CandidateJobApplication
import com.torteria.candidate_domain.model.SourceItem
import com.torteria.database_frapp.entity.job.JobAdEntity
import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.recruit.R
import java.util.Locale

object CandidateUtils {

    var backgroundThread: Thread? = null

    /**
     * Nulls sort before any value, and the same reference (two nulls included) gives 0; for
     * example, compareNullable(null, 3) returns -1 and compareNullable(3, null) returns 1.
     */
    fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int {
        if (a === b) return 0
        if (a == null) return -1
        if (b == null) return 1
        return a.compareTo(b)
    }

    fun openUrl(
        navigator: NavController,
        deepLink: DeepLink,
        keepBackStack: Boolean = false
    ) {
        var backStackId = -1
        val inclusive: Boolean
        // With keepBackStack the graph id and inclusive=true go into the options; otherwise -1 and
        // false are passed.
        if (keepBackStack) {
            backStackId = navigator.graph.id
            inclusive = true
        } else {
            inclusive = false
        }
        // NavController.navigate throws IllegalArgumentException when no destination matches the
        // deep link; it is printed and swallowed, so the call then does nothing.
        try {
            navigator.navigate(
                NavDeepLinkRequest(Uri.parse(deepLink.url), null, null),
                z_2(
                    false,
                    false,
                    backStackId,
                    inclusive,
                    false,
                    R.anim.animation_slide_in_left,
                    R.anim.animation_slide_out_left,
                    R.anim.animation_slide_in_right,
                    R.anim.animation_slide_out_right
                )
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * The identifier falls back to an empty string when null, and every nested job ad is copied
     * field by field into a JobAdEntity.
     */
    fun JobItem.toEntity(employeeTenantId: String): JobEntity {
        return JobEntity(
            this.externalId,
            this.name,
            location,
            state,
            identifier.orEmpty(),
            velviVel.map { jobAd ->
                JobAdEntity(
                    uuid = jobAd.uuid,
                    posting_id = jobAd.posting_id,
                    job_title = jobAd.job_title,
                    visibility = jobAd.visibility,
                    language_id = jobAd.language_id
                )
            },
            isSelected,
            employeeTenantId
        )
    }

    fun highlightText(text: String, context: Context, keyword: String, color: Int): Spannable {
        // Only the first match is found, ignoring case; for example, "Hello World" with "world"
        // gives start 6 and end 11. The keyword must occur in the text, because a missing match
        // gives start -1, which setSpan rejects.
        val indexOfFirstMatch = text.lowercase().indexOf(keyword.lowercase())
        val lastIndex = keyword.length + indexOfFirstMatch
        val spannable = Spannable.Factory.getInstance().newSpannable(text)
        // The color argument is a color resource id, resolved through the context.
        val fcs = ForegroundColorSpan(ContextCompat.getColor(context, color))
        spannable.setSpan(
            fcs,
            indexOfFirstMatch,
            lastIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    @JvmStatic fun getVisibilityLabel(visibility: String): CharSequence = capitalizeFirst(visibility)
    /**
     * The whole string is lowercased, then its first character is title-cased; for example,
     * "PUBLIC" becomes "Public" and an empty string is returned unchanged.
     */
    fun capitalizeFirst(str: String): String {
        var result = str.lowercase(Locale.ROOT)
        if (result.isNotEmpty()) {
            val c = result[0]
            // uppercase() returns a String because some characters map to more than one character.
            var capitalized = c.uppercase()
            capitalized =
                if (capitalized.length > 1) {
                    // uppercase form has several chars; 'ŉ' keeps it unchanged
                    if (c != 'ŉ') {
                        capitalized[0] + capitalized.substring(1).lowercase()
                    } else capitalized
                } else {
                    // A single-character result is swapped for the title-case form, which differs
                    // for digraphs such as 'ǆ', where it gives 'ǅ' and not 'Ǆ'.
                    if (capitalized == c.toString().uppercase()) {
                        Character.toTitleCase(c).toString()
                    } else capitalized
                }
            result = capitalized + result.substring(1)
        }
        return result
    }

    fun parseHtml(html: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            // Below API 24 the single-argument fromHtml is used, since the flags overload does not
            // exist there.
            @Suppress("DEPRECATION") Html.fromHtml(html)
        }
    }

    fun Candidate.toCandidateDto(): CandidateDto {
        // The state is always "COMPLETE"; email and phone are null when the field map or that
        // entry is missing.
        return CandidateDto(
            lastName = this.lastname,
            firstName = this.firstname,
            state = "COMPLETE",
            email = this.fieldTypeToContent?.get(CandidateField.EMAIL),
            phone = this.fieldTypeToContent?.get(CandidateField.PHONE_NUMBER)
        )
    }

    fun CandidateSubmission.toCandidate(): Candidate {
        val candidateJobApplication = CandidateJobApplication(
            jobExternalId = this.candidateJobEntity.jobExternalId,
            jobAdUrl = this.candidateJobEntity.jobAdUrl,
            jobAdTitle = this.candidateJobEntity.jobAdTitle
        )
        return Candidate(
            id = this.entityId,
            firstname = this.firstname,
            lastname = this.lastname,
            fieldTypeToContent = this.fieldTypeToContent?.mapKeys { CandidateField.valueOf(it.key) },
            attachments = this.attachments ?: emptyList(),
            candidateObject = this.candidateObject,
            pdfFilePath = this.pdfFilePath,
            candidateJob = candidateJobApplication,
            source = SourceItem(sourceTypeId = this.source.sourceTypeId, sourceId = this.source.sourceId),
            brand = BrandItem(brandName = this.brand.brandName)
        )
    }

}
