/*
 * Holds one community prospect record as fifteen final fields and gives it value semantics: equals
 * compares every field, hashCode folds the same fields with the multiplier 31, and toString lists
 * them in declaration order. Changes go through copy$default, which builds a new instance and uses
 * a bit mask to choose, field by field, between the source's value and a supplied one. The map and
 * list fields are stored by reference, so the instance is only as unchanging as the collections
 * passed in.
 */
package app.prospect;

import a2.r_2;

import androidx.activity.f_2;

import com.torteria.database_frapp.entity.community_prospect.ProspectLocationEntity;
import com.torteria.database_frapp.entity.community_prospect.ProspectSyncStep;

import java.util.List;
import java.util.Map;


import app.converters.StringAppender;
import kotlin.jvm.internal.Intrinsics;

public final class ProspectEntity {
    /**
     * The only primitive field; equals compares it with != and hashCode starts from Long.hashCode
     * of it.
     */
    public final long prospectId;
    public final String formId;
    public final String firstname;
    public final String lastname;
    /**
     * equals and hashCode both accept a null location, which hashes as 0.
     */
    public final ProspectLocationEntity location;
    public final Map<String, String> fieldTypeToContent;
    public final List<String> attachments;
    public final String pdfFilePath;
    public final String prospectObject;
    public final String resumeFieldId;
    public final String profileId;
    public final String communityApplicationId;
    /**
     * errorMessage may be null; hashCode then leaves its contribution at 0 through the separate i
     * variable.
     */
    public final String errorMessage;
    public final ProspectSyncStep step;
    public final String employeeTenantId;

    /**
     * Bit n of mask, in constructor parameter order (1 for prospectId up to 16384 for
     * employeeTenantId), keeps the source entity's value. Example: mask 6 (2 | 4) keeps formId and
     * firstname from prospectEntity, takes prospectId, lastname and the rest from the arguments.
     */
    public static ProspectEntity copy$default(ProspectEntity prospectEntity, long prospectId, String formId, String firstname, String lastname, ProspectLocationEntity location, Map fieldTypeToContent, List attachments, String pdfFilePath, String prospectObject, String resumeFieldId, String profileId, String communityApplicationId, String errorMessage, ProspectSyncStep step, String employeeTenantId, int mask) {
        // Where a mask bit is clear, the field takes the given value
        long newProspectId = (mask & 1) != 0 ? prospectEntity.prospectId : prospectId;
        String newFormId = (mask & 2) != 0 ? prospectEntity.formId : formId;
        String newFirstname = (mask & 4) != 0 ? prospectEntity.firstname : firstname;
        String newLastname = (mask & 8) != 0 ? prospectEntity.lastname : lastname;
        ProspectLocationEntity newLocation = (mask & 16) != 0 ? prospectEntity.location : location;
        // The map and list are taken by reference either way, so the new instance shares them with
        // the source or the caller.
        Map newFieldTypeToContent = (mask & 32) != 0 ? prospectEntity.fieldTypeToContent : fieldTypeToContent;
        List newAttachments = (mask & 64) != 0 ? prospectEntity.attachments : attachments;
        String newPdfFilePath = (mask & 128) != 0 ? prospectEntity.pdfFilePath : pdfFilePath;
        String newProspectObject = (mask & 256) != 0 ? prospectEntity.prospectObject : prospectObject;
        String newResumeFieldId = (mask & 512) != 0 ? prospectEntity.resumeFieldId : resumeFieldId;
        String newProfileId = (mask & 1024) != 0 ? prospectEntity.profileId : profileId;
        String newCommunityApplicationId = (mask & 2048) != 0 ? prospectEntity.communityApplicationId : communityApplicationId;
        String newErrorMessage = (mask & 4096) != 0 ? prospectEntity.errorMessage : errorMessage;
        ProspectSyncStep newStep = (mask & 8192) != 0 ? prospectEntity.step : step;
        String newEmployeeTenantId = (mask & 16384) != 0 ? prospectEntity.employeeTenantId : employeeTenantId;
        // Example: mask 0 takes every argument; mask 32767, all fifteen bits set, rebuilds an
        // instance equal to the source. The source itself is never changed, and bits above 16384
        // have no effect.
        return new ProspectEntity(newProspectId, newFormId, newFirstname, newLastname, newLocation, newFieldTypeToContent, newAttachments, newPdfFilePath, newProspectObject, newResumeFieldId, newProfileId, newCommunityApplicationId, newErrorMessage, newStep, newEmployeeTenantId);
    }

