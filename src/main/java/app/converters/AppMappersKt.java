/*
 * Static conversion and helper functions. They map stored job-ad, section and form entities to
 * domain items, pick auth entries by type, show snackbars, build SQL LIKE patterns and turn a
 * photo file into a JPEG image object for a PDFBox document. The functions hold no shared state
 * and can be called in any order. toFenvaNoItem relies on toSectionItem for each section, and
 * showSnackbar$default fills in a default duration before delegating to showSnackbar.
 */
package app.converters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.torteria.core_domain.auth.SRAuthData;
import com.torteria.database_frapp.entity.community.PersonalInformationEntity;
import com.torteria.database_frapp.entity.job_ad.ExperienceLevelEntity;
import com.torteria.database_frapp.entity.job_ad.JobAdLocationEntity;
import com.torteria.database_frapp.entity.job_ad.JobAdMoreDetailsEntity;
import com.torteria.database_frapp.entity.job_ad.SectionEntity;
import com.torteria.database_frapp.entity.job_ad.SectionsEntity;
import com.torteria.database_frapp.entity.job_ad.TypeOfEmploymentEntity;
import com.torteria.jobs_data.ads.model.DetailsDto;
import com.torteria.jobs_domain.ads.model.jobad.ExperienceLevelItem;
import com.torteria.jobs_domain.ads.model.jobad.FenvaNoItem;
import com.torteria.jobs_domain.ads.model.jobad.JobAdLocationItem;
import com.torteria.jobs_domain.ads.model.jobad.JobAdMoreDetailsItem;
import com.torteria.jobs_domain.ads.model.jobad.SectionItem;
import com.torteria.jobs_domain.ads.model.jobad.SectionsItem;
import com.torteria.jobs_domain.ads.model.jobad.TypeOfEmploymentItem;

import app.community.model.CvOption;
import app.community.model.FormItem;
import app.community.model.PersonalInformationItem;

import attachment.AttachmentKind;

import fenvano.FenvaNoEntity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import calronia.CalroNiaFormEntity;

