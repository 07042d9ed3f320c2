/*
 * Emits a banner item for active automatic donation. First comes a call whose modifier adds screen
 * padding and dividerColor. Then comes BannerContent of type PROGRAM, with a localized title and
 * description and onAction as its action, and last a call built from Dimens.sectionGap. The
 * leading and trailing calls match those in DonationActionItem, so spacing stays alike between the
 * two items.
 */
package donation.mydonation

import H.G0_2
import Gc.BannerContent
import Gc.BannerType
import com.alvitec.android.donation.R
import ui.theme2.Dimens
import ui.theme2.dividerColor

/**
 * Render banner donasi otomatis yang aktif.
 */
class EvsaZaBannerItem(
    val onAction: () -> Unit
) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            val divider = androidx.compose.foundation.layout.i_2.c(
                androidx.compose.foundation.layout.i_2.d(base, 1f),
                1.0f
            )
            val padding = Dimens.screenPadding
            G0_2.a(
                composer,
                androidx.compose.foundation.c_2.b(
                    androidx.compose.foundation.layout.g_2.h(divider, padding, 0.0f, 2),
                    dividerColor(composer.consume(S.o0_2.a_6) as androidx.compose.material.Colors),
                    t0.g0_2.a
                )
            )
            // The title and description resolve from two different R classes; null is passed in
            // the slot between the description and onAction.
            BannerContent(
                androidx.compose.foundation.layout.g_2.f(base, padding),
                BannerType.PROGRAM,
                N0.i_2.a(R.string.auto_donation_banner_title, composer),
                N0.i_2.a(com.alvitec.android.composeui.R.string.auto_donation_active_banner_desc, composer),
                null,
                onAction,
                composer,
                48,
                16
            )
            G0_2.a(composer, androidx.compose.foundation.layout.i_2.d(base, Dimens.sectionGap))
        }
    }
}
