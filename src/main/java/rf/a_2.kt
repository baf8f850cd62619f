/*
 * Supplies a custom supertype transform for type checking: each incoming type is reduced to its
 * lower bound when flexible, substituted with invariant variance, then converted to a rigid type.
 */
package rf

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker as f_2
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker as g_2
import kotlin.reflect.jvm.internal.impl.types.Variance as i1_2
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor as d1_2
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState as k_2
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext as c_2

class a_2(
    private val outer: c_2,
    private val substitutor: d1_2,
) : k_2.SupertypesPolicy.DoCustomTransform() {
    override fun transformType(
        context: k_2,
        type: f_2,
    ): g_2 {
        // Requires the lower bound from outer to be a KotlinType, otherwise the cast throws
        // ClassCastException.
        val refined = outer.lowerBoundIfFlexible(type) as KotlinType
        val substituted = substitutor.safeSubstitute(refined, i1_2.INVARIANT)
        // Throws if outer.asRigidType returns null.
        return outer.asRigidType(substituted)!!
    }
}
