package com.alvitec.android.evsaza.pof

import app.wallet.compose.UiState

/**
 * Each variant supplies the UiState the sheet host renders. HiddenSheet maps to UiState.Hidden.
 */
sealed interface SheetContent {
    val state: UiState

    object HiddenSheet : SheetContent {
        override val state: UiState
            get() = UiState.Hidden
    }

    data class SelectCategorySheet(
        val title: String,
    ) : SheetContent {
        /**
         * Built once from title at construction: a titled sheet that back and its close button
         * dismiss.
         */
        override val state: UiState = UiState.SheetItem.Dismissible.Titled(
            text = title,
        )
    }

    data class DetailInformationSheet(
        val title: String
    ) : SheetContent {
        override val state: UiState = UiState.SheetItem.Dismissible.Titled(
            text = title,
        )
    }
}
