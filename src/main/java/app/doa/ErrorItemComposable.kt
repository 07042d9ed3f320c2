package app.doa

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.compose.ErrorStates
import com.alvitec.android.home.R.string
import com.alvitec.kbpl.R.drawable

@Composable
private fun LazyItemScope.ErrorItemComposable(type: PageType, errorReload: (CampaignAction) -> Unit) {
    // The `when` is exhaustive, so adding a PageType requires a title here.
    val title = when (type) {
        PageType.Home -> stringResource(id = string.home_error_title)
        PageType.Donation -> stringResource(id = string.donation_error_title)
        PageType.Product -> stringResource(id = string.product_error_title)
        PageType.Islamic -> stringResource(id = string.islamic_error_title)
    }
    // fillParentMaxWidth exists only in LazyItemScope, which is why this extends it.
    Box(modifier = Modifier.fillParentMaxWidth(), contentAlignment = Alignment.Center) {
        // The subtitle is the home one for every page. The page type is passed on as the
        // CampaignAction.
        ErrorStates.ErrorStateWithTitle(imageRes = drawable.empty_failed_system_error, errorTitle = title, errorContent = stringResource(id = string.home_error_subtitle), buttonAction = { errorReload(type) })
    }
}
