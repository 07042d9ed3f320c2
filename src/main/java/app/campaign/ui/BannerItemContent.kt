/*
 * Draws one lazy-list banner: unless the composer can skip, it takes the banner at index and
 * passes it to BannerItem with a click action wrapping onBannerClick, index and banner.
 */
package app.campaign.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alvitec.android.campaign.service.domain.model.InitiativeBanner
import kotlin.jvm.internal.Lambda

class BannerItemContent(
    val banners: List<InitiativeBanner>,
    val onBannerClick: (InitiativeAction?) -> Unit
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Records whether the index changed when the caller left that bit open
        val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
        // Both the masked flag pattern and composer.skipping must hold to skip.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws if index lies outside banners, so the item count must match its size.
            val banner = banners[index]
            BannerItem(
                modifier = Modifier,
                banner = banner,
                onBannerClick = BannerClickAction(onBannerClick, index, banner),
                composer = composer,
                changed = 70,
            )
        }
    }
}
