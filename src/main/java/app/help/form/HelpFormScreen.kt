/*
 * Two entry points. show observes the view model's LiveData and hands the state to HelpFormContent
 * inside a Card. showBody renders the form itself as a LazyColumn with a header item and one body
 * item. showBody owns the text and scroll state that the field handlers write to.
 */
package app.help.form

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.lifecycle.LiveData
import com.alvitec.android.help.api.navigator.PrefilledCategory
import ui.theme2.Card
import ui.theme2.DonationSpacing
import help.form.presentation.HelpFormEvent
import help.form.presentation.HelpFormViewModel
import java.io.File

object HelpFormScreen {

    @Composable
    fun show(
        viewModelState: LiveData<HelpFormViewModel.HelpFormState>,
        prefilledCategory: PrefilledCategory,
        cacheDir: File,
        sendIntent: (HelpFormEvent) -> Unit
    ) {
        // Until the LiveData emits, the UI sees a default HelpFormState.
        val state = viewModelState.observeAsState(
            HelpFormViewModel.HelpFormState()
        )

        Card {
            HelpFormContent(sendIntent, cacheDir, state, prefilledCategory)
        }
    }

    @Composable
	fun showBody(
        state: HelpFormViewModel.HelpFormState,
        isLoading: Boolean,
        cacheDir: File,
        sendIntent: (HelpFormEvent) -> Unit,
    ) {
        // These states live only while showBody stays composed; FormContent calls it only for
        // SUCCESS and LOADING, so a FAILURE status drops any typed text.
        val phoneNumber = remember { mutableStateOf("") }
        val email = remember { mutableStateOf("") }
        val scrollState = remember { mutableIntStateOf(0) }
        val reportText = remember { mutableStateOf("") }
        // Sent when showBody enters composition and again whenever isLoading changes.
        LaunchedEffect(isLoading) {
            sendIntent(HelpFormEvent.ShowLoading(isLoading))
        }
        LazyColumn(
            modifier = Modifier.padding(horizontal = DonationSpacing.contentPadding, vertical = DonationSpacing.contentPadding)
        ) {
            // Fixed keys let the LazyColumn keep each item's identity across recompositions.
            item(key = "help-form-v2-main-header", content = HelpFormComposables.headerItem)
            item(key = "help-form-v2-body") {
                FormBodyContent(state, sendIntent, phoneNumber, email, scrollState, reportText, cacheDir)
            }
        }
    }
}
