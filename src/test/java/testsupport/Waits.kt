package testsupport

import com.alvitec.android.start.Steps

/**
 * Settles [steps] until a text that the front windows show holds [text] (a screen whose answers arrive later than a
 * settle's quiet spell on a busy machine), [millis] at most; then the test's own assertion judges what is shown.
 */
fun Steps.waitFor(text: String, millis: Long = 20_000): Steps {
    val deadline = System.currentTimeMillis() + millis
    while (shown().none { text in it } && System.currentTimeMillis() < deadline) settle()
    return this
}
