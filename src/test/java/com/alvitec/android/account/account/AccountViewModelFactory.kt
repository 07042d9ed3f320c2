/*
 * Builds the account tab's view model over fakes for the tests in this package. All interactors
 * run on Dispatchers.Unconfined. One wallet config fake answers every call with the wallet flag
 * and is shared by AccountConfig and the view model. The header provider answers isVisible with
 * the islamic flag. goPay answers the referral data source behind ClearSession, and zakatSaved
 * answers the OTP data source behind SaveZakat. EvsaZa entry events go into the caller's list.
 */
package com.alvitec.android.account.account

import analytics4.EventSink
import app.account2.AccountAnalyticsHandler
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.islamic.header.HeaderContentProvider
import app.referral.interactor.GetReferralSectionState
import app.user.usecase.GetAndSaveUserDetail
import app.wallet.GetWalletOptions
import app.wallet.WalletApiConfig
import di.factories.ClearSession
import donation.tracker.AutoDonationTracker
import formatter.TextFormatter
import kotlinx.coroutines.Dispatchers
import otp.remote.OtpRemoteDataSource
import payment.repository.ReferralDataSource
import personalization.domain.GetZakatSettingV2
import personalization.domain.SaveZakat
import testsupport.fake
import testsupport.logoutUseCase
import testsupport.session
import user.usecase.GetUserData
import user.usecase.UpdateUserProfile
import zakat.GetAccountZakatSetting

/**
 * The account tab's view model, version 5.1, over fakes. [wallet] and [islamic] switch the digital wallet
 * and the Islamic corner rows; [goPay] answers the GoPay account lookup, [zakatSaved] the zakat save.
 */
fun accountViewModel(
    wallet: Boolean = false,
    islamic: Boolean = false,
    texts: StringResources = fake(),
    sink: EventSink = fake(),
    goPay: Any? = null,
    zakatSaved: Any? = null,
    evsaZaEntries: MutableList<AutoDonationTracker.EvsaZaEntryEvent> = mutableListOf(),
): AccountViewModel {
    // Every call answers the wallet flag, so any Boolean question the code asks gets the same
    // value.
    val walletConfig = fake<WalletApiConfig> { _, _ -> wallet }
    // The version string "5.1" is what the tests expect to see in the app version row.
    val config = AccountConfig(
        texts, fake(), fake(), "5.1", TextFormatter(), walletConfig,
        fake<HeaderContentProvider> { name, _ -> if (name == "isVisible") islamic else false },
    )
    val unconfined = Dispatchers.Unconfined
    // Constructor arguments go by position; the order must follow AccountViewModel's parameter
    // list.
    return AccountViewModel(
        GetAndSaveUserDetail(fake(), fake()),
        GetWalletOptions(fake()),
        UpdateUserProfile(fake()),
        GetAccountZakatSetting(GetZakatSettingV2(fake(), unconfined), config),
        SaveZakat(fake<OtpRemoteDataSource> { _, _ -> zakatSaved }, unconfined),
        GetUserData(fake()),
        logoutUseCase(sink),
        AccountAnalyticsHandler(sink, sink, session(), object : AutoDonationTracker {
            // Appends each tracked event to the caller's list, so tests can assert which entries
            // were reported.
            override fun onAction(params: AutoDonationTracker.EvsaZaEntryEvent) {
                evsaZaEntries += params
            }
        }),
        unconfined,
        AccountResources(texts, config),
        ClearSession(fake<ReferralDataSource> { _, _ -> goPay }),
        walletConfig,
        GetReferralSectionState(fake(), fake()),
        fake<DateFormatter> { _, _ -> "2026-12-17 20:00" },
        texts,
    )
}
