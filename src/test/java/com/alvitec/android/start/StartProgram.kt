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
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.time.Duration

// Starts the program as Android would, from the manifest: Robolectric creates the Application that
// it names, then this starts the launcher activity and prints what its first screen shows, and the
// screen it goes on to. Not one of the tests (its name doesn't end in Test): run it with
//   mvn -B test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
@RunWith(StartProgram.ManifestProviders::class)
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
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }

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
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).first().activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity::class.java), main)
            .setup().get()
        println("Launcher: $launcher")
        print(activity.window.decorView)
        val next = awaitNextScreen(activity)
        print(activity.window.decorView)
        next?.let { println("Then starts: ${it.component?.className}") }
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

    private fun print(view: View) {
        println("--- screen ---")
        show(view)
    }

    private fun show(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("text: ${view.text}")
        if (view is ViewRootForTest) show(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i))
    }

    private fun show(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("text: $it") }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("image: $it") }
        node.children.forEach { show(it) }
    }
}
