package app.ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * This composable displays an icon and a label.
 * If `label` is provided, it uses that text as a label. Otherwise, it uses the string of `labelRes` as a label.
 * The label is drawn with the given `style`, and the icon and label are aligned with the given `alignment`.
 * Clicking the DrawIconLabel row runs `onClick`.
 *
 * @param iconRes The resource id of the icon to display.
 * @param labelRes The resource id of the text to display as a label. Used only if `label` is not provided.
 * @param label The text to display as a label. If provided, `labelRes` is ignored.
 * @param style The style to apply to the label.
 * @param alignment The vertical alignment of the icon and label.
 * @param onClick The action to be executed when the DrawIconLabel row is clicked.
 * @param tesTag The test tag to identify the component in UI tests.
 */
@Composable
fun DrawIconLabel(
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int? = null,
    label: String? = null,
    style: TextStyle,
    alignment: Alignment.Vertical,
    onClick: () -> Unit,
    tesTag: String,
) {
    // The click and the test tag sit on the Row, so the whole row (icon, gap and label) is the tap
    // target and the node UI tests find.
    val modifier = Modifier
        .clickable(onClick = { onClick() })
        .semantics { testTag = tesTag }

    // Load the vector image of the icon from its resource
    val vectorImage = ImageVector.vectorResource(id = iconRes)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = alignment,
    ) {
        // The icon is decorative, so accessibility services read only the label text.
        Image(
            imageVector = vectorImage,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp),
        )

        // There is a 4.dp gap after the 20.dp icon. The label below needs `label` or `labelRes`.
        // `stringResource` is reached only when `label` is null, and if both are null,
        // `labelRes!!` throws a NullPointerException.
        Spacer(modifier = Modifier
            .width(4.dp))
        // Display `label` if provided, otherwise the string of `labelRes`.
        Text(
            text = label ?: stringResource(id = labelRes!!),
            style = style,
        )
    }
}
