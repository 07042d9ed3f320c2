/*
 * Turns a four-string callback into a LifeInsuranceUiEvent by wrapping each call's arguments in
 * one FileData download event tagged as base64.
 */
package com.alvitec.android.insurance.lifeinsurance

import app.listeners.FileData

class Base64DownloadHandler(
    private val onEvent: (LifeInsuranceUiEvent) -> Unit
) : (String, String, String, String) -> Unit {
    /**
     * Arguments arrive by position as base64, url, contentDisposition, mimetype; a caller that
     * swaps two strings gets them stored under the wrong FileData fields.
     */
    override operator fun invoke(base64: String, url: String, contentDisposition: String, mimetype: String) {
        onEvent(
            LifeInsuranceUiEvent.OnDownloadStarted(
                data = FileData(
                    encodingType = FileData.EncodingType.BASE64,
                    data = base64,
                    url = url,
                    contentDisposition = contentDisposition,
                    mimetype = mimetype
                )
            )
        )
    }
}
