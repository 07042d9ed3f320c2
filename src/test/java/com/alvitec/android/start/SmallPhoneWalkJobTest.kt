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
        // Sign-in, the shell's tabs, the wallet and its top-up sheet, a category's list with its sort and filter pages,
        // a campaign's page and its sheet, the donation sheets and the payment method list.
        val WALK = listOf(
            "tap Start donating", "type Nomor HP atau email=081234567890", "tap Masuk", "type ={otp}", "tap Mengerti",
            "tap Inbox", "tap My donation", "tap Account", "tap Dompet kebaikan", "tap Isi Saldo", "back", "back",
            "tap Home", "tap Bantuan Medis", "tap Urutkan", "tap Segera berakhir", "tap Filter", "tap Yayasan", "tap Terapkan",
            "tap Bantu Adik Rina Sembuh dari Leukemia", "tap Banyak penerima manfaat", "tap Mengerti", "tap Donasi sekarang",
            "type Nominal donasi lainnya=50000", "tap Lanjut pembayaran", "tap BCA Virtual Account",
        )
    }
}
