package com.alvitec.android.ui.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.viewpager.widget.ViewPager
import app.di2.ComponentLocator
import com.alvitec.android.account.account.AccountFragment
import com.alvitec.android.home.feature.container.HomeContainerFragment2
import com.alvitec.android.inbox.feature.v2.container.InboxFragment
import com.alvitec.android.start.StartProgram
import com.alvitec.android.ui.R
import com.alvitec.android.ui.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import donation.mydonation.DonationFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.semanticsNodes
import java.time.Duration

// The main shell, started as the splash starts it with a saved session: the bottom navigation
// holds the four tabs, the pager builds the four pages, the home page shows its search bar and
// its loading rows, each tab turns the pager to its page, and nothing fails on the main thread.
@RunWith(StartProgram.ManifestProviders::class)
class MainActivityTest {
    // The feature graphs are built once per process and outlive the test: the session goes with it.
    @After
    fun forgetSession() = runBlocking { ComponentLocator.getComponent().getAuthenticationRepository().updatePassword("", "") }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun showsTheTabsAndTheHomePage() {
        val mainThread = Looper.getMainLooper().thread
        val failures = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> if (thread == mainThread) failures += e }
        runBlocking { ComponentLocator.getComponent().getAuthenticationRepository().updatePassword("session", "token") }
        val next = StartProgram.awaitNextScreen(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()

        val navigation = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        val menu = navigation.menu
        assertEquals(listOf("Home", "My donation", "Inbox", "Account"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        val pages = main.supportFragmentManager.fragments.filter { it.view != null }.map { it.javaClass }
        assertTrue(pages.toString(), pages.containsAll(listOf(HomeContainerFragment2::class.java, DonationFragment::class.java, InboxFragment::class.java, AccountFragment::class.java)))

        // Robolectric draws no frames, and Compose measures a page's lazy rows when drawn: measure
        // the compositions as a frame would. The home page shows its search bar over its loading rows.
        fun measure(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) (0 until view.childCount).forEach { measure(view.getChildAt(it)) }
        }
        measure(main.window.decorView)
        val descriptions = semanticsNodes(main).flatMap { it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
        assertTrue(descriptions.toString(), "icon-lovelist-inverted" in descriptions)
        for (i in 1 until menu.size()) {
            navigation.selectedItemId = menu.getItem(i).itemId
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(i, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
        }
        assertTrue(failures.joinToString(), failures.isEmpty())
    }
}
