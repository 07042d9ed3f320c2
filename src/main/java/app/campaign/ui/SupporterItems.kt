/*
 * Draws one cell of a lazy supporter row per index: a round avatar for the low indices, a round
 * count badge at index 8, and nothing after that. Both visible cells pass clicks to
 * onSupporterClick through a composed modifier factory, so SupporterAvatarClick or
 * SupporterMoreClick decides which event is sent. Each branch opens a replaceable group with its
 * own key, so an index that moves to another branch replaces its content rather than reusing that
 * branch's slots.
 */
package app.campaign.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.campaign.model2.InitiativeSupporter
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles
import ui.image.rememberUrlPainter
import com.alvitec.android.campaign.R
import kotlin.jvm.internal.Lambda

class SupporterItems(
    val supporters: List<InitiativeSupporter>,
    val onSupporterClick: (CampaignUiEvent) -> Unit
): Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        composer: Composer,
        p4: Int
    ) {
        var changed = p4
        if (changed and 0x70 == 0) {
            changed = changed or (if (composer.changed(p2)) 32 else 16)
        }
        // Skip when the index is unchanged and the composer allows skipping
        if (changed and 0x2d1 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The first eight supporters get an avatar, the ninth slot shows how many are left
        when {
            p2 < 8 -> {
                composer.startReplaceableGroup(369554744)
                // The 32 dp circle on the surface color is shared with the count badge, and the
                // image is cropped to fill the circle rather than fitted inside it.
                val p0 = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(
                        ColorTokens.surface
                    )
                    .composed(factory = SupporterAvatarClick(onSupporterClick))
                // The painter loads supporters[p2].image by URL, so every index below 8 that the
                // list asks for must exist in supporters.
                Image(
                    rememberUrlPainter(supporters[p2].image, null, null, null, composer, 0, 62),
                    "image_supporter",
                    p0,
                    null,
                    ContentScale.Crop,
                    0f,
                    null,
                    composer,
                    24624,
                    104
                )
                composer.endReplaceableGroup()
            }

            p2 == 8 -> {
                composer.startReplaceableGroup(369555548)
                // wrapContentSize inside the fixed circle centers the count text rather than
                // stretching it to the full 32 dp.
                val p0 = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(
                        ColorTokens.surface
                    )
                    .wrapContentSize()
                    .composed(factory = SupporterMoreClick(onSupporterClick))
                // The count passed to the string is the total minus the eight avatars shown: with
                // 12 supporters the format gets 4.
                Text(
                    stringResource(
                        R.string.initiative_supporter_more_button,
                        arrayOf<Any>(supporters.size - 8),
                        composer
                    ),
                    p0,
                    ColorTokens.primary,
                    0L, null, null, null, 0L, null,
                    TextAlign.Center,
                    0L, 0, false, 0, 0, null,
                    TypographyStyles.labelLarge,
                    composer,
                    0,
                    0,
                    65016
                )
                composer.endReplaceableGroup()
            }

            else -> {
                // Indices past 8 still open and close an empty group, so nothing is drawn but the
                // group structure stays the same for every branch.
                composer.startReplaceableGroup(369556475)
                composer.endReplaceableGroup()
            }
        }

    }

}
