/*
 * Builds a lazy list item that shows UnsetZakatSection for the model's current display state.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.doa.ZakatItemViewModel

fun menuSectionItemLambda(model: ZakatItemViewModel): @Composable LazyItemScope.() -> Unit = {
    UnsetZakatSection(model.displayState)
}
