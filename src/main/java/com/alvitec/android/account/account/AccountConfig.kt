/*
 * Holds the dependencies and app version handed to the account feature. textFormatter has no val,
 * so it is only a constructor parameter and is not kept as a property.
 */
package com.alvitec.android.account.account

import app.common.resource.StringResources
import app.di.module.NetworkDebugConfig
import app.islamic.header.HeaderContentProvider
import app.ui.wrapper.AppConfigProvider
import formatter.TextFormatter
import app.wallet.WalletApiConfig

class AccountConfig(
    val resourceProvider: StringResources,
    val networkDebugConfig: NetworkDebugConfig,
    val appConfigProvider: AppConfigProvider,
    val appVersion: String,
    textFormatter: TextFormatter,
    val walletConfig: WalletApiConfig,
    val islamicConfig: HeaderContentProvider,
)
