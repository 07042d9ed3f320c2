package com.alvitec.android.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.time.Duration

// Starts the program as Android would, from the manifest: the API stand-in (stubs/server) on a free port of this
// machine, then Robolectric creates the Application that the manifest names, and this starts the launcher activity and
// carries out the user's steps (Steps), printing the screen in front after each. Not one of the tests (its name doesn't
// end in Test): run it with
//   mvn -B test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="tap Lewati; wait"
// The steps, separated by ";" (or one a line in the file that -Dsteps.file names): tap X (a text, content description,
// view resource-id name or Compose test tag), type FIELD=TEXT ("" the first empty field), back, wait, signin (saves the
// seeded user's session, as a login does), allow / deny (the permission dialog), pick FILE (the image picker). "{otp}"
// stands for the last OTP that sign-in issued.
// A phone's screen (411 x 914 dp, as a Pixel 7), which the steps scroll as a user does.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h914dp")
class StartProgram {
    // Android creates the manifest's content providers (FirebaseInitProvider, FacebookInitProvider)
    // before Application.onCreate; Robolectric does so only when its test environment is told to.
    // It also binds the manifest's services for real only when told to (else a bind connects a null
    // binder, on which Firebase Sessions' client throws on its thread). Android has a default
    // handler for uncaught exceptions and the test JVM none; Crashlytics' handler passes them on to
    // it, or exits the JVM when there is none (as the SDKs' threads of an earlier test, whose
    // Application is gone, can throw), so this one prints them as the JVM does.
    class ManifestProviders(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
                .invoke(environment, true)
            System.setProperty(REAL_SERVICES, "true")
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.println("Exception in thread \"${thread.name}\"")
                e.printStackTrace()
            }
            // The API stand-in runs in the sandbox, beside the app, and starts before the Application (once a
            // sandbox); each test begins on the seed, and Compose's dispatcher on no frame of the previous test (ComposeFrames).
            val server = sandbox.robolectricClassLoader.loadClass("server.ApiServer")
            server.getMethod("start").invoke(null)
            sandbox.robolectricClassLoader.loadClass("server.Store").getMethod("reset").invoke(null)
            sandbox.robolectricClassLoader.loadClass("testsupport.ComposeFrames").getMethod("reset").invoke(null)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }

        // Android's task stacks (TaskStackBuilder) start their activities, for the start as for every job test (Steps.TaskStack).
        override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> = super.getExtraShadows(method) + Steps.TaskStack::class.java

        override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
            super.afterTest(method, bootstrappedMethod)
            System.clearProperty(REAL_SERVICES)
        }

        private companion object {
            const val REAL_SERVICES = "robolectric.bindRealServices"
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        val steps = (System.getProperty("steps.file")?.let { java.io.File(it).readLines() }
            ?: System.getProperty("steps").orEmpty().split(';')).map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        if (steps.firstOrNull() == "signin") testsupport.SignedIn.user()
        val user = Steps.launch()
        user.settle()
        user.print()
        for (step in steps.dropWhile { it == "signin" }) {
            println("> $step")
            user.run(step)
            user.print()
        }
    }

    companion object {
        // Idles the main looper (the use cases run on the IO dispatcher) until the activity starts
        // its next screen, for 30 s at most. Robolectric draws no frames, and the splash's
        // MotionLayout moves its transition on only when drawn, so the window is drawn each round
        // as the device would.
        fun awaitNextScreen(activity: Activity): Intent? {
            val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
            val deadline = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                activity.window.decorView.draw(frame)
                shadowOf(activity).nextStartedActivity?.let { return it }
                Thread.sleep(20)
            }
            return null
        }
    }
}
