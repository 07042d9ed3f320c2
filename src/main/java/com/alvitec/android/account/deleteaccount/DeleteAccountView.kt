/*
 * Builds the Compose screen for deleting an account: a modal bottom sheet over a header showing
 * the user's avatar, name and an HTML description. DeleteAccountBottomSheet observes the view
 * model's state LiveData and splits it three ways: isExpanded drives the sheet's show or hide
 * call, status fills the sheet content, and user plus description fill the header. The sheet
 * composables report taps as DeleteAccountAction values through an onEvent callback. handleAction
 * turns each action into an Intent2 for the view model's handleIntent. ConfirmationCard and
 * OtpCard render the same sheet bodies inside AppTheme without any bottom sheet layout.
 */
package com.alvitec.android.account.deleteaccount

import action.BackPressedAction
import action.ConfirmDeleteDialogAction
import action.DeleteAccountAction
import action.DismissConfirmDialogAction
import action.HomeClickedAction
import action.SendDeleteOtpAction
import action.ShowConfirmDialogAction
import android.graphics.Typeface
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import auth.DeleteAccountStatus
import button.AppButton
import button.ButtonState
import button.ButtonVariant
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alvitec.android.account.R
import com.alvitec.android.account.deleteaccount.DeleteAccountViewModel.Intent2
import com.alvitec.android.account.deleteaccount.DeleteAccountViewModel.State
import com.alvitec.android.commonandroid.R as CommonR
import com.alvitec.android.commonui.R as CommonUiR
import theme.AppColors
import theme.AppTheme
import theme.AppTypography
import app.content.models.UserDetail

/**
 * The caller's modifier is applied to both buttons and the spacer, not to the Row, which always
 * fills the width with 20 dp padding.
 */
@Composable
fun DeleteAccountButtons(
    modifier: Modifier,
    laterText: String,
    deleteText: String,
    onLater: () -> Unit,
    onDelete: () -> Unit,
    enabled: Boolean = true,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
    ) {
        // Both buttons take weight 1f, so they split the width left after the 16 dp spacer
        // equally.
        AppButton(
            modifier = modifier
                .weight(1f)
                .height(40.dp),
            variant = ButtonVariant.SecondaryVariant(),
            text = laterText,
            onClick = onLater,
        )

        Spacer(modifier.size(16.dp))

        // Only this button follows enabled; the later button is always active.
        AppButton(
            modifier = modifier
                .weight(1f)
                .height(40.dp),
            variant = ButtonVariant.PrimaryVariant(),
            state = if (enabled) ButtonState.ENABLE else ButtonState.DISABLED,
            text = deleteText,
            onClick = onDelete,
        )
    }
}

/**
 * Passes status and onEvent to DeleteAccountSheet unchanged inside AppTheme, with no sheet state,
 * so nothing here shows or hides it.
 */
@Composable
fun ConfirmationCard(
    modifier: Modifier,
    status: DeleteAccountStatus?,
    onEvent: (DeleteAccountAction) -> Unit,
) {
    AppTheme {
        DeleteAccountSheet(modifier = modifier, status = status, onEvent = onEvent)
    }
}

/**
 * Only state.status is read from the full State; the body is ContactSheet, whose buttons send
 * BackPressedAction and HomeClickedAction.
 */
