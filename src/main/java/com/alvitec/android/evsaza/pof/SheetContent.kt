package com.alvitec.android.evsaza.pof

import app.wallet.compose.UiState

/**
 * Each variant supplies the UiState the sheet host renders. HiddenSheet maps to UiState.Empty.
 */
internal sealed interface SheetContent {
    val state: UiState

    object HiddenSheet : SheetContent {
        override val state: UiState
            get() = UiState.Empty
    }

    data class SelectCategorySheet(
        val title: String,
    ) : SheetContent {
        /**
         * Built once from title at construction. The sheet is swipeable with no close button or
         * trailing icon.
         */
        override val state: UiState = UiState.Sheet.Content.Titled(
            isSwipeable = true,
            title = title,
            showTrailingIcon = false,
            showCloseButton = false
        )
    }

    data class DetailInformationSheet(
        val title: String
    ) : SheetContent {
        override val state: UiState = UiState.Sheet.Content.Titled(
            isSwipeable = true,
            title = title,
            showTrailingIcon = false,
            showCloseButton = false
        )
    }
}
