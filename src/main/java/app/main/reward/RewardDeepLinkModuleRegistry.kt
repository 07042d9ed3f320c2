package app.main.reward

import app.deeplink2.BaseRegistry

/**
 * The deep-link routes of the reward module. The tree keeps none of their URI templates, so it
 * holds no route and matches no link.
 */
class RewardDeepLinkModuleRegistry : BaseRegistry(emptyList())
