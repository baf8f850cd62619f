/*
 * Predicate deciding whether a member of a class is kept, with two ready-made filters: one keeps
 * everything and one drops platform-dependent members.
 */
package descriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.jvm.internal.Intrinsics;

public interface ClassFilter {

    boolean test(ClassDescriptor classDescriptor, MemberDescriptor descriptor);

    final class AcceptAll implements ClassFilter {

        public static final AcceptAll instance = new AcceptAll();

        @Override
        public boolean test(ClassDescriptor classDescriptor, MemberDescriptor descriptor) {
            // Only classDescriptor is checked for null; the member is not read at all.
            Intrinsics.checkParameterIsNotNull(classDescriptor, "classDescriptor");
            return true;
        }
    }

    final class NotSpecial implements ClassFilter {

        public static final NotSpecial instance = new NotSpecial();

        // Rejects members that carry the special marker.
        @Override
        public boolean test(ClassDescriptor classDescriptor, MemberDescriptor descriptor) {
            Intrinsics.checkParameterIsNotNull(classDescriptor, "classDescriptor");
            // Drops a member whose annotations include the platform-dependent annotation name from
            // the Kotlin reflection descriptors. descriptor is read without a null check, so a
            // null member fails on this call.
            return !descriptor.getAnnotations().hasAnnotation(kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME());
        }
    }
}
