package com.alvitec.android.video.list

import android.content.Intent
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.video.detail.VideoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The success-story videos against the API stand-in: the list (newest first) and a video's page, whose player (the
// YouTube stand-in) reports that it can't play.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h1600dp")
class VideoJobTest {
    @Test
    fun listsTheStoriesAndOpensOne() {
        val s = Steps.start(Intent(RuntimeEnvironment.getApplication(), VideoSuccessStoryListActivity::class.java))
        s.run("wait")
        s.print()
        val titles = listOf("Garut Bangkit Usai Banjir", "Beasiswa Pesisir Lombok Tahun Pertama", "Pak Darto Pulih Setelah Operasi", "Rina Kembali Bersekolah")
        assertEquals(titles, s.shown().filter { it in titles })
        s.tap("Rina Kembali Bersekolah")
        s.print()
        assertEquals(VideoDetailActivity::class.java, s.activity.javaClass)
        assertTrue(s.shown().toString(), "Video sedang diproses, coba beberapa saat lagi ya." in s.shown())
    }
}
