package com.alvitec.android

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The build keeps the ids of the tree's R$*.java files (public.xml), and Robolectric loads the
// resource apk that aapt made.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {
    @Test
    fun resourcesKeepTheTreeIdsAndLoad() {
        assertEquals(0x7f13006d, R.string.app_name)
        assertEquals(0x7f13006d, com.alvitec.android.ui.R.string.app_name)
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Alvitec", context.getString(0x7f13006d))
    }
}
