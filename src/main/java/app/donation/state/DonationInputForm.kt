package app.donation.state

/**
 * The wakaf donor-form field that an edit came from.
 */
enum class DonationInputForm {
    FULLNAME_INPUT_FORM,
    EMAIL_INPUT_FORM,
    PHONE_NUMBER_INPUT_FORM
}
