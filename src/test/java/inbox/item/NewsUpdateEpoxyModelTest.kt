package inbox.item

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.alvitec.android.inbox.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import updates.FeedItem

// A news update card in the inbox update detail: its "see details" tap reports the bound news to
// the listener that the screen set.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsUpdateEpoxyModelTest {

    @Test
    fun detailTapHandsTheBoundNewsToTheListener() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val view = LayoutInflater.from(context).inflate(R.layout.item_news_update, null)
        val news = FeedItem.NewsUpdate(7L, "Kabar", "<p>Isi</p>", "1 Jan", "Yayasan", "")
        var tapped: FeedItem.NewsUpdate? = null
        val model = NewsUpdateEpoxyModel().setDisplayItem(news).setActionListener { tapped = it }
        val holder = model.createNewHolder(FrameLayout(context))
        // Epoxy calls the protected bindView when it creates the holder's view.
        ui.base.BaseEpoxyHolder::class.java.getDeclaredMethod("bindView", View::class.java)
            .apply { isAccessible = true }
            .invoke(holder, view)

        model.bind(holder)
        view.findViewById<View>(R.id.see_detailed_cta).performClick()

        assertEquals(news, tapped)
    }
}