@Composable
fun OtpCard(
    modifier: Modifier,
    state: State,
    onEvent: (DeleteAccountAction) -> Unit,
) {
    AppTheme {
        ContactSheet(modifier = modifier, status = state.status, onEvent = onEvent)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DeleteAccountBottomSheet(viewModel: DeleteAccountViewModel) {
    // Until the LiveData emits, a default State() is shown, so the sheet starts from that state's
    // isExpanded and status.
    val state by viewModel.stateLiveData.observeAsState(initial = State())

    // Every state change requested by the sheet itself is rejected
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { false },
        skipHalfExpanded = true,
    )
    // The sheet's visibility follows state.isExpanded through show() and hide() calls made by this
    // helper.
    SetExpandBottomsheetBehavior(expand = state.isExpanded, sheetState = sheetState)

    AppTheme {
        // Sheet events go through handleAction to the view model; the UserHeader content stays
        // behind the sheet and its black_50 scrim.
        ModalBottomSheetLayout(
            sheetContent = {
                DeleteAccountSheet(
                    modifier = Modifier,
                    status = state.status,
                    onEvent = { handleAction(it, viewModel) },
                )
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            scrimColor = colorResource(CommonUiR.color.black_50),
        ) {
            UserHeader(modifier = Modifier, user = state.user, text = state.description)
        }
    }
}

/**
 * Each branch holds its own LaunchedEffect keyed on Unit. Recomposing with the same expand value
 * does not relaunch it. A change from false to true makes the hide effect leave composition, which
 * cancels it, and makes the show effect start once.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SetExpandBottomsheetBehavior(
    expand: Boolean,
    sheetState: ModalBottomSheetState,
) {
    if (expand) {
        LaunchedEffect(Unit) {
            sheetState.show()
        }
    } else {
        LaunchedEffect(Unit) {
            sheetState.hide()
        }
    }
}

/**
 * Emits its children without a wrapping layout, so the parent arranges them; inside
 * ModalBottomSheetLayout the sheet content is a column.
 */
@Composable
fun DeleteAccountSheet(
    modifier: Modifier,
    status: DeleteAccountStatus?,
    onEvent: (DeleteAccountAction) -> Unit,
) {
    // Each point becomes a bullet, a space, the text and two line breaks. For points A and B the
    // result is "• A\n\n• B\n\n". A null status, content or points list gives empty text. The
    // pushed paragraph style is never popped, so it covers the whole string. Its 10 sp rest-line
    // indent shifts wrapped lines of a point away from the bullet.
    val bulletText = buildAnnotatedString {
        pushStyle(
            ParagraphStyle(
                lineHeight = 21.sp,
                textIndent = TextIndent(firstLine = 0.sp, restLine = 10.sp),
            )
        )
        status?.content?.points?.forEach { point ->
            append("\u2022 $point\n\n")
        }
    }
    Text(
        text = bulletText,
        modifier = Modifier.padding(horizontal = 20.dp),
        textAlign = TextAlign.Left,
        style = AppTypography.body,
    )

    // The consent flag lives only in this composition and not in the view model. It starts false
    // each time the sheet body enters composition, and it gates the delete button.
    var checked by remember { mutableStateOf(false) }
    Spacer(modifier.size(20.dp))
    Row(
        modifier = Modifier.padding(horizontal = 20.dp),
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = { checked = it },
            enabled = true,
            colors = CheckboxDefaults.colors(
                checkedColor = AppColors.primary,
                uncheckedColor = AppColors.primary,
            ),
        )
        Text(
            text = stringResource(R.string.delete_account_bottom_sheet_checkbox),
            modifier = Modifier
                .padding(start = 4.dp)
                .align(Alignment.CenterVertically),
            style = AppTypography.body,
        )
    }
    // Delete does not delete directly: it sends ShowConfirmDialogAction, leaving confirmation to
    // the view model. Later sends BackPressedAction.
    DeleteAccountButtons(
        modifier = modifier,
        laterText = stringResource(R.string.delete_account_bottom_sheet_later_button),
        deleteText = stringResource(R.string.delete_account_bottom_sheet_delete_button),
        onLater = { onEvent(BackPressedAction) },
        onDelete = { onEvent(ShowConfirmDialogAction) },
        enabled = checked,
    )
}

@Composable
fun ContactSheet(
    modifier: Modifier,
    status: DeleteAccountStatus?,
    onEvent: (DeleteAccountAction) -> Unit,
) {
    // A null status, content or message shows an empty text rather than failing.
    val message = status?.content?.message ?: ""
    Text(
        text = message,
        modifier = Modifier.padding(horizontal = 20.dp),
        textAlign = TextAlign.Left,
        style = AppTypography.body,
    )
    // enabled is left at its default of true, so the contact button is always active.
    DeleteAccountButtons(
        modifier = modifier,
        laterText = stringResource(R.string.delete_account_bottom_sheet_later_button),
        deleteText = stringResource(R.string.delete_account_bottom_sheet_contact_button),
        onLater = { onEvent(BackPressedAction) },
        onDelete = { onEvent(HomeClickedAction) },
    )
}

/**
 * With a null user, the image request gets an empty string and the name is blank. The same
 * drawable serves as placeholder and error image, so loading and failure look alike.
 */
@Composable
fun UserHeader(
    modifier: Modifier,
    user: UserDetail?,
    text: String,
) {
    Column(
        modifier = modifier.padding(horizontal = 26.dp)
    ) {
        Spacer(Modifier.size(30.dp))

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(user?.avatarUrl ?: "")
                .crossfade(true)
                .build()
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier
                    .width(50.dp)
                    .height(50.dp)
                    .aspectRatio(1f)
                    .clip(CircleShape),
                placeholder = painterResource(CommonR.drawable.ic_profile_picture),
                error = painterResource(CommonR.drawable.ic_profile_picture),
                contentScale = ContentScale.Crop,
            )

            Spacer(Modifier.size(8.dp))

            // The name is capped at 200 dp and one line, so a long name ends in an ellipsis.
            Text(
                text = user?.fullName ?: "",
                modifier = Modifier
                    .widthIn(max = 200.dp)
                    .align(Alignment.CenterVertically),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.heading,
            )
        }

        // weight(1f, fill = false) limits the box to the column's remaining height without forcing
        // it to fill that height. A long description then scrolls inside the box while the avatar
        // row stays in place.
        Box(
            modifier = Modifier
                .padding(top = 30.dp)
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false)
        ) {
            // Converts the HTML text into styled text, prefixing list items with a bullet
            val textStyle = AppTypography.body
            // The bullet is written into the text because BulletSpan is dropped below. For
            // example, "<li>One</li>" becomes "<li>• One</li>". Only the exact lowercase tag
            // "<li>" matches, so "<LI>" or "<li class=x>" gets no bullet.
            val html = text.replace("<li>", "<li>\u2022 ")
            // Parsing reruns only when the HTML string changes, not on every recomposition.
            val spanned = remember(html) { HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            // Keyed on spanned alone, so the annotated string is rebuilt only when the parsed text
            // changes.
            val styledText = remember(spanned) {
                // Every added style is this base, which copies colour, size, weight and family
                // from the body style, plus the one property its span overrides.
                val baseStyle = SpanStyle(
                    color = textStyle.color,
                    fontSize = textStyle.fontSize,
                    fontWeight = textStyle.fontWeight,
                    fontFamily = textStyle.fontFamily,
                )
                buildAnnotatedString {
                    // The plain text is appended first, so each span's start and end from the
                    // Spanned index the same characters in the annotated string.
                    append(spanned.toString())
                    // Asking for Any returns every span attached over the whole text, whatever its
                    // type.
                    val spans = spanned.getSpans(0, spanned.length, Any::class.java)
                    for (span in spans) {
                        val start = spanned.getSpanStart(span)
                        val end = spanned.getSpanEnd(span)
                        // Types not listed, and StyleSpan styles other than the three handled, add
                        // nothing. A RelativeSizeSpan with a sizeChange of 1.5 becomes a font size
                        // of 1.5 em over its range.
                        when (span) {
                            is BulletSpan -> Unit
                            is StyleSpan -> when (span.style) {
                                Typeface.BOLD -> addStyle(
                                    baseStyle.copy(fontWeight = FontWeight.Bold), start, end
                                )
                                Typeface.ITALIC -> addStyle(
                                    baseStyle.copy(fontStyle = FontStyle.Italic), start, end
                                )
                                Typeface.BOLD_ITALIC -> addStyle(
                                    baseStyle.copy(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                                    start,
                                    end,
                                )
                            }
                            is UnderlineSpan -> addStyle(
                                baseStyle.copy(textDecoration = TextDecoration.Underline), start, end
                            )
                            is ForegroundColorSpan -> addStyle(
                                baseStyle.copy(color = Color(span.foregroundColor)), start, end
                            )
                            is RelativeSizeSpan -> addStyle(
                                baseStyle.copy(fontSize = span.sizeChange.em), start, end
                            )
                            is StrikethroughSpan -> addStyle(
                                baseStyle.copy(textDecoration = TextDecoration.LineThrough), start, end
                            )
                            is SuperscriptSpan -> addStyle(
                                baseStyle.copy(baselineShift = BaselineShift.Superscript), start, end
                            )
                            is SubscriptSpan -> addStyle(
                                baseStyle.copy(baselineShift = BaselineShift.Subscript), start, end
                            )
                            is URLSpan -> {
                                // Link ranges are drawn blue and underlined whatever colour the
                                // HTML gave them.
                                addStyle(
                                    baseStyle.copy(color = Color.Blue, textDecoration = TextDecoration.Underline),
                                    start,
                                    end,
                                )
                                // The link target is stored under the tag "url_tag" over the same
                                // range, where getStringAnnotations with that tag can find it.
                                addStringAnnotation(
                                    tag = "url_tag",
                                    annotation = span.url,
                                    start = start,
                                    end = end,
                                )
                            }
                        }
                    }
                }
            }
            // The body style sits under the span styles, so text outside any span keeps the plain
            // body look.
            Text(
                text = styledText,
                style = AppTypography.body,
            )
        }
    }
}

/**
 * Maps each action object one-to-one onto the Intent2 of matching meaning and sends it to
 * handleIntent. Any other DeleteAccountAction falls into the else branch and is ignored. Within
 * this code, the sheet bodies emit only BackPressedAction, HomeClickedAction and
 * ShowConfirmDialogAction.
 */
fun handleAction(action: DeleteAccountAction, viewModel: DeleteAccountViewModel) {
    when (action) {
        BackPressedAction -> viewModel.handleIntent(Intent2.OnBackPressed)
        HomeClickedAction -> viewModel.handleIntent(Intent2.OnHomeClicked)
        ShowConfirmDialogAction -> viewModel.handleIntent(Intent2.ShowConfirmDialog)
        DismissConfirmDialogAction -> viewModel.handleIntent(Intent2.DismissConfirmDialog)
        ConfirmDeleteDialogAction -> viewModel.handleIntent(Intent2.ConfirmDeleteDialog)
        SendDeleteOtpAction -> viewModel.handleIntent(Intent2.SendDeleteOtp)
        else -> {}
    }
}
