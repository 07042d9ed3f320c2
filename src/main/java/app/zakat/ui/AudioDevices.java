/*
 * Lists the audio output devices an AudioManager currently reports, as the array getDevices
 * returns.
 */
package app.zakat.ui;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class AudioDevices {
    public static AudioDeviceInfo[] getOutputDevices(AudioManager manager) {
        // Flag 2 requests output devices only.
        return manager.getDevices(2);
    }
}
