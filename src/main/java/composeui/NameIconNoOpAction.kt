/*
 * Callback that does nothing, handed to DrawIconLabel for the wakif name row.
 */
package composeui

object NameIconNoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
