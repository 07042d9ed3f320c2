/*
 * Typed readers for two extras: the "entry_from" Serializable of an Intent and the "dialog.intent"
 * PendingIntent of a Bundle, each null when the key is missing.
 */
package program;

import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public final class IntentExtras {

    public static Serializable readEntryFrom(Intent intent) {
        return intent.getSerializableExtra("entry_from", EvsaZaEntryFrom.class);
    }

    public static Object readDialogIntent(Bundle bundle) {
        return bundle.getParcelable("dialog.intent", PendingIntent.class);
    }

}
