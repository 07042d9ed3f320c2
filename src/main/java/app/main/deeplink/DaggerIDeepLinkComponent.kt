/*
 * Builds an IDeepLinkComponent whose getDelegate only hands back the DeepLinkDelegate given to its
 * builder. Callers take a Builder from builder(), set the delegate, then call build.
 */
package app.main.deeplink

import dagger.internal.Preconditions

/**
 * [IDeepLinkComponent] built from the bound [DeepLinkDelegate], which the builder requires.
 */
class DaggerIDeepLinkComponent private constructor(
    private val deepLinkDelegate: DeepLinkDelegate,
) : IDeepLinkComponent {

    override fun getDelegate(): DeepLinkDelegate = deepLinkDelegate

    class Builder internal constructor() {
        private var deepLinkDelegate: DeepLinkDelegate? = null

        fun deepLinkDelegate(deepLinkDelegate: DeepLinkDelegate): Builder {
            this.deepLinkDelegate = Preconditions.checkNotNull(deepLinkDelegate)
            return this
        }

        fun build(): IDeepLinkComponent {
            // An unset delegate makes build throw IllegalStateException naming the
            // DeepLinkDelegate class.
            return DaggerIDeepLinkComponent(checkNotNull(deepLinkDelegate) { "${DeepLinkDelegate::class.java.canonicalName} must be set" })
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