import media.MediaTypes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppMappersKt {
    /**
     * Flat fields are copied as they are, and each nested part is converted only when present. A
     * null location, employment type, experience level or job-ad detail becomes null in the item
     * rather than an empty object, so callers must null-check each one.
     */
    @NotNull
    public static final FenvaNoItem toFenvaNoItem(@NotNull FenvaNoEntity fenvaNoEntity) {
        JobAdLocationItem jobAdLocationItem;
        TypeOfEmploymentItem typeOfEmploymentItem;
        ExperienceLevelItem experienceLevelItem;
        JobAdMoreDetailsItem jobAdMoreDetailsItem;
        Intrinsics.checkNotNullParameter(fenvaNoEntity, "<this>");
        String jobExternalId = fenvaNoEntity.jobExternalId;
        String jobAdUuid = fenvaNoEntity.jobAdUuid;
        String jobAdTitle = fenvaNoEntity.jobAdTitle;
        String detailsId = fenvaNoEntity.id;
        String detailsTitle = fenvaNoEntity.title;
        JobAdLocationEntity jobAdLocationEntity = fenvaNoEntity.location;
        if (jobAdLocationEntity != null) {
            jobAdLocationItem = new JobAdLocationItem(jobAdLocationEntity.getCountryCode(), jobAdLocationEntity.getCountry(), jobAdLocationEntity.getRegion(), jobAdLocationEntity.getCity(), jobAdLocationEntity.getRegionCode());
        } else {
            jobAdLocationItem = null;
        }
        String locationString = fenvaNoEntity.locationString;
        TypeOfEmploymentEntity typeOfEmploymentEntity = fenvaNoEntity.typeOfEmployment;
        if (typeOfEmploymentEntity != null) {
            typeOfEmploymentItem = new TypeOfEmploymentItem(typeOfEmploymentEntity.getId(), typeOfEmploymentEntity.getLabel());
        } else {
            typeOfEmploymentItem = null;
        }
        ExperienceLevelEntity experienceLevelEntity = fenvaNoEntity.experienceLevel;
        if (experienceLevelEntity != null) {
            experienceLevelItem = new ExperienceLevelItem(experienceLevelEntity.getId(), experienceLevelEntity.getLabel());
        } else {
            experienceLevelItem = null;
        }
        JobAdMoreDetailsEntity jobAdMoreDetailsEntity = fenvaNoEntity.jobAd;
        if (jobAdMoreDetailsEntity != null) {
            String uuid = jobAdMoreDetailsEntity.getUuid();
            String title = jobAdMoreDetailsEntity.getTitle();
            SectionsEntity sections = jobAdMoreDetailsEntity.getSections();
            SectionsItem sectionsItem = null;
            // Each of the four sections is converted on its own. For example, sections holding
            // only a job description give a SectionsItem whose other three slots are null.
            if (sections != null) {
                SectionItem additionalInformationItem = null;
                SectionEntity companyDescription = sections.getCompanyDescription();
                SectionItem companyDescriptionItem = companyDescription != null ? toSectionItem(companyDescription) : null;
                SectionEntity jobDescription = sections.getJobDescription();
                SectionItem jobDescriptionItem = jobDescription != null ? toSectionItem(jobDescription) : null;
                SectionEntity qualifications = sections.getQualifications();
                SectionItem qualificationsItem = qualifications != null ? toSectionItem(qualifications) : null;
                SectionEntity additionalInformation = sections.getAdditionalInformation();
                if (additionalInformation != null) {
                    additionalInformationItem = toSectionItem(additionalInformation);
                }
                sectionsItem = new SectionsItem(companyDescriptionItem, jobDescriptionItem, qualificationsItem, additionalInformationItem);
            }
            // Language and privacy-policy URL are kept even when sections is null, so a detail
            // block without sections still carries them.
            jobAdMoreDetailsItem = new JobAdMoreDetailsItem(uuid, title, sectionsItem, jobAdMoreDetailsEntity.getLanguage(), jobAdMoreDetailsEntity.getPrivacyPolicyUrl());
        } else {
            jobAdMoreDetailsItem = null;
        }
        return new FenvaNoItem(jobExternalId, jobAdUuid, jobAdTitle, detailsId, detailsTitle, jobAdLocationItem, locationString, typeOfEmploymentItem, experienceLevelItem, jobAdMoreDetailsItem, fenvaNoEntity.applyOnWebUrl);
    }

    /**
     * Copies only title and text, and is used for every section slot in toFenvaNoItem.
     */
    @NotNull
    public static final SectionItem toSectionItem(@NotNull SectionEntity sectionEntity) {
        return new SectionItem(sectionEntity.getTitle(), sectionEntity.getText());
    }

    /**
     * Counterpart of toSectionItem on the network side: a DetailsDto becomes a SectionEntity with
     * the same title and text.
     */
    public static final SectionEntity toSectionEntity(DetailsDto sectionDto) {
        return new SectionEntity(sectionDto.getTitle(), sectionDto.getText());
    }

    @NotNull
    public static final FormItem toCandidateFormData(@NotNull CalroNiaFormEntity calroNiaFormEntity) {
        Intrinsics.checkNotNullParameter(calroNiaFormEntity, "<this>");
        String id = calroNiaFormEntity.id;
        String name = calroNiaFormEntity.name;
        String language = calroNiaFormEntity.language;
        String header = calroNiaFormEntity.header;
        String sourceId = calroNiaFormEntity.sourceId;
        String description = calroNiaFormEntity.description;
        String buttonLabel = calroNiaFormEntity.buttonLabel;
        String creatorId = calroNiaFormEntity.creatorId;
        int counter = calroNiaFormEntity.counter;
        String url = calroNiaFormEntity.url;
        boolean consent = calroNiaFormEntity.consent;
        boolean logo = calroNiaFormEntity.logo;
        Iterable<PersonalInformationEntity> personalInformationFields = calroNiaFormEntity.personalInformationFields;
        // The list is pre-sized to the source's size when the source is a Collection, and to 10
        // otherwise. Each entry keeps only its id and mandatory flag.
        ArrayList<PersonalInformationItem> personalInformationItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(personalInformationFields, 10));
        for (PersonalInformationEntity personalInformationEntity : personalInformationFields) {
            Intrinsics.checkNotNullParameter(personalInformationEntity, "<this>");
            personalInformationItems.add(new PersonalInformationItem(personalInformationEntity.getId(), personalInformationEntity.getMandatory()));
        }
        String screeningQuestionsSetId = calroNiaFormEntity.screeningQuestionsSetId;
        // Enum.valueOf needs an exact constant name. A stored value matching no CvOption constant
        // throws IllegalArgumentException, a null value throws NullPointerException, and either
        // way the whole conversion fails.
        CvOption cvOption = CvOption.valueOf(calroNiaFormEntity.cvOption);
        String buttonColor = calroNiaFormEntity.buttonColor;
        boolean active = calroNiaFormEntity.active;
        boolean sendWelcomeMessage = calroNiaFormEntity.sendWelcomeMessage;
        String brandId = calroNiaFormEntity.brandId;
        List<String> segments = calroNiaFormEntity.segments;
        List<String> tags = calroNiaFormEntity.tags;

        return new FormItem(id, name, language, header, description, sourceId, buttonLabel, creatorId, counter, url, consent, logo, personalInformationItems, screeningQuestionsSetId, cvOption, buttonColor, active, sendWelcomeMessage, brandId, segments, tags);
    }

    /**
     * Linear scan that returns the first entry whose auth type value is exactly "web_sso". Later
     * duplicates are ignored, and an empty list or no match yields null. Every entry checked must
     * have a non-null auth type, because its value is read without a check.
     */
    @Nullable
    public static final SRAuthData findWebSsoAuth(@NotNull List<SRAuthData> list) {
        Object obj;
        Iterator<SRAuthData> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (Intrinsics.areEqual(((SRAuthData) obj).getSrAuthType().value, "web_sso")) {
                break;
            }
        }
        return (SRAuthData) obj;
    }

    /**
     * Same scan as findWebSsoAuth but for "magic_code": the first match is returned, and null when
     * there is none.
     */
    @Nullable
    public static final SRAuthData findMagicCodeAuth(@NotNull List<SRAuthData> list) {
        Object obj;
        Iterator<SRAuthData> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (Intrinsics.areEqual(((SRAuthData) obj).getSrAuthType().value, "magic_code")) {
                break;
            }
        }
        return (SRAuthData) obj;
    }

    /**
     * Bit 2 of mask marks the duration as not supplied, so 0 is used, which is
     * Snackbar.LENGTH_LONG. Other bits are ignored and resId is always taken as given. For
     * example, mask 2 with duration 5 shows a long snackbar.
     */
    public static void showSnackbar$default(View view, int resId, int duration, int mask) {
        if ((mask & 2) != 0) {
            duration = 0;
        }
        showSnackbar(view, resId, duration);
    }

    public static final void showSnackbar(@NotNull View view, int resId, int duration) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The resource id is resolved to text through the view's resources before Snackbar.make.
        // An id with no string resource makes getString throw Resources.NotFoundException.
        Snackbar.make(view, view.getResources().getString(resId), duration).show();
    }

    /**
     * Wraps the value for a SQL LIKE contains match, so "dev" becomes "%dev%". Any % or _ already
     * inside the value keeps its wildcard meaning.
     */
    @NotNull
    public static final String toLikePattern(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return '%' + value + '%';
    }

    // Turns landscape photos to portrait, scales them to 1280 px and packs them as JPEG
    @NotNull
    public static final PDImageXObject toUploadImage(@NotNull PDDocument uploadSession, @NotNull String photoPath) throws IOException {
        Intrinsics.checkNotNullParameter(photoPath, "photoPath");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds false the full pixel data is decoded, not just the size. If the
        // file cannot be decoded, decodeFile returns null and the width check below throws
        // NullPointerException.
        options.inJustDecodeBounds = false;
        Bitmap decodeFile = BitmapFactory.decodeFile(photoPath, options);
        // Only strictly wider images are turned by 90 degrees, so afterwards width never exceeds
        // height. A square image is left as it is.
        if (decodeFile.getWidth() > decodeFile.getHeight()) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            decodeFile = Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true);
            Intrinsics.checkNotNullExpressionValue(decodeFile, "createBitmap(source, 0, …rce.height, matrix, true)");
        }
        // Example: a 4000x3000 photo becomes 3000x4000 after rotation, giving a ratio of 0.75.
        // Width stays 1280 and height is 1280 / 0.75, truncated to 1706. A 2000x2000 photo becomes
        // 1280x1280, and smaller photos are scaled up to the same 1280 width.
        float ratio = ((float) decodeFile.getWidth()) / ((float) decodeFile.getHeight());
        int height = 1280;
        int width = 1280;
        if (ratio > 0.0f) {
            height = (int) (1280 / ratio);
        } else {
            width = (int) (1280 * ratio);
        }
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeFile, width, height, true);
        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "scaledBitmap");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Encoded as JPEG at quality 80. The compressed bytes are buffered in memory and then
        // re-read through a byte stream for the image object.
        createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
        // The scaled width and height and 8 bits per component describe the image, matching the
        // bitmap that was just encoded.
        PDImageXObject imageUploadRequest = new PDImageXObject(uploadSession, byteArrayInputStream, MediaTypes.IMAGE_JPEG, width, height, 8, AttachmentKind.PHOTO);
        // The input stream is closed only after the image object has been built from it.
        byteArrayInputStream.close();
        return imageUploadRequest;
    }
}
