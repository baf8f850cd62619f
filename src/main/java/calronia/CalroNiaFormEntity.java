/*
 * Holds one form record as twenty-three final fields, set in the constructor and read through one
 * getter each. equals, hashCode and toString all walk the fields in constructor order, from
 * communityId to employeeTenantId, so instances with equal field values behave alike as map keys
 * or set members. Every field is required and null-checked except segments and tags, which may be
 * null and are handled as such throughout.
 */
package calronia;

import hashing.HashCombiner;

import androidx.activity.f_2;

import app.converters.StringAppender;

import com.torteria.database_frapp.entity.community.PersonalInformationEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalroNiaFormEntity {
    public final String brandId;
    public final String buttonColor;
    public final String buttonLabel;
    public final boolean consent;
    public final String creatorId;
    public final String cvOption;
    public final String description;
    public final String employeeTenantId;
    public final String header;
    public final String id;
    public final String language;
    public final boolean logo;
    public final String name;
    /**
     * Stored by reference, not copied, so the list's own equals and hashCode take part in this
     * entity's.
     */
    public final List<PersonalInformationEntity> personalInformationFields;
    public final String screeningQuestionsSetId;
    /**
     * May be null: the constructor does not check it, equals treats null and an empty list as
     * different, and hashCode maps null to 0.
     */
    public final List<String> segments;
    public final String sourceId;
    /**
     * Nullable like segments, with the same null handling in equals and hashCode.
     */
    public final List<String> tags;
    public final boolean active;
    public final boolean sendWelcomeMessage;
    /**
     * Compared with != and added straight into the hash rather than passed through HashCombiner.
     */
    public final int counter;
    public final String url;
    public final String communityId;

    /**
     * Parameter order differs from field declaration order: communityId comes first and
     * employeeTenantId last, the same order that equals, hashCode and toString follow.
     */
    public CalroNiaFormEntity(String communityId, String id, String name, String language, String header, String description, String sourceId, String buttonLabel, String creatorId, int counter, String url, boolean consent, boolean logo, List<PersonalInformationEntity> personalInformationFields, String screeningQuestionsSetId, String cvOption, String buttonColor, boolean active, boolean sendWelcomeMessage, String brandId, List<String> segments, List<String> tags, String employeeTenantId) {
        // All checks run before any assignment, so a null argument throws and no object is
        // returned.
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
        Intrinsics.checkNotNullParameter(creatorId, "creatorId");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(personalInformationFields, "personalInformationFields");
        Intrinsics.checkNotNullParameter(screeningQuestionsSetId, "screeningQuestionsSetId");
        Intrinsics.checkNotNullParameter(cvOption, "cvOption");
        Intrinsics.checkNotNullParameter(buttonColor, "buttonColor");
        Intrinsics.checkNotNullParameter(brandId, "brandId");
        Intrinsics.checkNotNullParameter(employeeTenantId, "employeeTenantId");
        this.communityId = communityId;
        this.id = id;
        this.name = name;
        this.language = language;
        this.header = header;
        this.description = description;
        this.sourceId = sourceId;
        this.buttonLabel = buttonLabel;
        this.creatorId = creatorId;
        this.counter = counter;
        this.url = url;
        this.consent = consent;
        this.logo = logo;
        this.personalInformationFields = personalInformationFields;
        this.screeningQuestionsSetId = screeningQuestionsSetId;
        this.cvOption = cvOption;
        this.buttonColor = buttonColor;
        this.active = active;
        this.sendWelcomeMessage = sendWelcomeMessage;
        this.brandId = brandId;
        this.segments = segments;
        this.tags = tags;
        this.employeeTenantId = employeeTenantId;
    }

    /**
     * Getters hand back the stored references, so a caller that mutates a returned list changes
     * this entity's equals and hashCode.
     */
    public String getBrandId() { return brandId; }
    public String getButtonColor() { return buttonColor; }
    public String getButtonLabel() { return buttonLabel; }
    public boolean getConsent() { return consent; }
    public String getCreatorId() { return creatorId; }
    public String getCvOption() { return cvOption; }
    public String getDescription() { return description; }
    public String getEmployeeTenantId() { return employeeTenantId; }
    public String getHeader() { return header; }
    public String getId() { return id; }
    public String getLanguage() { return language; }
    public boolean getLogo() { return logo; }
    public String getName() { return name; }
    public List<PersonalInformationEntity> getPersonalInformationFields() { return personalInformationFields; }
    public String getScreeningQuestionsSetId() { return screeningQuestionsSetId; }
    public List<String> getSegments() { return segments; }
    public String getSourceId() { return sourceId; }
    public List<String> getTags() { return tags; }
    public boolean getActive() { return active; }
    public boolean getSendWelcomeMessage() { return sendWelcomeMessage; }
    public int getCounter() { return counter; }
    public String getUrl() { return url; }
    public String getCommunityId() { return communityId; }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal without comparing any field.
        if (this == other) {
            return true;
        }
        // The class is final, so this only rejects null and objects of other types.
        if (!(other instanceof CalroNiaFormEntity)) {
            return false;
        }
        CalroNiaFormEntity that = (CalroNiaFormEntity) other;
        // Fields are compared one by one in constructor order, and the first mismatch returns
        // false; areEqual treats two nulls as equal, which matters for segments and tags.
        if (!Intrinsics.areEqual(this.communityId, that.communityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, that.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, that.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonLabel, that.buttonLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorId, that.creatorId)) {
            return false;
        }
        // Primitives use !=; for example, counter 3 against 3 passes, while 3 against 4 returns
        // false here.
        if (this.counter != that.counter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (this.consent != that.consent) {
            return false;
        }
        if (this.logo != that.logo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.personalInformationFields, that.personalInformationFields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screeningQuestionsSetId, that.screeningQuestionsSetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cvOption, that.cvOption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonColor, that.buttonColor)) {
            return false;
        }
        if (this.active != that.active) {
            return false;
        }
        if (this.sendWelcomeMessage != that.sendWelcomeMessage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandId, that.brandId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.segments, that.segments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, that.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.employeeTenantId, that.employeeTenantId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the running hash with communityId times 31; every later step folds in one field,
        // so equal entities always hash alike.
        int result = this.communityId.hashCode() * 31;
        // For each String field, HashCombiner.combine receives the field, the running value and
        // the multiplier 31.
        result = HashCombiner.combine(this.id, result, 31);
        result = HashCombiner.combine(this.name, result, 31);
        result = HashCombiner.combine(this.language, result, 31);
        result = HashCombiner.combine(this.header, result, 31);
        result = HashCombiner.combine(this.description, result, 31);
        result = HashCombiner.combine(this.sourceId, result, 31);
        result = HashCombiner.combine(this.buttonLabel, result, 31);
        // counter is added to the combined value before the multiply; a combined value of 100 and
        // counter 5 give (100 + 5) * 31 = 3255.
        result = (HashCombiner.combine(this.creatorId, result, 31) + this.counter) * 31;
        result = HashCombiner.combine(this.url, result, 31);
        // Booleans count as 1 or 0: with result 10, consent true gives (10 + 1) * 31 = 341, and
        // logo false on the next line then gives 341 * 31 = 10571.
        result = (result + (this.consent ? 1 : 0)) * 31;
        result = (result + (this.logo ? 1 : 0)) * 31;
        // The list's own hashCode is added; int arithmetic wraps silently on overflow, which does
        // not matter for hashing.
        result = (this.personalInformationFields.hashCode() + result) * 31;
        result = HashCombiner.combine(this.screeningQuestionsSetId, result, 31);
        result = HashCombiner.combine(this.cvOption, result, 31);
        result = HashCombiner.combine(this.buttonColor, result, 31);
        result = (result + (this.active ? 1 : 0)) * 31;
        result = (result + (this.sendWelcomeMessage ? 1 : 0)) * 31;
        result = HashCombiner.combine(this.brandId, result, 31);
        List<String> segments = this.segments;
        // A null list adds 0, while an empty list adds 1 under the List.hashCode contract, so the
        // two usually hash apart as well as comparing unequal.
        result = (result + (segments == null ? 0 : segments.hashCode())) * 31;
        List<String> tags = this.tags;
        result = (result + (tags == null ? 0 : tags.hashCode())) * 31;
        // The last field is added without a trailing multiply by 31.
        return this.employeeTenantId.hashCode() + result;
    }

    /**
     * Lists each field in constructor order as name=value, separated by commas.
     */
    @Override
    public String toString() {
        // The closing employeeTenantId value and ')' are passed to StringAppender.unfold rather
        // than appended inline.
        return StringAppender.unfold(f_2.a("CalroNiaFormEntity(communityId=").append(this.communityId).append(", id=").append(this.id).append(", name=").append(this.name).append(", language=").append(this.language).append(", header=").append(this.header).append(", description=").append(this.description).append(", sourceId=").append(this.sourceId).append(", buttonLabel=").append(this.buttonLabel).append(", creatorId=").append(this.creatorId).append(", counter=").append(this.counter).append(", url=").append(this.url).append(", consent=").append(this.consent).append(", logo=").append(this.logo).append(", personalInformationFields=").append(this.personalInformationFields).append(", screeningQuestionsSetId=").append(this.screeningQuestionsSetId).append(", cvOption=").append(this.cvOption).append(", buttonColor=").append(this.buttonColor).append(", active=").append(this.active).append(", sendWelcomeMessage=").append(this.sendWelcomeMessage).append(", brandId=").append(this.brandId).append(", segments=").append(this.segments).append(", tags=").append(this.tags).append(", employeeTenantId="), this.employeeTenantId, ')');
    }
}