    /**
     * Every field compared in equals feeds this hash, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        // Starts from Long.hashCode(prospectId) * 31, for example 155 for prospectId 5; formId,
        // firstname and lastname are then passed to r_2.a with the running value and 31.
        int result = r_2.a(this.formId, Long.hashCode(this.prospectId) * 31, 31);
        int result2 = r_2.a(this.firstname, result, 31);
        int result3 = r_2.a(this.lastname, result2, 31);
        ProspectLocationEntity location = this.location;
        int i = 0;
        // From location on, each step is h = (h + fieldHash) * 31, with a null field adding 0.
        int hashCode = (result3 + (location == null ? 0 : location.hashCode())) * 31;
        Map<String, String> fieldTypeToContent = this.fieldTypeToContent;
        int hashCode2 = (hashCode + (fieldTypeToContent == null ? 0 : fieldTypeToContent.hashCode())) * 31;
        List<String> attachments = this.attachments;
        int hashCode3 = (hashCode2 + (attachments == null ? 0 : attachments.hashCode())) * 31;
        String pdfFilePath = this.pdfFilePath;
        int hashCode4 = (hashCode3 + (pdfFilePath == null ? 0 : pdfFilePath.hashCode())) * 31;
        String prospectObject = this.prospectObject;
        int hashCode5 = (hashCode4 + (prospectObject == null ? 0 : prospectObject.hashCode())) * 31;
        String resumeFieldId = this.resumeFieldId;
        int hashCode6 = (hashCode5 + (resumeFieldId == null ? 0 : resumeFieldId.hashCode())) * 31;
        String profileId = this.profileId;
        int hashCode7 = (hashCode6 + (profileId == null ? 0 : profileId.hashCode())) * 31;
        String communityApplicationId = this.communityApplicationId;
        int hashCode8 = (hashCode7 + (communityApplicationId == null ? 0 : communityApplicationId.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        if (errorMessage != null) {
            i = errorMessage.hashCode();
        }
        // step and employeeTenantId are hashed without null checks, so hashCode throws
        // NullPointerException unless both are non-null; employeeTenantId is added last without a
        // further multiply.
        return ((((hashCode8 + i) * 31) + this.step.hashCode()) * 31) + this.employeeTenantId.hashCode();
    }

    /**
     * Stores every argument as given with no validation or copying; callers must keep step and
     * employeeTenantId non-null for hashCode to work.
     */
    public ProspectEntity(long prospectId, String formId, String firstname, String lastname, ProspectLocationEntity location, Map<String, String> fieldTypeToContent, List<String> attachments, String pdfFilePath, String prospectObject, String resumeFieldId, String profileId, String communityApplicationId, String errorMessage, ProspectSyncStep step, String employeeTenantId) {
        this.prospectId = prospectId;
        this.formId = formId;
        this.firstname = firstname;
        this.lastname = lastname;
        this.location = location;
        this.fieldTypeToContent = fieldTypeToContent;
        this.attachments = attachments;
        this.pdfFilePath = pdfFilePath;
        this.prospectObject = prospectObject;
        this.resumeFieldId = resumeFieldId;
        this.profileId = profileId;
        this.communityApplicationId = communityApplicationId;
        this.errorMessage = errorMessage;
        this.step = step;
        this.employeeTenantId = employeeTenantId;
    }

    /**
     * Plain accessors returning the stored references, including the shared map and list.
     */
    public long getProspectId() { return prospectId; }
    public String getFormId() { return formId; }
    public String getFirstname() { return firstname; }
    public String getLastname() { return lastname; }
    public ProspectLocationEntity getLocation() { return location; }
    public Map<String, String> getFieldTypeToContent() { return fieldTypeToContent; }
    public List<String> getAttachments() { return attachments; }
    public String getPdfFilePath() { return pdfFilePath; }
    public String getProspectObject() { return prospectObject; }
    public String getResumeFieldId() { return resumeFieldId; }
    public String getProfileId() { return profileId; }
    public String getCommunityApplicationId() { return communityApplicationId; }
    public String getErrorMessage() { return errorMessage; }
    public ProspectSyncStep getStep() { return step; }
    public String getEmployeeTenantId() { return employeeTenantId; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is enough here because the class is final, so only ProspectEntity instances
        // pass.
        if (!(obj instanceof ProspectEntity)) {
            return false;
        }
        ProspectEntity prospectEntity = (ProspectEntity) obj;
        // The primitive id is compared first, then the remaining fields in declaration order,
        // returning false at the first difference.
        if (this.prospectId != prospectEntity.prospectId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so a null
        // and a non-null value differ.
        if (!Intrinsics.areEqual(this.formId, prospectEntity.formId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstname, prospectEntity.firstname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastname, prospectEntity.lastname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, prospectEntity.location)) {
            return false;
        }
        // Map and list equality is by content, so two instances with distinct but equal
        // collections are equal.
        if (!Intrinsics.areEqual(this.fieldTypeToContent, prospectEntity.fieldTypeToContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, prospectEntity.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pdfFilePath, prospectEntity.pdfFilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prospectObject, prospectEntity.prospectObject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resumeFieldId, prospectEntity.resumeFieldId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileId, prospectEntity.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.communityApplicationId, prospectEntity.communityApplicationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, prospectEntity.errorMessage)) {
            return false;
        }
        // step is compared by reference, not through Intrinsics.areEqual.
        if (this.step != prospectEntity.step) {
            return false;
        }
        if (!Intrinsics.areEqual(this.employeeTenantId, prospectEntity.employeeTenantId)) {
            return false;
        }
        // Reached only when all fifteen fields match.
        return true;
    }

    @Override
    public String toString() {
        StringBuilder start = f_2.a("ProspectEntity(id=");
        // prospectId is printed under the label id, so the text differs from the field name.
        start.append(this.prospectId);
        start.append(", formId=");
        start.append(this.formId);
        start.append(", firstname=");
        start.append(this.firstname);
        start.append(", lastname=");
        start.append(this.lastname);
        start.append(", location=");
        start.append(this.location);
        start.append(", fieldTypeToContent=");
        start.append(this.fieldTypeToContent);
        start.append(", attachments=");
        start.append(this.attachments);
        start.append(", pdfFilePath=");
        start.append(this.pdfFilePath);
        start.append(", prospectObject=");
        start.append(this.prospectObject);
        start.append(", resumeFieldId=");
        start.append(this.resumeFieldId);
        start.append(", profileId=");
        start.append(this.profileId);
        start.append(", communityApplicationId=");
        start.append(this.communityApplicationId);
        start.append(", errorMessage=");
        start.append(this.errorMessage);
        start.append(", step=");
        start.append(this.step);
        start.append(", employeeTenantId=");
        // The builder, employeeTenantId and the closing ')' are passed to StringAppender.unfold,
        // whose result is returned.
        return StringAppender.unfold(start, this.employeeTenantId, ')');
    }
}
