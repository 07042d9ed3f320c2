package com.alvitec.android.video.list

import android.content.Intent
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.video.detail.VideoDetailActivity
import com.google.android.youtube.player.YouTubePlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The success-story videos against the API stand-in: the list (newest first) and a video's page, whose player (the
// YouTube stand-in) reports that it can't play. The stand-in has no service behind it, so the test plays the player's
// part: the page takes a player, and at the video's end its sheet offers the video's campaign, which it opens.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h1600dp")
class VideoJobTest {
    private class Player : YouTubePlayer {
        override val durationMillis = 95_000
        var listener: YouTubePlayer.PlayerStateChangeListener? = null
        val cued = mutableListOf<String>()
        override fun cueVideo(videoId: String) { cued += videoId }
        override fun setPlayerStateChangeListener(listener: YouTubePlayer.PlayerStateChangeListener) { this.listener = listener }
    }

    @Test
    fun listsTheStoriesAndOpensOne() {
        val s = Steps.start(Intent(RuntimeEnvironment.getApplication(), VideoSuccessStoryListActivity::class.java))
        s.run("wait")
        s.print()
        val titles = listOf("Garut Bangkit Usai Banjir", "Beasiswa Pesisir Lombok Tahun Pertama", "Pak Darto Pulih Setelah Operasi", "Rina Kembali Bersekolah")
        assertEquals(titles, s.shown().filter { it in titles })
        s.tap("Pak Darto Pulih Setelah Operasi")
        s.print()
        val detail = s.activity as VideoDetailActivity
        assertTrue(s.shown().toString(), "Video sedang diproses, coba beberapa saat lagi ya." in s.shown())

        val player = Player()
        detail.onInitializationSuccess(detail.supportFragmentManager.findFragmentByTag("YOUTUBE_TAG") as YouTubePlayer.Provider, player, false)
        assertEquals(listOf("vid-302"), player.cued)
        player.listener!!.onVideoStarted()
        s.run("wait")
        player.listener!!.onVideoEnded()
        s.settle()
        s.print()
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Operasi Jantung untuk Pak Darto", "Donasi Sekarang", "Bagikan")))
        s.tap("Donasi Sekarang")
        assertEquals("CampaignDetailActivity", s.activity.javaClass.simpleName)
    }
}
