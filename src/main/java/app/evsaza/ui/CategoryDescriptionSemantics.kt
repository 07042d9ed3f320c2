/*
 * Builds a semantics test tag for a category's description from the category's code, so tests can
 * find each category description.
 */
package app.evsaza.ui

import app.donation2.EvsaZaProgram
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class CategoryDescriptionSemantics(
    private val category: EvsaZaProgram.Programs.Categories
) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        val semanticsTag = category.code.lowercase()
        // Code "DAILY_SADAQAH" gives "category-program-description-daily-sadaqah"; only
        // underscores become hyphens.
        p1.testTag = (
            "category-program-description-${
                semanticsTag.replace(
                    "_",
                    "-"
                )
            }"
        )
    }
}
