package com.alvitec.android.payment.gopay

/** What the GoPay link screen's pieces are handed to send the user's actions to the view model. */
typealias CampaignAction = (GoPayLinkViewModel.GoPayLinkIntent) -> Unit
