package app.evsaza.ui

import app.donation2.EvsaZaProgram
import kotlin.jvm.internal.Lambda
import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class CategoryTitleSemantics(
    private val category: EvsaZaProgram.Programs.Categories
) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Derived tag: categoryCode "MONTHLY_ZAKAT" becomes
        // "category-program-title-monthly-zakat"; only underscores are replaced, so other
        // characters pass through unchanged.
        val semanticsTag = category.categoryCode.lowercase()
        w_2.e(
            p1,
            "category-program-title-${
                semanticsTag.replace(
                    "_",
                    "-"
                )
            }"
        )
    }
}
