package banner

import androidx.annotation.StringRes
import com.alvitec.android.composeui.R

/**
 * The auto-donation (evsaza) banner of the pre-listed summary, one constant per schedule status
 * (app.donation2.DonationStreakResult names): its title, body and button texts, the tracking
 * action text (messageResId) and the link, whose %s takes the utm query.
 */
enum class EvsaZaType(
    @StringRes val titleRes: Int,
    @StringRes val bodyRes: Int,
    @StringRes val buttonRes: Int,
    @StringRes val messageResId: Int,
    val text: String,
) {
    ACTIVE(
        R.string.auto_donation_banner_title,
        R.string.my_auto_donation_info,
        R.string.auto_donation_active_banner_button,
        R.string.success_sheet_button_see_my_evsaza,
        "ktbs://myevsaza?%s",
    ),
    INACTIVE(
        R.string.auto_donation_picker_header_title,
        R.string.auto_donation_picker_header_desc,
        R.string.my_auto_donation_pof_banner_button,
        R.string.auto_donation_picker_header_title,
        "ktbs://myevsaza?%s",
    ),
}
