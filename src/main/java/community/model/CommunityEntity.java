/*
 * A value holder for a community record and its forms, with value-based equals, hashCode and
 * toString over all thirteen fields. The constructor rejects null for each reference field. All
 * fields are final except isSelected and allFormsHaveQuestions. Both of these still take part in
 * equals and hashCode, so changing one changes the hash of an instance that is already stored in a
 * hash set or used as a map key.
 */
package community.model;

import hashing.HashCombiner;

import app.converters.StringAppender;

import com.torteria.database_frapp.entity.community.FormEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityEntity {
    
    /**
     * Mutable, and part of equals and hashCode.
     */
    public boolean allFormsHaveQuestions;

    public final String companyId;

    public final long createdAt;

    public final String creatorId;

    public final String description;

    public final String id;

    /**
     * Mutable, and part of equals and hashCode, so toggling selection makes an instance unequal to
     * its earlier copy.
     */
    public boolean isSelected;
    public final long modifiedAt;

    public final String name;

    public final String refCode;
    public final String status;
    
    public final String employeeTenantId;
    
    /**
     * The list is stored as passed, so later changes to the caller's list show up here, including
     * in equals and hashCode.
     */
    public final List<FormEntity> forms;

    public CommunityEntity(final String id, final String name, final String description, final String status, final String refCode, final String companyId, final String creatorId, final long createdAt, final long modifiedAt, final List<FormEntity> list, final boolean isSelected, final boolean allFormsHaveQuestions, final String employeeTenantId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(refCode, "refCode");
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        Intrinsics.checkNotNullParameter(creatorId, "creatorId");
        Intrinsics.checkNotNullParameter(list, "forms");
        Intrinsics.checkNotNullParameter(employeeTenantId, "employeeTenantId");
        this.id = id;
        this.name = name;
        this.description = description;
        this.status = status;
        this.refCode = refCode;
        this.companyId = companyId;
        this.creatorId = creatorId;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.forms = list;
        this.isSelected = isSelected;
        this.allFormsHaveQuestions = allFormsHaveQuestions;
        this.employeeTenantId = employeeTenantId;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityEntity)) {
            return false;
        }
        final CommunityEntity communityEntity = (CommunityEntity) obj;
        // Fields are compared in constructor order: strings and the forms list use null-tolerant
        // equality, while longs and booleans use ==.
        if (!Intrinsics.areEqual(this.id, communityEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, communityEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, communityEntity.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, communityEntity.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refCode, communityEntity.refCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyId, communityEntity.companyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorId, communityEntity.creatorId)) {
            return false;
        }
        if (this.createdAt != communityEntity.createdAt) {
            return false;
        }
        if (this.modifiedAt != communityEntity.modifiedAt) {
            return false;
        }
        // List equality is element by element and order-sensitive, so it depends on FormEntity's
        // own equals.
        if (!Intrinsics.areEqual(this.forms, communityEntity.forms)) {
            return false;
        }
        if (this.isSelected != communityEntity.isSelected) {
            return false;
        }
        if (this.allFormsHaveQuestions != communityEntity.allFormsHaveQuestions) {
            return false;
        }
        return Intrinsics.areEqual(this.employeeTenantId, communityEntity.employeeTenantId);
    }

    @Override
    public int hashCode() {
        // Starts from id's hash times 31, then passes the running value, the multiplier 31 and the
        // next string to HashCombiner.combine for each string field in turn.
        int combine = HashCombiner.combine(this.name, this.id.hashCode() * 31, 31);
        int combine2 = HashCombiner.combine(this.description, combine, 31);
        int combine3 = HashCombiner.combine(this.status, combine2, 31);
        int combine4 = HashCombiner.combine(this.refCode, combine3, 31);
        int combine5 = HashCombiner.combine(this.companyId, combine4, 31);
        int combine6 = HashCombiner.combine(this.creatorId, combine5, 31);
        long j = this.createdAt;
        long j2 = this.modifiedAt;
        int hashCode = this.forms.hashCode();
        // Each long is folded to an int by XORing its high 32 bits onto its low 32, as
        // Long.hashCode does. For example, createdAt 0x100000002 gives 1 ^ 2 = 3. Each boolean
        // adds 1 or 0.
        int i2 = ((((((combine6 + ((int) (j ^ (j >>> 32)))) * 31) + ((int) ((j2 >>> 32) ^ j2))) * 31) + hashCode) * 31) + (this.isSelected ? 1 : 0);
        int i = this.allFormsHaveQuestions ? 1 : 0;
        // Every field that feeds the hash is also compared in equals, so equal instances always
        // get equal hashes.
        return ((i2 * 31) + i) * 31 + this.employeeTenantId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CommunityEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", refCode=");
        sb.append(this.refCode);
        sb.append(", companyId=");
        sb.append(this.companyId);
        sb.append(", creatorId=");
        sb.append(this.creatorId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", modifiedAt=");
        sb.append(this.modifiedAt);
        sb.append(", forms=");
        sb.append(this.forms);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", allFormsHaveQuestions=");
        sb.append(this.allFormsHaveQuestions);
        sb.append(", employeeTenantId=");
        // StringAppender.unfold receives the builder, the last field and the closing parenthesis,
        // and its return value is the result.
        return StringAppender.unfold(sb, this.employeeTenantId, ')');
    }
}
