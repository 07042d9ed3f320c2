/*
 * State reducer that copies the view state with the valid filtered phone number, enabling the link
 * button only when that number is not empty.
 */
package payment.gopay.link

import app.donation.PhoneNumberInputFilter.PhoneNumberInputResult
import app.gopay.link.GoPayLinkState
import app.ui.theme.ButtonState

class GopayLinkTextUpdater(private val state: PhoneNumberInputResult.Valid) :
    (GoPayLinkState) -> GoPayLinkState {

    override fun invoke(viewState: GoPayLinkState): GoPayLinkState = viewState.copy(
        phoneNumber = state.filteredInput,
        linkButtonState = if (state.filteredInput.isEmpty()) ButtonState.DISABLED else ButtonState.ENABLE
    )
}
