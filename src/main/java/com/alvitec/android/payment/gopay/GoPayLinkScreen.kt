/*
 * Renders the GoPay phone-linking screen from a GoPayLinkState, and its form and dialogs report
 * user actions as GoPayLinkIntent values through the action callback. LinkContent is the root: it
 * routes snackbar messages into a Scaffold and blocks back navigation while a link request is
 * loading. Inside one Box it stacks the phone form, a spinner overlay, the exit confirmation and a
 * dialog that hosts the bottom sheet. The form, dialog and sheet only read state and send intents,
 * so a change shows up only when the view model supplies a new state. MessageLayout is a shared
 * close-icon, image, title, message and footer column, used by ErrorScreen and
 * GogiveWarningScreen.
 */
package com.alvitec.android.payment.gopay

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.ButtonState
import app.ui.theme.DecoratedTextField as PrimaryButton
import com.alvitec.android.payment.R
import dialog.DialogComposable
import dialog.Spinner
import gopaylink.BottomSheetState
import gopaylink.DialogState
import androidx.compose.material.Surface
import androidx.compose.ui.window.Dialog
import app.gopay.link.GoPayLinkState
import com.alvitec.android.payment.gopay.GoPayLinkViewModel.GoPayLinkIntent
import image.ImageContent
import app.snackbar.ShowSnackBar
import theme.AppColors
import theme.AppTheme
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import theme.border
import payment.gopay.link.GopayLinkErrorSheet
import payment.gopay.link.GopayLinkGogiveWarningSheet

/**
 * Derives everything it draws from one state snapshot and holds no screen state of its own apart
 * from the remembered scaffold state.
 */
@Composable
fun LinkContent(state: GoPayLinkState, sendIntent: CampaignAction) {
    // A link request in flight (LOADING) shows the transparent overlay.
    val isLinking = state.linkButtonState == ButtonState.LOADING
    // Remembering the scaffold state keeps the same snackbar host across recompositions, so a
    // snackbar already showing is not lost when the state changes.
    val scaffoldState = rememberScaffoldState()
    // The sender lambda is keyed on scaffoldState, so it is rebuilt only if the scaffold state
    // object changes, not on every recomposition.
    val showSnackBar = remember<suspend (String) -> Unit>(scaffoldState) {
        { message -> scaffoldState.snackbarHostState.showSnackbar(message) }
    }
    // The callback passes only the message text to the scaffold's snackbar host; showSnackbar
    // suspends until that snackbar is dismissed or times out.
    ShowSnackBar(state.snackBarState) { showSnackBar(it.message) }
    // Back navigation is only handled while no link request is in progress
    BackHandler(
        enabled = !isLinking,
        onBack = { sendIntent(GoPayLinkIntent.OnBackPressed) },
    )
    // AppTheme wraps the Scaffold, so the MaterialTheme colors read by the form and field below
    // come from this theme.
    AppTheme {
        Scaffold(scaffoldState = scaffoldState) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                // The form's button and field and the overlay below all follow
                // state.linkButtonState.
                PhoneLinkForm(state.phoneNumber, state.linkButtonState, sendIntent)
                // Box draws its children in order, so the spinner, placed after the form, sits on
                // top of it while linking.
                if (isLinking) {
                    Spinner()
                }
                // The exit confirmation and the error or GoGive sheet that the view model opens.
                ExitConfirmation(state.dialog, sendIntent)
                // The sheet is not hidden locally: dismissing the dialog by tapping outside it or
                // pressing back only sends CloseBottomSheet. It stays visible until the view model
                // sets bottomSheet to HIDDEN.
                if (state.bottomSheet != BottomSheetState.HIDDEN) {
                    Dialog(onDismissRequest = { sendIntent(GoPayLinkIntent.CloseBottomSheet) }) {
                        // GoPayLinkSheetContent is built from the whole state and the send
                        // callback, and renderSheet is called within its scope inside a Column.
                        Surface { Column { with(GoPayLinkSheetContent(state, sendIntent)) { renderSheet() } } }
                    }
                }
            }
        }
    }
}

/**
 * Controlled field: the shown text changes only when the caller passes a new phone value. Each
 * edit goes straight to onTextChanged.
 */
@Composable
fun PhoneNumberField(phone: String, enabled: Boolean, onTextChanged: (String) -> Unit) {
    Row(
        modifier = Modifier
            .border(1.dp, MaterialTheme.colors.border, RoundedCornerShape(3))
            .padding(horizontal = DonationSpacing.medium)
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface),
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed country-code label from resources sits before the input and is not part of the
        // phone value.
        Text(
            text = stringResource(R.string.id_phone_code),
            style = TypographyStyles.labelLarge,
        )
        // weight(1f) gives this box the row width left after the label. The hint and the text
        // field share the box, and the field is drawn last so it sits above the hint.
        Box(modifier = Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
            // The hint shows only for an empty value; for example "" shows it, while "8" hides it.
            if (phone.isEmpty()) {
                Text(
                    text = stringResource(R.string.gopay_link_phone_hint),
                    style = TypographyStyles.bodyLarge.copy(color = AppColors.placeholder),
                )
            }
            // KeyboardType.Number only chooses the keyboard. onValueChange forwards whatever text
            // arrives, including pasted text, unfiltered to the caller.
            BasicTextField(
                value = phone,
                onValueChange = onTextChanged,
                modifier = Modifier.fillMaxSize().padding(vertical = 16.dp),
                enabled = enabled,
                textStyle = TypographyStyles.bodyLarge.copy(color = MaterialTheme.colors.onSurface),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            )
        }
    }
}

