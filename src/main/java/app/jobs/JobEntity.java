/*
 * Immutable holder for one job record: eight fields set once in the constructor, with equals,
 * hashCode and toString all built from those same eight fields in declaration order. The seven
 * reference fields are checked for null on entry. Every instance therefore holds non-null strings
 * and a non-null list, so hashCode can call hashCode on each field without a null guard.
 */
package app.jobs;

import androidx.activity.f_2;

import com.torteria.database_frapp.entity.job.JobAdEntity;

import hashing.HashCombiner;

import java.util.List;

import app.converters.StringAppender;
import kotlin.jvm.internal.Intrinsics;

public final class JobEntity {

    public final String externalId;
    public final String name;
    public final String location;
    public final String state;
    public final String identifier;
    /**
     * The list is stored as passed, and its elements take part in equality and hashing through the
     * list's own equals and hashCode.
     */
    public final List<JobAdEntity> velviVel;
    public final boolean isSelected;
    public final String employeeTenantId;

    public JobEntity(String externalId, String name, String location, String state,
                     String identifier, List<JobAdEntity> velviVel, boolean isSelected,
                     String employeeTenantId) {
        // Each check throws before any field is assigned, so a partly built entity never exists;
        // isSelected is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(velviVel, "velviVel");
        Intrinsics.checkNotNullParameter(employeeTenantId, "employeeTenantId");
        this.externalId = externalId;
        this.name = name;
        this.location = location;
        this.state = state;
        this.identifier = identifier;
        this.velviVel = velviVel;
        this.isSelected = isSelected;
        this.employeeTenantId = employeeTenantId;
    }

    /**
     * Two entities are equal only if all eight fields match. velviVel uses List equality, so the
     * same ads in a different order are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JobEntity)) return false;
        JobEntity that = (JobEntity) other;
        if (!Intrinsics.areEqual(this.externalId, that.externalId)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.location, that.location)) return false;
        if (!Intrinsics.areEqual(this.state, that.state)) return false;
        if (!Intrinsics.areEqual(this.identifier, that.identifier)) return false;
        if (!Intrinsics.areEqual(this.velviVel, that.velviVel)) return false;
        if (this.isSelected != that.isSelected) return false;
        if (!Intrinsics.areEqual(this.employeeTenantId, that.employeeTenantId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are hashed in the same order equals compares them, with 31 passed to each
        // HashCombiner.combine step, so equal entities give equal hashes; keep this order in step
        // with equals.
        int h1 = this.externalId.hashCode() * 31;
        int h2 = HashCombiner.combine(this.name, h1, 31);
        int h3 = HashCombiner.combine(this.location, h2, 31);
        int h4 = HashCombiner.combine(this.state, h3, 31);
        int h5 = HashCombiner.combine(this.identifier, h4, 31);
        int fh = (this.velviVel.hashCode() + h5) * 31;
        // isSelected adds 1 or 0; for example fh = 100 with isSelected true gives sh = (100 + 1) *
        // 31 = 3131, and employeeTenantId's hash is added to that.
        int selected = this.isSelected ? 1 : 0;
        int sh = (fh + selected) * 31;
        return this.employeeTenantId.hashCode() + sh;
    }

    @Override
    public String toString() {
        // Output has the form JobEntity(externalId=..., ..., employeeTenantId=...) with fields in
        // declaration order, and the list printed through its own toString.
        StringBuilder sb = f_2.a("JobEntity(externalId=");
        sb.append(this.externalId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", velviVel=");
        sb.append(this.velviVel);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", employeeTenantId=");
        // The last value and the closing parenthesis go to StringAppender.unfold, and its result
        // is the returned string.
        return StringAppender.unfold(sb, this.employeeTenantId, ')');
    }
}
