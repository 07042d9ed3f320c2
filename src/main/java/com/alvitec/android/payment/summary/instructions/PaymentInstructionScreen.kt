/*
 * Renders the payment instruction page from a LiveData of DetailUiState and shows one-off string
 * messages from a flow as snackbars. Every tap and back press becomes a PaymentInstructionAction
 * passed to listener, and the screen changes no data itself. A modal bottom sheet holds the top-up
 * cancel confirmation; an effect keyed on shouldShowSheet drives the sheet, reading the latest
 * state through rememberUpdatedState. The Scaffold body picks a spinner, an error panel or the
 * item list from state.event, and it overlays a second spinner while state.result is LOADING.
 * InstructionItem maps each ItemViewModel subtype to its row, and unknown types draw nothing.
 */
package com.alvitec.android.payment.summary.instructions

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import kotlinx.coroutines.launch
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.payment.item.BackButtonItemViewModel
import app.payment.item.BackToHomeButtonItemViewModel
import app.payment.item.ButtonCheckStatusItemViewModel
import app.payment.item.ButtonPaymentGuideItemViewModel
import app.payment.item.CountdownItemViewModel
import app.payment.item.DividerItemViewModel
import app.payment.item.DividerLineItemViewModel
import app.payment.item.DonationReminderItemViewModel
import app.payment.item.ItemViewModel
import app.payment.item.QRISInfoItemViewModel
import app.payment.item.QRISPaymentGuideItemViewModel
import app.payment.item.QrisTippingInfoItemViewModel
import app.payment.item.TopUpCancelButtonItemViewModel
import app.payment.item.TopUpHelpItemViewModel
import app.payment.item.TopUpPaymentDetailItemViewModel
import app.payment.item.TransferInfoItemViewModel
import app.payment.item.VAInfoItemViewModel
import app.payment.item.VirtualAccountTippingInfoItemViewModel
import androidx.core.text.HtmlCompat
import com.alvitec.android.payment.summary.model.BannerItemViewModel
import app.ui.theme.DecoratedTextField
import coil.compose.rememberAsyncImagePainter
import com.alvitec.android.payment.R
import components.showErrorPanel
import dialog.Spinner
import kotlinx.coroutines.flow.Flow
import mvi.OnceValueHolder
import payment.ui.TransferSummary
import payment.ui.VaInfoCard
import summary.AdditionalAmountRow
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * The payment instruction page: the payment's countdown and instruction items (account or VA
 * number, QRIS code, reminder, buttons), a spinner while loading, a retry panel on error, the
 * top-up cancel confirmation, and [action]'s one-off messages as a snackbar. Every tap goes to
 * [listener].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentInstructionScreen(
    viewState: LiveData<PaymentInstructionViewModel.DetailUiState>,
    action: Flow<OnceValueHolder<String>>,
    listener: (PaymentInstructionAction) -> Unit,
) {
    // The default DetailUiState (event NONE, no items) is used until the LiveData emits, so the
    // first frame shows an empty list rather than a spinner.
    val state by viewState.observeAsState(PaymentInstructionViewModel.DetailUiState())
    val scaffoldState = rememberScaffoldState()
    // Keyed on the flow, so collection restarts only if a different flow instance is passed.
    LaunchedEffect(action) {
        // showSnackbar suspends until the snackbar is dismissed, so messages are shown one after
        // another. A message whose takeOnce() returns null is skipped.
        action.collect { message -> message.takeOnce()?.let { scaffoldState.snackbarHostState.showSnackbar(it) } }
    }
    // System back is intercepted and sent as BackPressed, so the view model decides where to go.
    BackHandler { listener(PaymentInstructionAction.BackPressed) }
    // The top-up cancel confirmation opens when the view model sets shouldShowSheet.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Click lambdas are not suspending, so hiding the sheet needs this composition-bound scope.
    val scope = rememberCoroutineScope()
    // Lets the long-running sheet effect read the newest state without restarting on every state
    // change.
    val currentState = rememberUpdatedState(state)
    // Restarts each time shouldShowSheet flips, handing the effect the sheet state and the
    // current-state holder.
    LaunchedEffect(state.shouldShowSheet) { PaymentInstructionScreenEffect(sheetState, currentState) }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            Column(modifier = Modifier.padding(DonationSpacing.Medium), verticalArrangement = Arrangement.spacedBy(DonationSpacing.Small)) {
                Text(text = stringResource(R.string.payment_instruction_cancel_top_up_title), style = TypographyStyles.titleLarge)
                ActionButton(stringResource(R.string.summary_cancel_top_up_button)) {
                    // The hide is launched and listener is called right away, so the cancel action
                    // does not wait for the sheet animation.
                    scope.launch { sheetState.hide() }
                    listener(PaymentInstructionAction.TopUpCancelConfirmed)
                }
                // Keeping the top-up only hides the sheet; no action reaches the view model.
                ActionButton(stringResource(R.string.payment_instruction_keep_top_up)) { scope.launch { sheetState.hide() } }
            }
        },
    ) {
        // The Scaffold shares scaffoldState with the collector above, so the one-off messages
        // appear in its snackbar host.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.payment_instruction_title)) },
                    navigationIcon = {
                        IconButton(onClick = { listener(PaymentInstructionAction.BackPressed) }) {
                            // The icon has no content description; the button's purpose comes only
                            // from the surrounding bar.
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { padding ->
            when (state.event) {
                // Both loading events replace the whole list with a spinner.
                PaymentInstructionViewModel.DetailEvent.LOADING_DONATION,
                PaymentInstructionViewModel.DetailEvent.LOADING_TOPUP -> Spinner()
                // The panel's refresh sends ReloadButtonPressed, which the view model reruns with
                // the stored payment param.
                PaymentInstructionViewModel.DetailEvent.ERROR -> showErrorPanel(
                    modifier = Modifier.padding(padding),
                    icon = R.drawable.empty_state_error,
                    onRefresh = { listener(PaymentInstructionAction.ReloadButtonPressed) },
                )
                else -> InstructionItems(state, padding, listener)
            }
            // Drawn after the when branch, so during a LOADING result the spinner sits on top of
            // whatever that branch drew, and the items stay visible beneath it.
            if (state.result == PaymentInstructionViewModel.DetailResult.LOADING) Spinner()
        }
    }
}

/**
 * Lays the items out in a padded lazy column and passes the one shared formatted timer to every
 * row.
 */
@Composable
private fun InstructionItems(
    state: PaymentInstructionViewModel.DetailUiState,
    padding: PaddingValues,
    listener: (PaymentInstructionAction) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.padding(padding),
        contentPadding = PaddingValues(DonationSpacing.Medium),
        verticalArrangement = Arrangement.spacedBy(DonationSpacing.Small),
    ) {
        // Items are placed by position without keys, so replacing an item (as the reminder rebuild
        // does) recomposes it in place.
        items(state.items) { item -> InstructionItem(item, state.formattedTimer, listener) }
    }
}