/**
 * Shared message layout: a close button at the end, a 224 by 130 dp image, then a centred title
 * and message, then the caller's footer.
 */
@Composable
fun MessageLayout(
    title: String,
    message: String,
    @DrawableRes icon: Int,
    onClose: () -> Unit,
    footer: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DonationSpacing.medium),
    ) {
        // The close button is 20 dp square and aligned to the end edge of the column.
        IconButton(
            onClick = onClose,
            modifier = Modifier.size(20.dp).align(Alignment.End),
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .width(224.dp)
                .height(130.dp)
                .align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.height(DonationSpacing.large))
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = TypographyStyles.titleLarge.copy(textAlign = TextAlign.Center),
        )
        Spacer(modifier = Modifier.height(DonationSpacing.small))
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            style = TypographyStyles.bodyLarge.copy(textAlign = TextAlign.Center),
        )
        Spacer(modifier = Modifier.height(DonationSpacing.large))
        // The footer runs in this inner Column's scope, so its items take the full width and are
        // separated by small spacing.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(DonationSpacing.small),
        ) {
            footer()
        }
    }
}

/**
 * Phone entry form. The same button state drives both the button's appearance and whether the
 * field accepts input.
 */
@Composable
fun PhoneLinkForm(phone: String, button: ButtonState, onAction: CampaignAction) {
    // Only LOADING disables the field. Any other button state leaves it editable.
    val inputEnabled by remember(button) { derivedStateOf { button != ButtonState.LOADING } }
    // The column scrolls, so the description, field and button stay reachable when the screen is
    // short or the keyboard covers part of it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(DonationSpacing.medium)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(DonationSpacing.extraLarge))

        ImageContent(
            image = R.drawable.ilcon_empty_gopay_sync,
            contentDescription = null,
            modifier = Modifier.width(200.dp).height(130.dp),
        )
        Spacer(modifier = Modifier.height(DonationSpacing.large))
        Text(
            text = stringResource(R.string.gopay_link_description),
            modifier = Modifier.fillMaxWidth(),
            style = TypographyStyles.bodyMedium.copy(textAlign = TextAlign.Center),
        )
        Spacer(modifier = Modifier.height(DonationSpacing.medium))
        Text(
            text = stringResource(R.string.gopay_link_phone_instruction),
            modifier = Modifier.fillMaxWidth(),
            style = TypographyStyles.bodyLarge,
        )
        Spacer(modifier = Modifier.height(DonationSpacing.medium))

        // Each keystroke becomes an OnPhoneNumberChanged intent, and the new text returns through
        // the phone parameter on the next state.
        PhoneNumberField(
            phone = phone,
            enabled = inputEnabled,
            onTextChanged = { onAction(GoPayLinkIntent.OnPhoneNumberChanged(it)) },
        )
        Spacer(modifier = Modifier.weight(1f))
        // The click only sends OnButtonLinkClicked; the view model decides whether to start
        // linking, which it signals by moving the button state to LOADING.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(top = DonationSpacing.medium),
            state = button,
            text = stringResource(R.string.gopay_link_button),
            onClick = { onAction(GoPayLinkIntent.OnButtonLinkClicked) },
        )
    }
}

/**
 * Draws the exit dialog only for CANCEL_CONFIRMATION. Confirming sends OnConfirmClosePage, while
 * dismissing and the close icon both send CloseDialog.
 */
@Composable
fun ExitConfirmation(dialog: DialogState, onAction: CampaignAction) {
    when (dialog) {
        DialogState.CANCEL_CONFIRMATION -> DialogComposable(
            title = stringResource(R.string.gopay_link_exit_dialog_title),
            message = stringResource(R.string.gopay_link_exit_dialog_desc),
            dismissText = stringResource(R.string.gopay_link_cancel),
            confirmText = stringResource(R.string.gopay_link_yes),
            onConfirm = { onAction(GoPayLinkIntent.OnConfirmClosePage) },
            onDismiss = { onAction(GoPayLinkIntent.CloseDialog) },
            onClose = { onAction(GoPayLinkIntent.CloseDialog) },
        )
        // HIDDEN and any other dialog value draw nothing here.
        DialogState.HIDDEN -> { }
        else -> { }
    }
}

/**
 * The same onDismiss is used for the close icon and is passed to the footer sheet, so both paths
 * end the error screen the same way.
 */
@Composable
fun ErrorScreen(onDismiss: () -> Unit) {
    MessageLayout(
        title = stringResource(R.string.gopay_link_error_title),
        message = stringResource(R.string.gopay_link_error_desc),
        icon = R.drawable.ilcon_empty_gopay_notfound,
        onClose = onDismiss,
        footer = {
            GopayLinkErrorSheet(onDismiss)
        },
    )
}

/**
 * onBack is wired to both the close icon and the footer sheet, while onVerify is given only to the
 * footer sheet.
 */
@Composable
fun GogiveWarningScreen(onVerify: () -> Unit, onBack: () -> Unit) {
    MessageLayout(
        title = stringResource(R.string.gopay_link_gogive_warning_title),
        message = stringResource(R.string.gopay_link_gogive_warning_description),
        icon = R.drawable.ilcon_gogive_otp,
        onClose = onBack,
        footer = {
            GopayLinkGogiveWarningSheet(onVerify, onBack)
        },
    )
}
