/*
 * Runs one of four bodies for a single argument, picked by the kind fixed at construction, and
 * casts the stored target and the argument to what that body needs.
 */
package app.personalization.screen

import K.H_2
import K.I_2
import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.Variance
import okhttp3.internal.toLongOrDefault

// One-argument callback shared by several call sites; [kind] selects the body.
class ConversionLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // For example "1.250.000" becomes 1250000 and "12a" becomes 0; the stored callback's
            // own result is dropped.
            val text = arg as String
            // Thousands separators are dropped before parsing; invalid input becomes 0.
            val value = text.replace(".", "").toLongOrDefault(0L)
            (target as (Any?) -> Any?).invoke(value)
            Unit
        }
        1 -> I_2(target as H_2)
        2 -> {
            w_2.e(arg as SemanticsPropertyReceiver, target as String)
            Unit
        }
        else -> {
            val module = arg as ModuleDescriptor
            // The array type is built from the module's own built-ins, with an element type taken
            // from the stored KotlinBuiltIns.
            module.builtIns.getArrayType(Variance.INVARIANT, (target as KotlinBuiltIns).u())
        }
    }
}
