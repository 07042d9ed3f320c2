/*
 * Packs several small lambda bodies into one class. Each instance stores an integer selector plus
 * a captured target and argument, and invoke casts those two to whatever types the selected branch
 * expects. Branches 0 and 2 forward a value to a callback and return Unit. Branch 1 may launch a
 * coroutine and returns true. Every other selector builds a String-to-Int map from a serial
 * descriptor's element annotations and names.
 */
package app.ui.compose

import com.alvitec.android.search.feature.SearchAction
import com.alvitec.android.search.service.domain.model.SearchCategories
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

// Shared lambda body; [id] selects which one runs.
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    @JvmField val id: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Lambda<Any>(0), () -> Any {

    /**
     * The casts are unchecked, so a target or argument of the wrong type for the chosen id fails
     * at its cast. In branch 0 a null target simply skips the call.
     */
    override fun invoke(): Any {
        when (id) {
            0 -> {
                (target as ((String) -> Any?)?)?.invoke(argument as String)
                return Unit
            }
            1 -> {
                val state = target as S.Z_2
                // The coroutine is launched only when this call returns true for Collapsed, but
                // the branch reports true either way.
                if (state.a.d.invoke(S.a0_2.Collapsed)) {
                    (argument as CoroutineScope).launch(block = S.B_2(state, null) as suspend CoroutineScope.() -> Unit)
                }
                return true
            }
            2 -> {
                val categories = argument as SearchCategories
                val action = SearchAction.OnCampaignCategoryClick(categories.id, categories.name)
                (target as (SearchAction.OnCampaignCategoryClick) -> Any?).invoke(action)
                return Unit
            }
            else -> {
                val map = LinkedHashMap<String, Int>()
                val json = argument as fr.c_2
                val descriptor = target as SerialDescriptor
                // Lowercasing applies only when both the flag read from json.a is set and the
                // descriptor kind matches; otherwise keys keep their declared case.
                val lowercase = json.a.m && descriptor.kind == cr.m_2.b_2
                gr.z_2.d(json, descriptor)
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    // singleOrNull yields null when an element has no such annotation or more than
                    // one, so that element contributes no alternative names.
                    val jsonNames = descriptor.getElementAnnotations(index)
                        .filterIsInstance<fr.w_2>()
                        .singleOrNull()
                    jsonNames?.names?.forEach { name ->
                        var key = name
                        if (lowercase) {
                            key = key.lowercase(Locale.ROOT)
                        }
                        gr.z_2.a(map, descriptor, key, index)
                    }
                    // Declared element names are added only in the lowercase case. Locale.ROOT
                    // keeps the keys independent of the device locale.
                    val elementName = if (lowercase) {
                        descriptor.getElementName(index).lowercase(Locale.ROOT)
                    } else {
                        null
                    }
                    if (elementName != null) {
                        gr.z_2.a(map, descriptor, elementName, index)
                    }
                }
                // An empty map is replaced by the shared emptyMap(); for example, a descriptor
                // with zero elements never enters the loop and returns it.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
        }
    }
}
