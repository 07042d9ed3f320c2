/*
 * Wraps each edited text in an OnPhoneNumberChanged intent and passes it to the given handler.
 */
package com.alvitec.android.payment.gopay

class TextInputForwarder(
    private val onTextChanged: (GoPayLinkViewModel.GoPayLinkIntent) -> Unit
) : (String) -> Unit {

    override fun invoke(phoneNumber: String) =
        onTextChanged(GoPayLinkViewModel.GoPayLinkIntent.OnPhoneNumberChanged(phoneNumber))
}
