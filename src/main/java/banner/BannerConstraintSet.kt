/*
 * Builds the banner's constraint set by creating references for four layout ids and then
 * constraining each one with its own constraint lambda.
 */
package banner

import androidx.constraintlayout.compose.ConstraintSetScope
import kotlin.jvm.internal.Lambda

class BannerConstraintSet(arity: Int) : Lambda<Unit>(arity), (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        val icon = scope.createRefFor("icon")
        val title = scope.createRefFor("title")
        val description = scope.createRefFor("description")
        val activateButton = scope.createRefFor("activateButton")
        scope.constrain(icon, IconConstraints.INSTANCE)
        // The title and description lambdas capture references created above, so those references
        // must exist before these calls, and the composables must carry these same ids as their
        // layoutId.
        scope.constrain(title, TitleConstraints(icon, activateButton))
        scope.constrain(description, DescriptionConstraints(title, activateButton))
        scope.constrain(activateButton, ActivateButtonConstraints.INSTANCE)
    }

    companion object {
        @JvmField
        val INSTANCE = BannerConstraintSet(1)
    }
}
