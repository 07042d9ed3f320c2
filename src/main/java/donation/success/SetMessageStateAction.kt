/*
 * Reducer that writes the native display title, media and action URL in one copy, so a single call
 * sets all three from one payload.
 */
package donation.success

import dalmerio.DonationSuccessState

class SetMessageStateAction(private val title: String, private val media: String, private val actionUrl: String) : (DonationSuccessState) -> DonationSuccessState {
    override fun invoke(state: DonationSuccessState): DonationSuccessState =
        state.copy(
            nativeDisplayTitle = title,
            nativeDisplayMedia = media,
            nativeDisplayActionUrl = actionUrl
        )
}
