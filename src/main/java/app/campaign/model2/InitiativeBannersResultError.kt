/*
 * The error variant of InitiativeBannersResult, which pairs an integer error code with message
 * text.
 */
package app.campaign.model2

data class InitiativeBannersResultError(val errorCode: Int, val errorMessage: String) : InitiativeBannersResult
