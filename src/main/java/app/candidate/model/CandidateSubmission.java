/*
 * A record with final fields for a candidate's submission: names, content per field type,
 * attachments, job, source, brand, job application, PDF path, sync step and tenant id. The
 * constructor rejects null for seven fields and leaves the other five nullable. copy merges an
 * existing record with new values field by field under a bit mask and builds the result through
 * the same constructor. equals compares all thirteen fields, hashCode folds them together in the
 * same order, and toString prints each one as name=value.
 */
package app.candidate.model;

import androidx.activity.f_2;

import com.torteria.database_frapp.entity.candidate.CandidateBrandEntity;
import com.torteria.database_frapp.entity.candidate.CandidateJobEntity;
import com.torteria.database_frapp.entity.candidate.CandidateSourceEntity;
import com.torteria.database_frapp.entity.candidate.CandidateSyncStep;
import com.torteria.database_frapp.entity.candidate.JobApplicationEntity;

import app.converters.StringAppender;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class CandidateSubmission {
    public final long entityId;

    public final String firstname;

    public final String lastname;

    /**
     * Nullable; equals compares it by content, and hashCode counts a null map as 0.
     */
    public final Map<String, String> fieldTypeToContent;

    public final List<String> attachments;

    public final CandidateJobEntity candidateJobEntity;

    public final CandidateSourceEntity source;

    public final CandidateBrandEntity brand;

    /**
     * Nullable like fieldTypeToContent, attachments, jobApplication and pdfFilePath; these five
     * are the only fields the constructor leaves unchecked.
     */
    public final String candidateObject;

    public final JobApplicationEntity jobApplication;

    public final String pdfFilePath;

    /**
     * Never null; equals compares it by reference, not through areEqual.
     */
    public final CandidateSyncStep step;

    public final String employeeTenantId;

    // A set bit in mask keeps the original's field. Otherwise the field takes the given argument.
    public static CandidateSubmission copy(CandidateSubmission original, long entityId, String firstname, String lastname, Map fieldTypeToContent, List attachments, CandidateJobEntity candidateJobEntity, CandidateSourceEntity source, CandidateBrandEntity brand, String candidateObject, JobApplicationEntity jobApplication, String pdfFilePath, CandidateSyncStep step, String employeeTenantId, int mask) {
        // Each field has its own bit, from 1 for entityId up to 4096 for employeeTenantId. For
        // example, mask 6 (2 + 4) keeps the original first and last name and takes the other
        // eleven values from the arguments, while mask 8191 returns an equal copy of the original.
        long newEntityId = (mask & 1) != 0 ? original.entityId : entityId;
        String newFirstname = (mask & 2) != 0 ? original.firstname : firstname;
        String newLastname = (mask & 4) != 0 ? original.lastname : lastname;
        Map newFieldTypeToContent = (mask & 8) != 0 ? original.fieldTypeToContent : fieldTypeToContent;
        List newAttachments = (mask & 16) != 0 ? original.attachments : attachments;
        CandidateJobEntity newCandidateJobEntity = (mask & 32) != 0 ? original.candidateJobEntity : candidateJobEntity;
        CandidateSourceEntity newSource = (mask & 64) != 0 ? original.source : source;
        CandidateBrandEntity newBrand = (mask & 128) != 0 ? original.brand : brand;
        String newCandidateObject = (mask & 256) != 0 ? original.candidateObject : candidateObject;
        JobApplicationEntity newJobApplication = (mask & 512) != 0 ? original.jobApplication : jobApplication;
        String newPdfFilePath = (mask & 1024) != 0 ? original.pdfFilePath : pdfFilePath;
        CandidateSyncStep newStep = (mask & 2048) != 0 ? original.step : step;
        String newEmployeeTenantId = (mask & 4096) != 0 ? original.employeeTenantId : employeeTenantId;
        // The checks run on the merged values: a null taken from an argument fails the copy
        // before anything is constructed.
        Objects.requireNonNull(original);
        Intrinsics.checkNotNullParameter(newFirstname, "firstname");
        Intrinsics.checkNotNullParameter(newLastname, "lastname");
        Intrinsics.checkNotNullParameter(newCandidateJobEntity, "candidateJobEntity");
        Intrinsics.checkNotNullParameter(newSource, "source");
        Intrinsics.checkNotNullParameter(newBrand, "brand");
        Intrinsics.checkNotNullParameter(newStep, "step");
        Intrinsics.checkNotNullParameter(newEmployeeTenantId, "employeeTenantId");
        CandidateSubmission candidateEntity = new CandidateSubmission(
                newEntityId,
                newFirstname,
                newLastname,
                newFieldTypeToContent,
                newAttachments,
                newCandidateJobEntity,
                newSource,
                newBrand,
                newCandidateObject,
                newJobApplication,
                newPdfFilePath,
                newStep,
                newEmployeeTenantId);
        return candidateEntity;
    }

    public CandidateSubmission(long entityId,
                               String firstname,
                               String lastname,
                               Map<String, String> fieldTypeToContent,
                               List<String> attachments,
                               CandidateJobEntity candidateJobEntity,
                               CandidateSourceEntity source,
                               CandidateBrandEntity brand,
                               String candidateObject,
                               JobApplicationEntity jobApplication,
                               String pdfFilePath,
                               CandidateSyncStep step,
                               String employeeTenantId) {
        super();
        // Only these seven references are checked; entityId is a primitive, and the remaining five
        // fields may hold null.
        Intrinsics.checkNotNullParameter(firstname, "firstname");
        Intrinsics.checkNotNullParameter(lastname, "lastname");
        Intrinsics.checkNotNullParameter(candidateJobEntity, "candidateJobEntity");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(employeeTenantId, "employeeTenantId");
        this.entityId = entityId;
        this.firstname = firstname;
        this.lastname = lastname;
        this.fieldTypeToContent = fieldTypeToContent;
        this.attachments = attachments;
        this.candidateJobEntity = candidateJobEntity;
        this.source = source;
        this.brand = brand;
        this.candidateObject = candidateObject;
        this.jobApplication = jobApplication;
        this.pdfFilePath = pdfFilePath;
        this.step = step;
        this.employeeTenantId = employeeTenantId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CandidateSubmission)) {
            return false;
        } else {
            CandidateSubmission candidate = (CandidateSubmission)other;
            // entityId is a primitive, so it is compared by value before any object field is
            // checked.
            if (this.entityId != candidate.entityId) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstname, candidate.firstname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastname, candidate.lastname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fieldTypeToContent, candidate.fieldTypeToContent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.attachments, candidate.attachments)) {
                return false;
            } else if (!Intrinsics.areEqual(this.candidateJobEntity, candidate.candidateJobEntity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.source, candidate.source)) {
                return false;
            } else if (!Intrinsics.areEqual(this.brand, candidate.brand)) {
                return false;
            } else if (!Intrinsics.areEqual(this.candidateObject, candidate.candidateObject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.jobApplication, candidate.jobApplication)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pdfFilePath, candidate.pdfFilePath)) {
                return false;
            } else if (this.step != candidate.step) {
                return false;
            } else {
                return Intrinsics.areEqual(this.employeeTenantId, candidate.employeeTenantId);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves; for example, an id
        // of (1 << 32) + 5 gives 1 ^ 5 = 4.
        int fieldHash = (int) (this.entityId ^ this.entityId >>> 32);
        // The names go through HashCombiner, seeded with the id hash times 31.
        int namesHash = HashCombiner.combine(this.firstname, fieldHash * 31, 31);
        namesHash = HashCombiner.combine(this.lastname, namesHash, 31);
        // A null nullable field adds this 0 instead of its hash.
        int zero = 0;
        if (this.fieldTypeToContent == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.fieldTypeToContent.hashCode();
        }

        // Each later step adds one field's hash to the running result and multiplies by 31, in the
        // same field order that equals uses.
        int result = (namesHash + fieldHash) * 31;
        if (this.attachments == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.attachments.hashCode();
        }

        result = (result + fieldHash) * 31;
        // These three fields, like step and employeeTenantId, pass the constructor's null check,
        // so their hashCode is called without a null test.
        result = (this.candidateJobEntity.hashCode() + result) * 31;
        result = (this.source.hashCode() + result) * 31;
        result = (this.brand.hashCode() + result) * 31;
        if (this.candidateObject == null) {
            fieldHash = zero;
        } else {
            fieldHash = this.candidateObject.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.jobApplication == null) {
            fieldHash = zero;
        } else {
            fieldHash = this.jobApplication.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.pdfFilePath == null) {
            fieldHash = zero;
        } else {
            fieldHash = this.pdfFilePath.hashCode();
        }

        result = (result + fieldHash) * 31;
        result = (this.step.hashCode() + result) * 31;
        // The last field is added without a trailing multiply by 31.
        return this.employeeTenantId.hashCode() + result;
    }

    @Override
    public String toString() {
        // The label reads CandidateEntity, so the output looks like CandidateEntity(id=7,
        // firstname=…, …, employeeTenantId=…).
        StringBuilder builder = f_2.a("CandidateEntity(id=");
        builder.append(this.entityId);
        builder.append(", firstname=");
        builder.append(this.firstname);
        builder.append(", lastname=");
        builder.append(this.lastname);
        builder.append(", fieldTypeToContent=");
        builder.append(this.fieldTypeToContent);
        builder.append(", attachments=");
        builder.append(this.attachments);
        builder.append(", candidateJobEntity=");
        builder.append(this.candidateJobEntity);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", brand=");
        builder.append(this.brand);
        builder.append(", candidateObject=");
        builder.append(this.candidateObject);
        builder.append(", jobApplication=");
        builder.append(this.jobApplication);
        builder.append(", pdfFilePath=");
        builder.append(this.pdfFilePath);
        builder.append(", step=");
        builder.append(this.step);
        builder.append(", employeeTenantId=");
        // StringAppender.unfold adds the tenant id and the closing parenthesis, and its result is
        // the returned text.
        return StringAppender.unfold(builder, this.employeeTenantId, ')');
    }
}
