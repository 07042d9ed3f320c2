package com.alvitec.android.wallet.ui.elmelin.activation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel.State
import androidx.compose.runtime.State as ComposeState

/**
 * Fills the scaffold body with a Surface whose content gets the scaffold padding, the intent
 * forwarder and the state.
 */
class ScaffoldContent(
    private val onIntent: (ElmeLinActivationViewModel.Intent) -> Unit,
    private val state: ComposeState<State>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The padding is applied to the form, so new padding reaches the content only through
        // this call.
        Surface {
            ActivationForm(Modifier.padding(paddingValues), state.value, onIntent)
        }
    }
}
