/*
 * Holds one zzds object in a final field, set once at construction.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzds;

public final class MeasurementEventHolder {
    public final zzds event;

    public MeasurementEventHolder(zzds event) {
        this.event = event;
    }
}
