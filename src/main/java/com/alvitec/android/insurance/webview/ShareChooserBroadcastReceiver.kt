/*
 * Receives the broadcast fired by the share chooser's PendingIntent, and on receipt only calls
 * provideDeepLinkComponent.
 */
package com.alvitec.android.insurance.webview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import insurance.di.provideDeepLinkComponent

class ShareChooserBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        provideDeepLinkComponent()
    }
}
