package app.crash

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps track of objects whose code has crashed. They are held weakly, so they can still be garbage collected.
 */
object CrashShield {

    var enabled: Boolean = false

    /**
     * Report a crashed view/object. When logging is on, the throwable is also analyzed and recorded.
     */
    fun reportCrash(
        crashedInstance: Any,
        throwable: Throwable?
    ) {
        // While disabled nothing is recorded, so isReported stays false.
        if (!enabled) return
        reportedObjects.add(crashedInstance)
        // Analysis and telemetry also need logging on; recording does not.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(throwable)
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
        }
    }

    /**
     * Check if a view/object has been reported crashed before.
     */
    fun isReported(crashedInstance: Any): Boolean = reportedObjects.contains(crashedInstance)

    /**
     * Entries vanish once collected; lookups use equals and hashCode.
     */
    val reportedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

}
