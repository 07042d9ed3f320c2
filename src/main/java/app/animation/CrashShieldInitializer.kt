/*
 * When c(true) is called, this installs a process-wide uncaught exception handler once. Depending
 * on feature checks, it then batches stored crash-shield report files into requests and runs them
 * on an executor. d(container) returns a component chosen by type. The companion holds small
 * standalone helpers for type checks, string building and composer group handling.
 */
package app.animation

import android.util.Log
import com.facebook.GraphRequest
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import java.io.File
import java.util.concurrent.ScheduledExecutorService

class CrashShieldInitializer(val type: Int) :
        D7.e_2, c5.r_2.a_2 {
    /**
     * Nothing happens when enabled is false.
     */
    override fun c(enabled: Boolean) {
        if (enabled) {
            // The check and the assignment of g5.c_2.c both run under this lock. Two concurrent
            // calls therefore cannot both install a handler.
            synchronized(g5.c_2.b) {
                val sdk = M4.v_2.a
                if (M4.O_2.c()) {
                    g5.c_2.a_2.a()
                }
                if (g5.c_2.c != null) {
                    Log.w("g5.c", "Already enabled!")
                } else {
                    // The previous default handler is read first and passed into the new handler
                    // before the default is replaced.
                    val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                    g5.c_2.c = g5.c_2(exceptionHandler)
                    Thread.setDefaultUncaughtExceptionHandler(g5.c_2.c)
                }
            }

            val featureManager = c5.r_2.a
            if (c5.r_2.b(c5.r_2.b_2.CrashShield)) {
                Be.d_2.b = true

                // if CrashShield is enabled, send the stored
                // CrashShield instrument log files
                if (M4.O_2.c() && !c5.O_2.y()) {
                    val reportDir = e5.f_2.b()
                    // A null directory or a null listing becomes an empty array, so the loop is
                    // skipped.
                    val reports: Array<File> = reportDir?.listFiles(e5.e_2()) ?: arrayOf()
                    val instrumentData = ArrayList<GraphRequest>()
                    for (reportFile in reports) {
                        val report = e5.b_2.a_2.c(reportFile)
                        // Only reports for which a() returns true get a request.
                        if (report.a()) {
                            val params = Dr.c_2()
                            // A Dr.b_2 thrown while building one report's parameters skips only
                            // that report, and the loop goes on to the rest.
                            try {
                                params.w(report.toString(), "crash_shield")
                                // The path is the value of M4.v_2.b() followed by "/instruments".
                                // For example, "abc" gives "abc/instruments".
                                val graphPath = String.format("%s/instruments", M4.v_2.b())
                                instrumentData.add(GraphRequest.c_2.h(null, graphPath, params, e5.a_2(report)))
                            } catch (ignored: Dr.b_2) { }
                        }
                    }
                    // A batch is built and sent only when at least one request was queued.
                    if (!instrumentData.isEmpty()) {
                        val requests = M4.C_2(instrumentData)
                        c5.P_2.e(requests)
                        M4.B_2(requests).executeOnExecutor(M4.v_2.c())
                    }
                }
                h5.a_2.b = true
            }

            val threadCheckFeatureManager = c5.r_2.a
            if (c5.r_2.b(c5.r_2.b_2.ThreadCheck)) {
                val threadCheckState = j5.a_2.a
            }
        }
    }

    /**
     * Type 1 returns the executor held by ExecutorsRegistrar.c. Every other type delegates to
     * AbtRegistrar.a with the container.
     */
    override fun d(container: D7.B_2): Any {
        return when (type) {
            1 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            else -> AbtRegistrar.a(container)
        }
    }

    companion object {
        /**
         * Returns false for 1 and 2 and true for 3 and 4. Any other value throws
         * NullPointerException.
         */
        @JvmStatic
        fun isValidType(i: Int): Boolean {
            when (i) {
                1 -> return false
                2-> return false
                3 -> return true
                4 -> return true
            }
            throw NullPointerException()
        }

        /**
         * The parts are joined with no separator, and a null str2 appends the text "null". For
         * example, ("a", 1.5f, null) gives "a1.5null".
         */
        @JvmStatic
        fun formatFloat(str1: String, f: Float, str2: String?): String {
            return "$str1$f$str2"
        }

        /**
         * Content is emitted before the group starts. The replaceable group opened with key
         * therefore holds what the caller emits next, not the content.
         */
        @JvmStatic
        fun invokeContentAndStartGroup(changed: Int, content: i0.a_2, scope: androidx.compose.runtime.SkippableUpdater<*>, composer: androidx.compose.runtime.Composer, key: Int) {
            content.l(scope, composer, changed)
            composer.startReplaceableGroup(key)
        }
    }
}
