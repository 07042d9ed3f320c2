/*
 * Gives the account icon button in SearchBarView a fixed content description.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal val AccountIconSemantics: SemanticsPropertyReceiver.() -> Unit = {
  contentDescription = "icon-account-deactive"
}
