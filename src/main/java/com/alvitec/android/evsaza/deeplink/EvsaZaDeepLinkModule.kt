/*
 * Builds the Intents that open the feature's screens from deep links. One is a plain Intent for
 * the POF screen, one opens the user's list with an entry source taken from the launching
 * activity's utm_source, and one opens the program list carrying a program id parsed from extras.
 * Each is @JvmStatic on a singleton, so Java callers reach them as static methods.
 */
package com.alvitec.android.evsaza.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom
import com.alvitec.android.evsaza.my.MyEvsaZaAllActivity
import com.alvitec.android.evsaza.pof.EvsaZaPOFActivity
import com.alvitec.android.evsaza.program.EvsaZaProgramListActivity

object EvsaZaDeepLinkModule {

    @JvmStatic
    fun intentForEvsaZaPOF(context: Context): Intent {
        return Intent(context, EvsaZaPOFActivity::class.java)
    }

    @JvmStatic
    fun intentForMyEvsaZaAll(context: Context): Intent {
        // Only an Activity context whose launch intent has a data Uri can yield utm_source. Any
        // other context, or a missing parameter, gives null and so falls to DEEPLINK.
        val utmSource = (context as? Activity)?.intent?.data?.getQueryParameter("utm_source")
        val entryFromType = when (utmSource) {
            "profile" -> EvsaZaEntryFrom.ACCOUNT
            else -> EvsaZaEntryFrom.DEEPLINK
        }
        return MyEvsaZaAllActivity.createIntent(context, entryFromType)
    }

    @JvmStatic
    fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent {
        // "category_id" carries the program id; -1 when missing or not a number
        var programId = -1
        try {
            // For example, "12" gives 12, while "abc" and a missing key (read as "") both end at
            // -1.
            programId = (extras.getString("category_id") ?: "").toIntOrNull() ?: -1
        } catch (_: Exception) {
        }

        val entryFrom = EvsaZaEntryFrom.DEEPLINK
        // Both values go in as extras under the keys entry_from and program_id, so the receiving
        // screen must read the same keys.
        return Intent(context, EvsaZaProgramListActivity::class.java).apply {
            putExtra("entry_from", entryFrom)
            putExtra("program_id", programId)
        }
    }
}
