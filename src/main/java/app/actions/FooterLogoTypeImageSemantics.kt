/*
 * Tags the footer logo type image with a fixed identifier in its Compose semantics.
 */
package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FooterLogoTypeImageSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        semantics.testTag = "insurance-footer-logo-type-image"
        // Identical literal to the tag above, so change both together to keep lookups consistent.
        semantics.contentDescription = "insurance-footer-logo-type-image"
    }
}
