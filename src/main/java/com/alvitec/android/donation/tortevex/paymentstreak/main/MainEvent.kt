/*
 * Lists the actions and lifecycle signals the streak payment screen sends. OnViewCreated carries
 * the recovered streaks and the minimum donation from the intent, and InputNominalChanged carries
 * the raw input text.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main

sealed interface MainEvent {
    data class OnViewCreated(val streaksRecovered: List<String>, val minimumDonation: Long) : MainEvent
    data object OnViewResumed : MainEvent
    data object BackToPreviousPageClicked : MainEvent
    data object PaymentClickedRecovery : MainEvent
    data object RetryWalletClicked : MainEvent
    data object RetryInfoBoxCategoryClicked : MainEvent
    data object TopUpWalletClicked : MainEvent
    data class InputNominalChanged(val nominal: String) : MainEvent
}
