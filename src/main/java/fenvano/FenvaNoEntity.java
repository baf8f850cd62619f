/*
 * Immutable value holding a job ad's identifiers, titles, location, employment type, experience
 * level, extra details, language, URLs and tenant id. Five string fields are required non-null at
 * construction, and equals, hashCode and toString cover all fourteen fields in declaration order.
 * A second constructor takes a bit mask that forces selected optional fields to null before
 * delegating.
 */
package fenvano;

import com.torteria.database_frapp.entity.job_ad.ExperienceLevelEntity;
import com.torteria.database_frapp.entity.job_ad.JobAdLocationEntity;
import com.torteria.database_frapp.entity.job_ad.JobAdMoreDetailsEntity;
import com.torteria.database_frapp.entity.job_ad.TypeOfEmploymentEntity;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class FenvaNoEntity {
    public final String jobExternalId;
    public final String jobAdUuid;
    public final String jobAdTitle;
    public final String id;
    public final String title;
    public final JobAdLocationEntity location;
    public final String locationString;
    public final TypeOfEmploymentEntity typeOfEmployment;
    public final ExperienceLevelEntity experienceLevel;
    public final JobAdMoreDetailsEntity jobAd;
    public final String language;
    public final String privacyPolicyUrl;
    public final String applyOnWebUrl;
    public final String employeeTenantId;

    /**
     * Only the five values passed to Intrinsics.checkNotNullParameter are singled out here. The other
     * nine may be null, and hashCode counts a null one as 0.
     */
    public FenvaNoEntity(String jobExternalId, String jobAdUuid,
                              String jobAdTitle, String id, String title,
                              JobAdLocationEntity location, String locationString,
                              TypeOfEmploymentEntity typeOfEmployment,
                              ExperienceLevelEntity experienceLevel,
                              JobAdMoreDetailsEntity jobAd, String language,
                              String privacyPolicyUrl, String applyOnWebUrl,
                              String employeeTenantId) {
        // Each check throws before any field is assigned, so a failed check never leaves a
        // half-built object.
        Intrinsics.checkNotNullParameter(jobExternalId, "jobExternalId");
        Intrinsics.checkNotNullParameter(jobAdUuid, "jobAdUuid");
        Intrinsics.checkNotNullParameter(jobAdTitle, "jobAdTitle");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(employeeTenantId, "employeeTenantId");
        this.jobExternalId = jobExternalId;
        this.jobAdUuid = jobAdUuid;
        this.jobAdTitle = jobAdTitle;
        this.id = id;
        this.title = title;
        this.location = location;
        this.locationString = locationString;
        this.typeOfEmployment = typeOfEmployment;
        this.experienceLevel = experienceLevel;
        this.jobAd = jobAd;
        this.language = language;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.applyOnWebUrl = applyOnWebUrl;
        this.employeeTenantId = employeeTenantId;
    }

    // Bits set in mask leave the matching optional values null; language and privacyPolicyUrl are always null here
    public FenvaNoEntity(String jobExternalId, String jobAdUuid,
                              String jobAdTitle, String id, String title,
                              JobAdLocationEntity location, String locationString,
                              TypeOfEmploymentEntity typeOfEmployment,
                              ExperienceLevelEntity experienceLevel,
                              JobAdMoreDetailsEntity jobAd, String language,
                              String privacyPolicyUrl, String applyOnWebUrl,
                              String employeeTenantId, int mask) {
        // Bit map: 0x8 id, 0x20 location, 0x40 locationString, 0x80 typeOfEmployment, 0x100
        // experienceLevel, 0x200 jobAd, 0x1000 applyOnWebUrl. Example: mask 0x48 = 0x40 | 0x8
        // nulls id and locationString and keeps the rest. Required values pass through regardless
        // of the mask.
        this(jobExternalId, jobAdUuid, jobAdTitle, (mask & 8) != 0 ? null : id, title,
                (mask & 0x20) != 0 ? null : location, (mask & 0x40) != 0 ? null : locationString,
                (mask & 0x80) != 0 ? null : typeOfEmployment, (mask & 0x100) != 0 ? null : experienceLevel,
                (mask & 0x200) != 0 ? null : jobAd, null, null,
                (mask & 0x1000) != 0 ? null : applyOnWebUrl, employeeTenantId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FenvaNoEntity)) return false;

        FenvaNoEntity that = (FenvaNoEntity) o;

        if (!Intrinsics.areEqual(jobExternalId, that.jobExternalId)) return false;
        if (!Intrinsics.areEqual(jobAdUuid, that.jobAdUuid)) return false;
        if (!Intrinsics.areEqual(jobAdTitle, that.jobAdTitle)) return false;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(location, that.location)) return false;
        if (!Intrinsics.areEqual(locationString, that.locationString)) return false;
        if (!Intrinsics.areEqual(typeOfEmployment, that.typeOfEmployment)) return false;
        if (!Intrinsics.areEqual(experienceLevel, that.experienceLevel)) return false;
        if (!Intrinsics.areEqual(jobAd, that.jobAd)) return false;
        if (!Intrinsics.areEqual(language, that.language)) return false;
        if (!Intrinsics.areEqual(privacyPolicyUrl, that.privacyPolicyUrl)) return false;
        if (!Intrinsics.areEqual(applyOnWebUrl, that.applyOnWebUrl)) return false;
        return Intrinsics.areEqual(employeeTenantId, that.employeeTenantId);
    }

    @Override
    public int hashCode() {
        // Calls hashCode directly on jobExternalId and, at the end, on employeeTenantId, relying
        // on the constructor's non-null checks; int overflow wraps silently.
        int result = jobExternalId.hashCode() * 31;
        result = HashCombiner.combine(jobAdUuid, result, 31);
        result = HashCombiner.combine(jobAdTitle, result, 31);
        // Each nullable field adds its hash, or 0 when null, then multiplies by 31: for example
        // result 10 with id null gives (10 + 0) * 31 = 310.
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        result = HashCombiner.combine(title, result, 31);
        result = (result + (location != null ? location.hashCode() : 0)) * 31;
        result = (result + (locationString != null ? locationString.hashCode() : 0)) * 31;
        result = (result + (typeOfEmployment != null ? typeOfEmployment.hashCode() : 0)) * 31;
        result = (result + (experienceLevel != null ? experienceLevel.hashCode() : 0)) * 31;
        result = (result + (jobAd != null ? jobAd.hashCode() : 0)) * 31;
        result = (result + (language != null ? language.hashCode() : 0)) * 31;
        result = (result + (privacyPolicyUrl != null ? privacyPolicyUrl.hashCode() : 0)) * 31;
        result = (result + (applyOnWebUrl != null ? applyOnWebUrl.hashCode() : 0)) * 31;
        // The last field is added without a further multiplication.
        return employeeTenantId.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, writing null for any absent optional field.
        return "FenvaNoEntity(jobExternalId=" + jobExternalId +
                ", jobAdUuid=" + jobAdUuid +
                ", jobAdTitle=" + jobAdTitle +
                ", id=" + id +
                ", title=" + title +
                ", location=" + location +
                ", locationString=" + locationString +
                ", typeOfEmployment=" + typeOfEmployment +
                ", experienceLevel=" + experienceLevel +
                ", jobAd=" + jobAd +
                ", language=" + language +
                ", privacyPolicyUrl=" + privacyPolicyUrl +
                ", applyOnWebUrl=" + applyOnWebUrl +
                ", employeeTenantId=" + employeeTenantId + ')';
    }
}
