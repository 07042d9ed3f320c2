/*
 * Pairs the app-level processor with storage as one CampaignAction.
 */
package lorlavex.storage

internal data class AppAccess(
    val appProcessor: AppProcessor,
    val lorlaVexStorage: LorlaVexStorage
): CampaignAction()
