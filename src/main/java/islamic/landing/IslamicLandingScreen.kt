/*
 * Entry composable that turns the HomeUiState LiveData into Compose state, owns the list's scroll
 * state, and wraps IslamicLandingContent in a bottom sheet layout. The sheet shows
 * SettingBottomSheetContent. The header's collapse fraction is derived from scrolling, and the
 * same state objects go to the content so it can read them itself.
 */
package islamic.landing

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.LiveData
import app.doa.FeedAction
import app.wallet.compose.KbplBottomSheetLayout
import com.alvitec.android.home.feature.container.HomeViewModel.HomeUiState
import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler
import kotlinx.coroutines.CoroutineScope
import source.IslamicLandingSource

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IslamicLandingScreen(viewModelStateLiveData: LiveData<HomeUiState>, islamicLandingFrom: IslamicLandingSource, onUIEvent: IslamicLandingUiEventHandler) {

    // `HomeUiState()` is shown until the LiveData emits its first value.
    val viewModelState = viewModelStateLiveData.observeAsState(HomeUiState())
    val scrollState = rememberLazyListState()
    // remember keeps one derived state across recompositions instead of building a new one each
    // time.
    val collapseFraction = remember {
        // Readers recompose only when the result flips, not on every scroll step: index 0 gives
        // 0f, and index 1 or 3 both give 1f.
        derivedStateOf { if (scrollState.firstVisibleItemIndex > 0) 1f else 0f }
    }
    // The scope is tied to this composition and is handed to the sheet content for launching its
    // coroutines.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Sheet visibility comes from the UI state, and closing it is reported back as
    // OnDismissIslamicLandingBottomSheet.
    KbplBottomSheetLayout(
        state = viewModelState.value.bottomSheet.state,
        sheetContent = {
            SettingBottomSheetContent(
                viewModelState.value,
                coroutineScope,
                onUIEvent
            )
        },
        onBottomSheetCloseAction = { onUIEvent(FeedAction.OnDismissIslamicLandingBottomSheet) },
        content = {
            IslamicLandingContent(
                viewModelState, collapseFraction, islamicLandingFrom,
                onUIEvent, scrollState
            )
        }

    )

}
