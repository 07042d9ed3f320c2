/*
 * Callback that does nothing, handed to DrawIconLabel for the wakif email row.
 */
package composeui

object EmailIconNoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
