/*
 * Builds a fresh text field state marked as an inbound failure. It carries this label and uses the
 * owner's current state color for both the primary and secondary colors.
 */
package app.state2

import model.FailureReason
import model.TextFieldState

class InboundFailedStateLambda(

    val label: String,

    val owner: ButtonColors,
) : (TextFieldState) -> TextFieldState {

    override fun invoke(currentState: TextFieldState) : TextFieldState {

        with(TextFieldState.TextFieldStateBuilder()) {

            this.state = this.state.copy(label = this@InboundFailedStateLambda.label)

            this.primaryColor(owner.stateProvider.currentState().color())

            this.secondaryColor(owner.stateProvider.currentState().color())

            this.failureReason(FailureReason.INBOUND_FAILED)

            return this.state
        }
    }
}
