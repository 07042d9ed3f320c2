/*
 * Callback that does nothing, handed to DrawIconLabel for the wakif phone row.
 */
package composeui

object PhoneIconNoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
