/*
 * Collects stateless helpers for this app: it builds timestamped PDF file paths under the app's
 * private files directory, converts community and prospect data between domain, database and
 * network shapes, loads images into views with Glide, and shows or hides the soft keyboard.
 * createPdfFile builds on getFilesDirPath, and setOnClickListenerSafe builds on hideKeyboard;
 * nothing else is shared between the helpers.
 */
package app.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import app.community.model.CommunityItem
import app.glide.crossfade.DrawableTransitionFactory
import app.prospect.ProspectEntity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.torteria.candidate_data.model.communities.CommunityProspectDto
import com.torteria.candidate_data.model.communities.Location
import com.torteria.candidate_domain.model.CandidateField
import com.torteria.candidate_domain.model.prospect.Prospect
import com.torteria.candidate_domain.model.prospect.ProspectLocation
import com.torteria.database_frapp.entity.community.FormEntity
import com.torteria.database_frapp.entity.community.PersonalInformationEntity
import community.model.CommunityEntity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object AppUtils {

    /**
     * The result is filesDir/PDF/baseFolderPath/<timestamp>.pdf; missing folders are created, but
     * the PDF file itself is not, so the caller must write it.
     */
    fun createPdfFile(context: Context, baseFolderPath: String): File {
        val pdfDir = File(getFilesDirPath(context), "PDF")
        if (!pdfDir.exists()) {
            pdfDir.mkdirs()
        }
        val pdfDirWithApplication = File(pdfDir.absolutePath, baseFolderPath)
        if (!pdfDirWithApplication.exists()) {
            pdfDirWithApplication.mkdirs()
        }
        // Locale.US keeps the digits ASCII whatever the device locale. The millisecond field means
        // two calls in the same millisecond with the same baseFolderPath get the same name.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
        val currentDateTime = dateFormat.format(System.currentTimeMillis())
        return File(pdfDirWithApplication, "$currentDateTime.pdf")
    }

    /**
     * The CommunityEntity arguments are positional, so their order must match its constructor.
     * Each form is copied field by field, a null screeningQuestionsSetId is stored as an empty
     * string, cvOption is stored by its enum name, and employeeTenantId is added last.
     */
    fun CommunityItem.toTenantEntity(employeeTenantId: String): CommunityEntity {
        return CommunityEntity(
            id,
            name,
            description,
            status,
            refCode,
            companyId,
            creatorId,
            createdAt,
            modifiedAt,
            forms.map { form ->
                FormEntity(
                    id = form.id,
                    name = form.name,
                    language = form.language,
                    header = form.header,
                    description = form.description,
                    sourceId = form.sourceId,
                    buttonLabel = form.buttonLabel,
                    creatorId = form.creatorId,
                    counter = form.counter,
                    url = form.url,
                    consent = form.consent,
                    logo = form.logo,
                    personalInformationFields = form.personalInformationFields.map { field ->
                        PersonalInformationEntity(id = field.id, mandatory = field.mandatory)
                    },
                    screeningQuestionsSetId = form.screeningQuestionsSetId ?: "",
                    cvOption = form.cvOption.name,
                    buttonColor = form.buttonColor,
                    active = form.active,
                    sendWelcomeMessage = form.sendWelcomeMessage,
                    brandId = form.brandId,
                    segments = form.segments,
                    tags = form.tags
                )
            },
            selected,
            allFormsHaveQuestions,
            employeeTenantId,
        )
    }

    /**
     * With no fieldTypeToContent map, every contact field comes out null.
     * ProspectLocation.location is sent as Location.location.
     */
    fun Prospect.toCommunityProspectDto(): CommunityProspectDto {
        // A map that lacks a given CandidateField key also yields null for that field, just as a
        // null map does.
        return CommunityProspectDto(
            lastName = this.lastname,
            twitterAccount = this.fieldTypeToContent?.get(CandidateField.TWITTER_PROFILE),
            firstName = this.firstname,
            phoneNumber = this.fieldTypeToContent?.get(CandidateField.PHONE_NUMBER),
            facebookAccount = this.fieldTypeToContent?.get(CandidateField.FACEBOOK_PROFILE),
            website = this.fieldTypeToContent?.get(CandidateField.WEBSITE),
            location = this.location?.let { location ->
                Location(
                    zip = location.zip,
                    country = location.country,
                    city = location.city,
                    location = location.location,
                    state = location.state,
                    addressLine = location.addressLine,
                )
            },
            email = this.fieldTypeToContent?.get(CandidateField.EMAIL),
            linkedInAccount = this.fieldTypeToContent?.get(CandidateField.LINKEDIN_PROFILE),
        )
    }

    /**
     * Loads a drawable resource id with fitCenter scaling; no signature is set on the request.
     */
    fun loadImageWithSignature(imageView: ImageView, resourceId: Int) {
        Glide.with(imageView)
            .load(resourceId)
            .fitCenter()
            .into(imageView)
    }

    fun loadImageWithCrossFade(imageView: ImageView, imageUrl: String) {
        // The fade lasts 300 ms. With cross-fade off, Glide fades the new image in without fading
        // the old one out.
        val drawableCrossFadeFactory = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build()
        Glide.with(imageView)
            .load(imageUrl)
            .centerCrop()
            .transition(DrawableTransitionOptions().transition(drawableCrossFadeFactory))
            .into(imageView)
    }

    /**
     * The placeholder resource is shown until the URL loads, and the request uses no scaling
     * transform.
     */
    fun loadImageWithPlaceholder(imageView: ImageView, url: String, placeholder: Int) {
        Glide.with(imageView)
            .load(url)
            .placeholder(placeholder)
            .transition(DrawableTransitionOptions().transition(DrawableTransitionFactory()))
            .into(imageView)
    }

    /**
     * Arguments are positional and must match Prospect's constructor order. Map keys are turned
     * into CandidateField with valueOf, so a stored key that names no constant throws
     * IllegalArgumentException. Null attachments become an empty list, while a null location stays
     * null.
     */
    fun ProspectEntity.toProspect(): Prospect {
        return Prospect(
            this.prospectId,
            this.firstname,
            this.lastname,
            this.fieldTypeToContent?.mapKeys { CandidateField.valueOf(it.key) },
            this.attachments ?: emptyList(),
            this.location?.let {
                ProspectLocation(
                    addressLine = it.addressLine,
                    zip = it.zip,
                    city = it.city,
                    country = it.country,
                    state = it.state,
                    location = it.location,
                )
            },
            this.prospectObject,
            this.pdfFilePath,
            this.formId,
        )
    }

    /**
     * Replaces any click listener already on the view; a tap then only hides the keyboard.
     */
    fun setOnClickListenerSafe(view: View) {
        view.setOnClickListener { hideKeyboard(view) }
    }

    /**
     * Goes through applicationContext, so an Activity or Service context gives the same path.
     */
    fun getFilesDirPath(context: Context) = context.applicationContext.filesDir.absolutePath

    fun listFilesInFolder(context: Context, folderPath: String): List<File> {
        val folder = File(folderPath)
        // listFiles returns null when the path is not a directory or cannot be read, which gives
        // an empty list here. Only direct children are listed.
        return folder.listFiles()?.toList() ?: emptyList()
    }

    fun hideKeyboard(view: View) {
        // The safe cast and safe call make this a silent no-op if the service is missing or of
        // another type.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        // The keyboard is only requested when the view takes focus. Here the cast is a hard one,
        // so a missing service throws.
        if (view.requestFocus()) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

}
