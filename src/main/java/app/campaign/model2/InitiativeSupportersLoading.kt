/*
 * Data-free case of InitiativeSupportersResult, held as one shared object.
 */
package app.campaign.model2

object InitiativeSupportersLoading : InitiativeSupportersResult
