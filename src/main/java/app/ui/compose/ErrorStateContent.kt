/*
 * Draws a centered, full-width error-state column from optional parts: an image, a title, a
 * description and caller content. Each part is shown only when given, and the title and
 * description also need non-empty text. The class stores those parts and, as a Function2 over
 * Composer and change flags, forwards every call to one composable body, so it can be passed where
 * a compiled composable lambda is expected.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.primaryTextColor

class ErrorStateContent(
    val modifier: Modifier,
    val imageResId: Int?,
    val title: String?,
    val text: String?,
    val content: (@Composable () -> Unit)?,
) : Function2<Composer, Int, Unit> {

    // The composable body, called through its compiled (Composer, Int) form.
    @Suppress("UNCHECKED_CAST")
    private val body = @Composable {
        Column(
            modifier = modifier.fillMaxWidth(1f).padding(DonationSpacing.contentPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                if (imageResId != null) {
                    // Tagged so UI tests can find the image, and given a fixed description for
                    // accessibility services.
                    Image(
                        painter = painterResource(id = imageResId),
                        contentDescription = "figure",
                        modifier = Modifier.testTag("Error state image"),
                    )
                    // The 32dp gap trails the image, so it appears only when there is an image.
                    Spacer(modifier = Modifier.height(32.dp))
                }
                if (!title.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier.semantics(properties = TitleTestTagSetter),
                        text = title,
                        style = TypographyStyles.title.copy(
                            textAlign = TextAlign.Center,
                            color = primaryTextColor(MaterialTheme.colors),
                            fontWeight = FontWeight.SemiBold,
                        ),
                    )
                }
                if (!text.isNullOrEmpty()) {
                    // Each later gap sits before its own item, so with only text given the column
                    // opens with this 16dp gap.
                    Spacer(modifier = Modifier.height(16.dp))
                    // The description passes through buildSpannedText, while the title is shown as
                    // given.
                    Text(
                        modifier = Modifier.semantics(properties = DescriptionTestTagSetter),
                        text = buildSpannedText(text),
                        style = TypographyStyles.body.copy(
                            textAlign = TextAlign.Center,
                            color = primaryTextColor(MaterialTheme.colors),
                        ),
                    )
                }
                if (content != null) {
                    // Caller content sits 24dp below whatever comes before it, even when nothing
                    // does.
                    Spacer(modifier = Modifier.height(24.dp))
                    content()
                }
            },
        )
    } as (Composer, Int) -> Unit

    /**
     * Passes the composer and changed flags unchanged to the stored body.
     */
    override fun invoke(composer: Composer, changed: Int) = body(composer, changed)
}
