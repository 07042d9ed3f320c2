/*
 * Draws the withdraw bank picker and reports each user action upward through onEvent as a
 * WithdrawIntent; the sheet itself keeps only the search text. The caller owns the bank list and
 * the chosen code, so a filter shows only once the caller passes a new bankItemViews back in.
 */
package wallet.withdraw

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.wallet.withdraw.BankSearchHandler
import com.alvitec.android.commonui.R
import ui.theme2.ColorTokens
import withdraw.WithdrawViewModel.WithdrawIntent

/**
 * The withdraw screen's bank picker: a close button (DismissBankDialog), a search field that sends
 * every keyword as FilterBankList, and the banks in [bankItemViews]. Tapping a bank selects it
 * (SelectBank), then empties the search and the filter and drops the focus; the bank chosen so
 * far ([bankCode]) is drawn in the accent colour.
 */
@Composable
fun BankListSheet(
    modifier: Modifier,
    bankCode: String,
    bankItemViews: List<BankItemViewModel>,
    onEvent: (WithdrawIntent) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // remember keeps the text across recompositions but, unlike rememberSaveable, not across a
    // configuration change.
    val inputState = remember { mutableStateOf("") }
    // Keyed on onEvent, so a caller passing a new lambda on each recomposition also gets a new
    // handler each time.
    val searchHandler = remember(onEvent) { BankSearchHandler(onEvent) }
    Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
        IconButton(onClick = { onEvent(WithdrawIntent.DismissBankDialog) }, modifier = Modifier.testTag("bank_list_close")) {
            Icon(Icons.Filled.Close, contentDescription = "icon_close", tint = ColorTokens.iconTint)
        }
        // The field shows only inputState, so onValueChange must write it or typed text would not
        // appear; the handler then gets the same text.
        OutlinedTextField(
            value = inputState.value,
            onValueChange = {
                inputState.value = it
                searchHandler(it)
            },
            placeholder = { Text(stringResource(R.string.txt_banks_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("bank_search"),
        )
        LazyColumn(modifier = Modifier.testTag("bank_list")) {
            items(bankItemViews) { bank ->
                Text(
                    bank.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Selection is sent before the reset; setting inputState directly
                            // empties the field without passing through onValueChange, so the
                            // empty FilterBankList is sent here by hand. clearFocus(false) does
                            // not force focus away.
                            onEvent(WithdrawIntent.SelectBank(bank))
                            inputState.value = ""
                            onEvent(WithdrawIntent.FilterBankList(""))
                            focusManager.clearFocus(false)
                        }
                        .padding(vertical = 12.dp),
                    color = if (bank.code == bankCode) ColorTokens.primary else Color.Unspecified,
                )
            }
        }
    }
}
