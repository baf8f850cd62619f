/*
 * Immutable pair of an enhanced result and its annotations, with value equality. equals compares
 * both fields null-safely. hashCode is 31 times the result's hash plus the annotations' hash, with
 * null counting as 0. For example, a null result and annotations hashing to 5 give 5.
 */
package nullability;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

import kotlin.jvm.internal.Intrinsics;

public final class EnhancementResult<T> {
    public final T result;
    public final Annotations annotations;

    public EnhancementResult(T result, Annotations annotations) {
        this.result = result;
        this.annotations = annotations;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EnhancementResult) {
                EnhancementResult<?> that = (EnhancementResult<?>) other;
                if (Intrinsics.areEqual(this.result, that.result) && Intrinsics.areEqual(this.annotations, that.annotations)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        T result = this.result;
        int base = (result != null ? result.hashCode() : 0) * 31;
        Annotations annotations = this.annotations;
        int hash = base + (annotations != null ? annotations.hashCode() : 0);

        return hash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("EnhancementResult(result=");
        // The annotations field is labelled enhancementAnnotations in this output.
        builder.append(result).append(", enhancementAnnotations=").append(this.annotations).append(")");

        return builder.toString();
    }
}
