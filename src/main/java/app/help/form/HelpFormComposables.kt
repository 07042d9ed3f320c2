package app.help.form

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import help.HelpHaveAnotherQuestion

/**
 * Holds the header item lambda that HelpFormScreen.showBody hands to its LazyColumn, kept as one
 * shared instance.
 */
object HelpFormComposables {
	val headerItem: @Composable LazyItemScope.() -> Unit = {
		HelpHaveAnotherQuestion()
	}
}
