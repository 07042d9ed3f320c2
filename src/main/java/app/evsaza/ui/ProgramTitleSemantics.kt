/*
 * Tags a program title for tests: the title is lowercased and each space becomes a hyphen, so
 * "Food Aid" gives "program-title-food-aid".
 */
package app.evsaza.ui

import app.donation2.EvsaZaProgram
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ProgramTitleSemantics(private val program: EvsaZaProgram.Programs) :
    Lambda<Unit>(
        1
    ), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Other characters, such as punctuation, stay unchanged in the tag.
        val semanticsTag = program.title.lowercase()
        p1.testTag = (
            "program-title-${
                semanticsTag.replace(
                    " ", "-"
                )
            }"
        )
    }
}