/**
 * Chooses the composable for each item subtype; any subtype not listed falls to else and takes no
 * space. The copy taps send only an action, and the view model reads the numbers from its summary
 * parcel, not from the item.
 */
@Composable
private fun InstructionItem(item: ItemViewModel, timer: String, listener: (PaymentInstructionAction) -> Unit) {
    when (item) {
        is CountdownItemViewModel -> Column {
            Text(text = item.dueDate, style = TypographyStyles.body)
            // The ticking text comes from state.formattedTimer rather than the item, so it updates
            // without rebuilding the list.
            Text(text = timer, style = TypographyStyles.titleLarge)
        }
        is TransferInfoItemViewModel -> TransferSummary(
            transferInfo = item,
            onCopyAccountNumberClick = { listener(PaymentInstructionAction.CopyTransferAccountNumberClicked) },
            onCopyNominalClick = { listener(PaymentInstructionAction.CopyTransferMoneyClicked) },
        )
        is VAInfoItemViewModel -> VaInfoCard(
            vaInfo = item,
            onCopyAccountNumberClick = { listener(PaymentInstructionAction.CopyVirtualAccountNumberClicked) },
            onCopyNominalClick = { listener(PaymentInstructionAction.CopyTransferMoneyClicked) },
        )
        is VirtualAccountTippingInfoItemViewModel -> Column {
            AdditionalAmountRow(title = item.name, value = item.number)
            AdditionalAmountRow(title = stringResource(R.string.summary_total_payment), value = item.total)
            // Sends the same action as the VA card's copy-account-number button.
            ActionButton(stringResource(R.string.summary_copy_button)) { listener(PaymentInstructionAction.CopyVirtualAccountNumberClicked) }
        }
        is QRISInfoItemViewModel -> QrisCode(item.qrCode, item.totalAmount, listener)
        is QrisTippingInfoItemViewModel -> QrisCode(item.qrCode, item.totalAmount, listener)
        is TopUpPaymentDetailItemViewModel -> Column {
            AdditionalAmountRow(title = stringResource(R.string.summary_topup_total_label), value = item.topUpNominal)
            AdditionalAmountRow(title = item.adminLabel, value = item.adminBank)
        }
        is DonationReminderItemViewModel -> Column {
            // The whole item goes with the tap, so the view model can seed the frequency dialog
            // from its current frequency.
            Row(modifier = Modifier.fillMaxWidth().clickable { listener(PaymentInstructionAction.OnReminderFrequencyClicked(item)) }) {
                AdditionalAmountRow(title = stringResource(R.string.summary_reminder_dialog_title), value = item.frequency.label)
            }
            Row(modifier = Modifier.fillMaxWidth().clickable { listener(PaymentInstructionAction.OnReminderValueClicked(item)) }) {
                // The title is the first non-empty of day and date, else an empty string. With day
                // "" and date "15", the title is "15".
                AdditionalAmountRow(title = listOf(item.day, item.date).firstOrNull { it.isNotEmpty() }.orEmpty(), value = item.clock)
            }
            ActionButton(stringResource(R.string.payment_instruction_save_reminder)) { listener(PaymentInstructionAction.SaveReminderClicked) }
        }
        is ButtonPaymentGuideItemViewModel ->
            ActionButton(stringResource(R.string.summary_payment_guide_button)) { listener(PaymentInstructionAction.OpenPaymentGuideClicked) }
        is ButtonCheckStatusItemViewModel ->
            ActionButton(stringResource(R.string.summary_check_status_button)) { listener(PaymentInstructionAction.OpenPaymentStatusClicked) }
        is QRISPaymentGuideItemViewModel ->
            Text(text = HtmlCompat.fromHtml(item.guideHtml, HtmlCompat.FROM_HTML_MODE_COMPACT).toString(), style = TypographyStyles.body)
        is BannerItemViewModel -> Image(
            painter = rememberAsyncImagePainter(item.imageUrl),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().clickable {
                // The tap reports the banner's upselling name and opens its destination URL
                // through the view model.
                listener(PaymentInstructionAction.OnBannerClicked(item.upsellingName, item.destinationUrl))
            },
        )
        is BackButtonItemViewModel ->
            ActionButton(stringResource(R.string.summary_back_to_campaign)) { listener(PaymentInstructionAction.BackToCampaignClicked) }
        is BackToHomeButtonItemViewModel ->
            ActionButton(stringResource(R.string.summary_btn_back_to_home_label)) { listener(PaymentInstructionAction.BackToHomeButtonPressed) }
        is TopUpCancelButtonItemViewModel ->
            ActionButton(stringResource(R.string.summary_cancel_top_up_button)) { listener(PaymentInstructionAction.TopUpCancelClicked) }
        is TopUpHelpItemViewModel ->
            ActionButton(stringResource(R.string.payment_instruction_top_up_help)) { listener(PaymentInstructionAction.TopUpHelpClicked) }
        is DividerItemViewModel, is DividerLineItemViewModel -> Divider()
        else -> Unit
    }
}

/**
 * Shows the code image at a fixed 240 dp, loaded asynchronously from the qrCode string, above the
 * total and a download button. The download action carries no code; the view model takes it from
 * its summary parcel.
 */
@Composable
private fun QrisCode(qrCode: String, totalAmount: String, listener: (PaymentInstructionAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Image(
            painter = rememberAsyncImagePainter(qrCode),
            contentDescription = null,
            modifier = Modifier.size(240.dp),
        )
        AdditionalAmountRow(title = stringResource(R.string.summary_total_payment), value = totalAmount)
        ActionButton(stringResource(R.string.summary_download_qr_button)) { listener(PaymentInstructionAction.OnDownloadQRCode) }
    }
}

/**
 * Every button on the page is a full-width DecoratedTextField with a label and a click handler.
 */
@Composable
private fun ActionButton(text: String, onClick: () -> Unit) {
    DecoratedTextField(modifier = Modifier.fillMaxWidth(), text = text, onClick = onClick)
}
