package rf

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import tf.f_2
import tf.g_2
import qf.i1_2
import qf.d1_2
import qf.k_2

class a_2(
    private val outer: c_2,
    private val substitutor: d1_2,
) : k_2.a_2.a_3() {
    override fun a(
        context: k_2,
        type: f_2,
    ): g_2 {
        val refined = outer.n(type) as KotlinType
        // The refined type is substituted with invariant variance.
        val substituted = substitutor.i(refined, i1_2.INVARIANT)
        // Throws if outer.a returns null.
        return outer.a(substituted)!!
    }
}
