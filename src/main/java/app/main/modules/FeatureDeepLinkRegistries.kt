package app.main.modules

import app.deeplink2.BaseRegistry

/**
 * The feature modules' deep-link registries, added after the Application's fixed ones. The tree
 * holds no feature module with a registry of its own.
 */
object FeatureDeepLinkRegistries {
    val registries: List<BaseRegistry> = emptyList()
}
