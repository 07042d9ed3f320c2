/*
 * Wraps a list of InitiativeBanner values as a successful InitiativeBannersResult.
 */
package app.campaign.model2

import com.alvitec.android.campaign.service.domain.model.InitiativeBanner

data class InitiativeBannersResultSuccess(
    val banners: List<InitiativeBanner>,
) : InitiativeBannersResult
