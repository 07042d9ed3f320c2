/*
 * Draws the payment guide screen from the view model's LiveData state. PaymentGuideContent
 * observes that state and uses displayState to choose what to show. Success shows the guide list,
 * Loading shows a placeholder, and Error shows a full-screen panel with a back button. User
 * actions go back to the view model as Intent values through the sendIntent callback the activity
 * supplies.
 */
package com.alvitec.android.payment.summary.paymentguide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.payment.account.PaymentGuideLazyColumn
import app.payment.account.PlaceholderPage
import androidx.compose.ui.res.stringResource
import com.alvitec.android.payment.R
import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import ui.theme2.Card
import ui.theme2.TypographyStyles

/**
 * Stacks the title over the subtitle. The gap between them is height converted to dp, so the
 * default 4f gives 4.dp.
 */
@Composable
fun drawTitleAndSubtitle(
    modifier: Modifier,
    title: String,
    subtitle: String,
    height: Float = 4f
) {
    Column {
        Text(
            text = title,
            modifier = modifier.fillMaxWidth(),
            style = TypographyStyles.bodyMedium
        )
        // The spacer extends the caller's modifier, so whatever the caller set also applies to the
        // spacer, before the height is added.
        Spacer(modifier = modifier.height(height.dp))
        Text(
            text = subtitle,
            modifier = modifier.fillMaxWidth(),
            style = TypographyStyles.titleSmall
        )
    }
}

@Composable
fun PaymentGuideContent(
    viewModel: PaymentGuideViewModel,
    sendIntent: (PaymentGuideViewModel.Intent) -> Unit
) {
    // The initial State() is used for rendering until the LiveData emits its first value.
    val viewModelState = viewModel.stateLiveData.observeAsState(PaymentGuideViewModel.State())

    Card {
        Scaffold { paddingValues ->
            Surface {
                Column(modifier = Modifier.padding(paddingValues)) {
                    // Any display state other than Success, Loading or Error falls to the else
                    // branch and renders nothing.
                    when (viewModelState.value.displayState) {
                        is PaymentGuideViewModel.DisplayState.Success -> {
                            PaymentGuideLazyColumn(viewModelState.value, sendIntent)
                        }

                        PaymentGuideViewModel.DisplayState.Loading -> {
                            PlaceholderPage()
                        }

                        // remember is keyed on sendIntent, so the same back lambda is reused
                        // across recompositions and rebuilt only when sendIntent changes. Tapping
                        // it sends LeftButtonClick to the view model.
                        PaymentGuideViewModel.DisplayState.Error -> TopBar(onBack = remember(sendIntent) { { sendIntent(PaymentGuideViewModel.Intent.LeftButtonClick) } })

                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * Despite its name, this fills the whole screen with the background colour and centres an error
 * state with one button. The button's label is the back-to-home string, and tapping it calls
 * onBack.
 */
@Composable
fun TopBar(onBack: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        ErrorStateWithTitle {
            ErrorStateWithButton(text = stringResource(R.string.summary_btn_back_to_home_label), onClick = onBack)
        }
    }
}
