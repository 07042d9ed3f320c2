/*
 * Reads the EntryFrom value stored under key_entry_from from an intent, or null when absent.
 */
package app.callback;

import android.content.Intent;

import java.io.Serializable;

import entry.EntryFrom;

public final class IntentExtras {
    public static Serializable getEntryFrom(Intent $this) {
        return $this.getSerializableExtra("key_entry_from", EntryFrom.class);
    }
}
