/*
 * Stateless singleton case of InitiativeBannersResult, carrying no data.
 */
package app.campaign.model2

object BannerStateNone : InitiativeBannersResult
