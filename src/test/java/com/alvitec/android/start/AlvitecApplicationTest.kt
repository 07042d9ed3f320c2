package com.alvitec.android.start

import app.api.di.ApiComponentHolder
import app.common.locator.ServiceLocator
import app.help.network.AnalyticsComponentHolder
import app.main.analytics.AnalyticsInjector
import app.main.cache.di.CacheInjector
import app.main.application.router.AppLinkRouter
import app.main.core.config.ApplicationConfig
import app.main.deeplink.DeepLinkInjector
import app.main.identity.IdentityApiProvider
import app.main.profile.api.IdentityApiImpl
import app.main.session.SessionApi
import com.alvitec.android.ui.AlvitecApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import prefs.PreferencesHolder
import org.robolectric.RuntimeEnvironment

// The start: the manifest's Application builds its graphs in onCreate, hands them to the holders
// that the features read, places the session and identity APIs, and routes app links through the
// delegate of its deep-link graph.
@RunWith(StartProgram.ManifestProviders::class)
class AlvitecApplicationTest {
    @Test
    fun onCreateBuildsTheGraphsAndRouters() {
        val app = RuntimeEnvironment.getApplication() as AlvitecApplication

        val router = app.appLinkRouter() as AppLinkRouter
        assertSame(DeepLinkInjector.deepLinkComponent.getDelegate(), router.deepLinkDelegate)
        assertTrue(ServiceLocator.services[SessionApi::class.java] != null)
        assertTrue(IdentityApiProvider.get() is IdentityApiImpl)
        assertSame(AnalyticsInjector.analyticsComponent, AnalyticsComponentHolder.analyticsComponent)
        assertNotNull(ApiComponentHolder.apiComponent)
        assertEquals("com.alvitec.android", ApplicationConfig.sharedPreferences.getString("KEY_APPLICATION_ID", null))
        assertSame(CacheInjector.cacheComponent.sharedPreferences(), PreferencesHolder.sharedPreferences)
    }
}
