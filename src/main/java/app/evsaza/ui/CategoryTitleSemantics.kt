package app.evsaza.ui

import app.donation2.EvsaZaProgram
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class CategoryTitleSemantics(
    private val category: EvsaZaProgram.Programs.Categories
) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Derived tag: code "MONTHLY_ZAKAT" becomes
        // "category-program-title-monthly-zakat"; only underscores are replaced, so other
        // characters pass through unchanged.
        val semanticsTag = category.code.lowercase()
        p1.testTag = (
            "category-program-title-${
                semanticsTag.replace(
                    "_",
                    "-"
                )
            }"
        )
    }
}
