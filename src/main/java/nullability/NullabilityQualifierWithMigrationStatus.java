/*
 * Value class pairing a nullability qualifier with a flag for whether it yields only warnings.
 * copy$default builds a new instance from an existing one plus explicit arguments. equals,
 * hashCode and toString all cover both fields, so two instances with the same qualifier and flag
 * are interchangeable as map keys.
 */
package nullability;

import kotlin.jvm.internal.Intrinsics;

public final class NullabilityQualifierWithMigrationStatus {
    public final NullabilityQualifier qualifier;
    public final boolean isForWarningOnly;

    /**
     * Mask bit 1 takes the qualifier from status and bit 2 the flag; a clear bit keeps the
     * argument. Mask 3 gives an exact copy.
     */
    public static NullabilityQualifierWithMigrationStatus copy$default(NullabilityQualifierWithMigrationStatus status, NullabilityQualifier qualifier, boolean isForWarningOnly, int mask) {
        if ((mask & 1) != 0) {
            qualifier = status.qualifier;
        }

        if ((mask & 2) != 0) {
            isForWarningOnly = status.isForWarningOnly;
        }

        return new NullabilityQualifierWithMigrationStatus(qualifier, isForWarningOnly);
    }

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier, boolean isForWarningOnly) {
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("NullabilityQualifierWithMigrationStatus(qualifier=");
        builder.append(this.qualifier).append(", isForWarningOnly=").append(this.isForWarningOnly).append(")");

        return builder.toString();
    }

    public int hashCode() {
        // The qualifier's hash times 31, plus 1 when warning-only. A null qualifier counts as 0,
        // so null with true gives 1.
        return (this.qualifier != null ? this.qualifier.hashCode() : 0) * 31 + (this.isForWarningOnly ? 1 : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NullabilityQualifierWithMigrationStatus) {
                NullabilityQualifierWithMigrationStatus that = (NullabilityQualifierWithMigrationStatus)other;
                // The qualifier is compared null-safely, and the flag with plain equality.
                if (Intrinsics.areEqual(this.qualifier, that.qualifier) && this.isForWarningOnly == that.isForWarningOnly) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
