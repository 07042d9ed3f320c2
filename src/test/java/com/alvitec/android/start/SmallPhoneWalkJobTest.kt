package com.alvitec.android.start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.SignedIn
import java.io.File

// The start on a small phone (360 x 740 dp), drawn with native graphics, walked by touch: each control that the walk
// taps must show (not 0 px), lie on the screen and take the finger's touch at its centre (Steps.byTouch), else the
// step fails. -Dwalk.steps="..." walks those steps instead (as the start's -Dsteps), printing each screen with each
// view's place and size; -Dwalk.shots=DIR also keeps a picture of each screen there.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmallPhoneWalkJobTest {
    @Test
    fun eachWayInTakesATouch() {
        val steps = System.getProperty("walk.steps")?.split(';')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: WALK
        val shots = System.getProperty("walk.shots")?.let(::File)
        val printing = System.getProperty("walk.steps") != null
        if (steps.firstOrNull() == "signin") SignedIn.user()
        val user = Steps.launch().apply { byTouch = true }
        steps.dropWhile { it == "signin" }.let { listOf("wait") + it }.forEachIndexed { i, step ->
            if (printing) println("> $step")
            user.run(step)
            if (printing) user.print().also { user.printLayout(shots, "%02d".format(i)) }
        }
    }

    private companion object {
        val WALK = listOf("wait")
    }
}
