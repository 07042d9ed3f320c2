package com.alvitec.android.wallet.ui.elmelin.activation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel.State

/**
 * Fills the scaffold body with a Surface whose content gets the scaffold padding, the intent
 * forwarder and the state.
 */
class ScaffoldContent(
    private val onIntent: ForwardIntentToActivity,
    private val state: MutableState<State>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer2: Composer, i: Int) {
        // Record whether the padding changed unless the caller already did.
        val changed = if (i and 14 == 0) i or (if (composer2.changed(paddingValues)) 4 else 2) else i

        if (changed and 91 != 18 || !composer2.skipping) {
            // The padding is captured in the content lambda, so new padding reaches the content
            // only through this call.
            Surface(null, null, 0L, 0L, null, 0.0f,
                composableLambda(composer2, -534244640, true, ActivationContentLambda(paddingValues, onIntent, state)),
                composer2, 1572864, 63)
        } else {
            // Nothing changed, so the earlier output is kept.
            composer2.skipToGroupEnd()
        }

    }
}
