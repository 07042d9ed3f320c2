package testsupport

import android.os.Looper
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Settles [steps] until a text that the front windows show holds [text] (a screen whose answers arrive later than a
 * settle's quiet spell on a busy machine), [millis] at most; then the test's own assertion judges what is shown.
 */
fun Steps.waitFor(text: String, millis: Long = 20_000): Steps {
    val deadline = System.currentTimeMillis() + millis
    while (shown().none { text in it } && System.currentTimeMillis() < deadline) settle()
    return this
}

/** Idles the main looper until [condition] holds (work that runs beside the steps: a service, an SDK), 20 s at most. */
fun await(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
    assertEquals(true, condition())
}
