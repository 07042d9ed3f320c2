/*
 * Dispatches on variant. Variant 0 composes the screen Toolbar with the state's title and a
 * remembered back-click action built from source. Other variants act as a composed-modifier
 * factory that returns the receiver modifier made clickable, with an ActionLambda tied to a search
 * handler and category as the click action. The meaning of state and source therefore depends on
 * the variant, and each branch casts them to its own types.
 */
package quran

import D.u_2
import I.D_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailState
import com.alvitec.android.search.feature.SearchActionHandler
import com.alvitec.android.search.service.domain.model.SearchCategories
import app.ui.compose.ActionLambda
import app.ui.compose.Toolbar
import app.functions2.n_2
import kotlin.jvm.internal.Lambda

/** Variant 0: toolbar of the Quran detail screen; its back click toggles [source].
 * Other variants: makes a modifier clickable for a search category. */
class QuranDetailToolbarLambda(@JvmField val variant: Int,
                               @JvmField val state: Any?,
                               @JvmField val source: Any?)
    : Lambda<Any?>(3), n_2 {

    override fun l(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val currentComposer = composer as Composer
                val title = (state as QuranDetailState).title
                currentComposer.startReplaceableGroup(929661548)
                var onBack = currentComposer.rememberedValue()
                // The action is remembered without any key, so it is built on first composition
                // and keeps the first source even if this lambda is later composed with a
                // different one.
                if (onBack === Composer.Empty) {
                    onBack = ToggleStateAction(source as MutableState<Boolean>, 0)
                    currentComposer.updateRememberedValue(onBack)
                }
                val onBackClick = onBack as Function0<*>
                currentComposer.endReplaceableGroup()
                Toolbar(null, title, false, false, null, null, onBackClick, null, null, 0.0f, currentComposer, 1572864, 957)
                return Unit
            }
            else -> {
                val modifier = receiver as androidx.compose.ui.Modifier
                val currentComposer = composer as Composer
                D_2.g(changed as Number, modifier, "\$this\$composed", currentComposer, 427534938)
                currentComposer.startReplaceableGroup(1452831733)
                val remembered = currentComposer.rememberedValue()
                // Reuses the remembered interaction source when one exists, otherwise takes the
                // one from u_2.c.
                val interactionSource = (if (remembered === Composer.Empty) u_2.c(currentComposer) else remembered) as G.m_2
                currentComposer.endReplaceableGroup()
                val category = source as SearchCategories
                val handler = state as SearchActionHandler
                val clickableModifier = androidx.compose.foundation.e_2.b(modifier, interactionSource, null, false, null,
                        ActionLambda(2, handler, category), 28)
                currentComposer.endReplaceableGroup()
                // This branch returns the built Modifier instead of Unit, unlike variant 0.
                return clickableModifier
            }
        }
    }
}
