/*
 * Builds the candidate form's views from the view model's form state, acting only when a
 * FormState.Success arrives. Each success sets the title, optional header and description, the
 * locale used for all localized strings below, and a privacy-policy text. It then creates a view
 * for each field type, adding it to the fragment's attachments and layouts. The fragment's
 * mandatoryFields set records each type already built, so a later emission skips those types
 * instead of adding duplicate views. A CV attachment picker is added last, after the field loop.
 */
package app.candidateform

import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.community.model.CvOption
import app.form.textinput.AttachmentField
import app.form.textinput.FieldCheckBox
import app.form.textinput.LocationField
import app.form.textinput.TextInputFormField
import app.forms2.ErrorClearListener
import app.util.LocaleUtils.getLocalizedString
import com.torteria.candidate_domain.model.CandidateField
import com.torteria.candidate_ui.candidateform.CandidateFormFragment
import com.torteria.recruit.R
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/**
 * Observes [CandidateFormFragment]'s viewModel [FormState] and reacts to
 * specific states.
 */
internal class CandidateFormObserver(private val fragment: CandidateFormFragment) {

    /**
     * Observes [CandidateFormFragment]'s viewModel [FormState] and builds the
     * form views once a [FormState.Success] arrives.
     */
    suspend fun observe() = fragment.viewModel.formState.collectLatest { formState ->
        coroutineContext.ensureActive()
        // Any other state is ignored, which leaves views built by an earlier success in place.
        if (formState is FormState.Success) {
            with(CandidateFormFragment.requireBinding(fragment)) {
                contactInfoView.visibility = View.VISIBLE
                (fragment.activity as? AppCompatActivity)?.supportActionBar?.title =
                    formState.title
                val header = formState.header
                // Header and description views are only made visible, never hidden again, so a
                // later success with a blank value keeps the earlier text on screen.
                if (!header.isNullOrBlank()) {
                    headerView.text = header
                    headerView.visibility = View.VISIBLE
                }
                val description = formState.description
                if (!description.isNullOrBlank()) {
                    // parseHtml turns the description markup into styled text for the view.
                    descriptionView.text = app.login.CandidateUtils.parseHtml(description)
                    descriptionView.visibility = View.VISIBLE
                }
                // A null language falls back to the device default locale. The chosen locale is
                // stored on the fragment and passed to every localized string and field built
                // below.
                formState.language
                    ?.let { fragment.locale = Locale(it) }
                    ?: let { fragment.locale = Locale.getDefault() }
                contactInfoView.text =
                    getLocalizedString(
                        fragment.requireContext(),
                        R.string.candidate_page_title,
                        fragment.locale
                    )
                // Inside this block `this` is the privacy policy URL, which is what
                // URLSpan(this@with) links to.
                with(formState.privacyPolicyUrl) {
                    // With no URL the text is plain. The community variant is chosen only when
                    // there is a job id but no candidate id; otherwise the general one is used.
                    val p = if (isNullOrEmpty()) {
                        SpannableString.valueOf(
                            if (fragment.candidateId == null && fragment.jobId != null) {
                                getLocalizedString(
                                    fragment.requireContext(),
                                    R.string.privacy_policy_community_sr,
                                    fragment.locale
                                )
                            } else {
                                getLocalizedString(
                                    fragment.requireContext(),
                                    R.string.privacy_policy_sr,
                                    fragment.locale
                                )
                            }
                        )
                    } else {
                        getLocalizedString(
                            fragment.requireContext(),
                            R.string.company_privacy_policy,
                            fragment.locale,
                            fragment.userName
                        ).let { text ->
                            val userName = fragment.userName
                            // The user name is searched case-insensitively by lowercasing both
                            // strings with Locale.ROOT, so the link covers the name as it appears
                            // in the formatted text. For example, text 'Terms by Xyz' with
                            // userName 'xyz' gives companyIndex 9, and the span covers 9 to 12.
                            val companyIndex =
                                text.lowercase(Locale.ROOT).indexOf(
                                    userName.lowercase(Locale.ROOT)
                                )
                            Spannable.Factory.getInstance()
                                .newSpannable(text).apply {
                                    setSpan(
                                        URLSpan(this@with),
                                        companyIndex,
                                        companyIndex + userName.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                        }
                    }

                    // Types already in mandatoryFields were built by an earlier emission and are
                    // skipped. Each field handled below adds its type at the end of the loop body.
                    formState.fields
                        .filterNot { fragment.mandatoryFields.contains(it.type) }
                        .forEach { field ->
                            when (field.type) {
                                CandidateField.PRIVACY_POLICY -> {
                                    fragment.attachments +=
                                        FieldCheckBox(fragment.requireContext()).also {
                                            it.mandatory = field.mandatory
                                            it.fieldType = field.type
                                            it.text = p
                                            // LinkMovementMethod makes the URLSpan in the privacy
                                            // text clickable; without it the link would render but
                                            // not respond to taps.
                                            it.movementMethod = LinkMovementMethod.getInstance()
                                            it.setOnCheckedChangeListener(
                                                ErrorClearListener(it)
                                            )
                                            checkBoxLayout.addView(it)
                                        }
                                }
                                CandidateField.LOCATION -> {
                                    val location = LocationField(fragment.requireContext())
                                    // Configuration waits until the view lifecycle is at least
                                    // STARTED and takes only the first country list the view model
                                    // emits.
                                    fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                                        val countries = fragment.viewModel.countryList.first()
                                        location.setLocationFormFragmentLanguage(formState.language)
                                        location.setCountryList(countries)
                                        val mandatory = field.mandatory
                                        val locale = fragment.locale
                                        location.validationEnabled = mandatory
                                        location.locale = locale
                                        location.updateHints(mandatory, locale)
                                    }
                                    // Fragment result listeners are keyed by request key, so
                                    // registering 'selectLocation' again replaces the previous
                                    // listener. The selected location result is forwarded to this
                                    // LocationField.
                                    fragment.setFragmentResultListener(
                                        "selectLocation"
                                    ) { _, result ->
                                        LocationResultListener(location).invoke("selectLocation", result)
                                    }
                                    // The field joins the layout and attachments right away, so
                                    // its asynchronous configuration above may not have run yet.
                                    editTextsLayout.addView(location)
                                    fragment.attachments += location
                                }
                                else -> {
                                    fragment.attachments +=
                                        TextInputFormField(
                                            fragment.requireContext(),
                                            fragment.locale
                                        ).also {
                                            with(it.binding) {
                                                setCandidate(field.type)
                                                // Email gets the email-address keyboard and phone
                                                // number gets the phone keyboard. Every other type
                                                // gets text input that capitalizes sentences.
                                                setInputType(when (field.type) {
                                                    CandidateField.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                                                    CandidateField.PHONE_NUMBER -> InputType.TYPE_CLASS_PHONE
                                                    else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                                                })
                                                // The enabledFlag is set first: true keeps the bare
                                                // hint, and false wraps it in the optional-field
                                                // text.
                                                setEnabledFlag(field.mandatory)
                                                // The hint resource follows the field type and falls
                                                // back to empty_string for types not listed.
                                                // mEnabledFlag is read back from the binding, and a
                                                // null flag leaves the bare hint.
                                                setHint(getLocalizedString(
                                                    it.context,
                                                    when (field.type) {
                                                        CandidateField.EMAIL -> R.string.email_text
                                                        CandidateField.FACEBOOK_PROFILE -> R.string.facebook_text
                                                        CandidateField.TWITTER_PROFILE -> R.string.twitter_text
                                                        CandidateField.LINKEDIN_PROFILE -> R.string.linkedin_text
                                                        CandidateField.PHONE_NUMBER -> R.string.phone_text
                                                        CandidateField.FIRST_NAME -> R.string.name_text
                                                        CandidateField.LAST_NAME -> R.string.lastname_text
                                                        CandidateField.LOCATION -> R.string.pick_your_location
                                                        CandidateField.WEBSITE -> R.string.website_text
                                                        CandidateField.ATTACHMENT -> R.string.required_resume_text
                                                        else -> R.string.empty_string
                                                    },
                                                    it.locale
                                                ).let { hint ->
                                                    mEnabledFlag?.let { enabled ->
                                                        if (enabled) hint
                                                        else getLocalizedString(
                                                            it.context,
                                                            R.string.optional_field_text,
                                                            it.locale,
                                                            hint
                                                        )
                                                    } ?: hint
                                                })
                                            }
                                            editTextsLayout.addView(it.binding.root)
                                        }
                                }
                            }
                            // Recording the type here lets the next emission skip it. An
                            // ATTACHMENT field handled by the text-input branch above also records
                            // ATTACHMENT, which keeps the picker below from being added.
                            fragment.mandatoryFields += field.type
                        }

                    // The picker is added only when CVs are not disabled and no ATTACHMENT type
                    // has been recorded yet.
                    if (formState.cvOption != CvOption.DISABLED &&
                        !fragment.mandatoryFields.contains(CandidateField.ATTACHMENT)
                    ) {
                        AttachmentField(fragment.requireContext(), null, 0).also {
                            fragment.attachmentPicker = it
                            // candidateId takes precedence over jobId as the form id. When both
                            // are null, formId is left unset.
                            when {
                                fragment.candidateId != null -> it.formId = fragment.candidateId
                                fragment.jobId != null -> it.formId = fragment.jobId
                            }
                            it.setLocale(fragment.locale)
                            // Only CvOption.REQUIRED makes the attachment mandatory; any other
                            // non-disabled option leaves it optional.
                            it.setMandatory(formState.cvOption == CvOption.REQUIRED)
                            it.updateAttachmentsView()
                            editTextsLayout.addView(it)
                        }
                        // Marking ATTACHMENT keeps a later success emission from adding a second
                        // picker.
                        fragment.mandatoryFields += CandidateField.ATTACHMENT
                    }
                }
            }
        }
    }
}
