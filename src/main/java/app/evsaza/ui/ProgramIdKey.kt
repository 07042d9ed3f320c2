/*
 * Keys a category by joining its id and title, so id 7 with title "Food" gives "7Food".
 */
package app.evsaza.ui

import app.donation2.EvsaZaProgram
import kotlin.jvm.internal.Lambda

object ProgramIdKey : Lambda<Any>(1), (EvsaZaProgram.Programs.Categories) -> Any {
    override fun invoke(p1: EvsaZaProgram.Programs.Categories): Any {
        return "${p1.id}${p1.title}"
    }
}
