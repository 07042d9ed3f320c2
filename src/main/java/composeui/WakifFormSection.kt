package composeui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alvitec.kbpl.R
import designsystem.Dimens
import designsystem.borderColor
import designsystem.textPrimary
import ui.theme2.TypographyStyles
import app.ui.compose.DrawIconLabel
import app.donation.state.WakafPaymentViewModel

/**
 * Bordered column listing the wakif's name, with phone and email shown only when the wakaf earns
 * an e-certificate (sent to those contact details).
 */
object WakifFormSection {

    @Composable
    fun drawWakifForm(state: WakafPaymentViewModel.State, name: String, phone: String, email: String) {
        // The border is 1 wide with corners at 4 percent of the size. Items are separated by
        // Dimens.itemSpacing, which puts a gap between the name and the contact block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, MaterialTheme.colorScheme.borderColor, RoundedCornerShape(4))
                .padding(Dimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            val textStyle = TypographyStyles.labelStyle.copy(color = MaterialTheme.colorScheme.textPrimary)
            DrawIconLabel(R.drawable.ic_user_outline, null, name, textStyle, Alignment.CenterVertically, NameIconNoOpAction, "wakif-name")
            // Without the e-certificate, neither phone nor email is shown, even if they are non-empty.
            if (state.isEligibleECertificateWakaf) {
                Column {
                    // An empty phone or email produces no row at all, not an empty label.
                    if (phone.isNotEmpty()) {
                        DrawIconLabel(R.drawable.ic_phone_outline, null, phone, textStyle, Alignment.CenterVertically, PhoneIconNoOpAction, "wakif-phone")
                    }
                    if (email.isNotEmpty()) {
                        DrawIconLabel(R.drawable.ic_email_outline, null, email, textStyle, Alignment.CenterVertically, EmailIconNoOpAction, "wakif-email")
                    }
                }
            }
        }
    }
}
