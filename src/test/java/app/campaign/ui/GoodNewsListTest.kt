package app.campaign.ui

import android.app.Application
import app.campaign.screen2.CampaignScreenState
import app.campaign.screen2.GoodNewsState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.composedNodes
import testsupport.texts

// The good-news row keys each card by its item: on a screen wide enough for twelve cards, news 51 (second) and
// news 5 (twelfth) are two cards, both shown.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w3000dp-h1000dp")
class GoodNewsListTest {
    @Test
    fun showsEveryCardOfTheRow() {
        val news = (0 until 12).map { i ->
            GoodNewsState.GoodNewsItem(if (i == 1) 51 else if (i == 11) 5 else 100 + i, "Kabar $i", "", i, "1 Maret 2025")
        }
        val texts = texts(composedNodes { GoodNewsList(news, CampaignScreenState.CountState.ShowCounter(12, "12")) {} })
        assertTrue(texts.toString(), texts.containsAll(listOf("Kabar 1", "Kabar 11")))
    }
}
