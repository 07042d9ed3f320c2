package devicestore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** Holds the time the device data was last sent (see user.usecase.SendDeviceData). */
val Context.lastSendDeviceDataStore: DataStore<Preferences> by preferencesDataStore(name = "last_send_device_data")
