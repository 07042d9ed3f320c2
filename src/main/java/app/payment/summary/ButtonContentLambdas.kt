/*
 * Defines a reusable content block for a button row: the reload-code label in body-medium text,
 * then a rotate icon, both tinted with the same button content colour. Its RowScope receiver lets
 * it be passed wherever a Material3 button accepts its content lambda.
 */
package app.payment.summary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.payment.R
import com.alvitec.kbpl.R.drawable
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles

object ButtonContentLambdas {

    /**
     * The icon has a null contentDescription, so accessibility services read only the text label,
     * and the 10 dp start padding spaces the icon from the text.
     */
    val reloadButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.qris_reload_code_label),
            style = TypographyStyles.bodyMedium.copy(color = ColorTokens.buttonContent)
        )
        Icon(
            painter = painterResource(drawable.ic_rotate_right_filled),
            contentDescription = null,
            modifier = Modifier.padding(start = 10.dp),
            tint = ColorTokens.buttonContent
        )
    }
}
