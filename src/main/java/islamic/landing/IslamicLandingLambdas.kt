/*
 * Holds one shared item lambda that shows LandingLoadingContent, so every caller reuses one
 * instance.
 */
package islamic.landing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object IslamicLandingLambdas {
    @JvmField
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        LandingLoadingContent()
    }

}
