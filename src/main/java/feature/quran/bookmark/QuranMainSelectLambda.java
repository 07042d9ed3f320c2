/*
 * Click callback for deleting a bookmarked ayah: each invocation builds a new
 * DeleteBookmarkAyahClicked event and sends it to the event forwarder.
 */
package feature.quran.bookmark;

import app.display.BookmarkCardDisplay;

import com.alvitec.android.islamic.feature.quran.main.ActivityIntentForwarder;
import com.alvitec.android.islamic.feature.quran.main.QuranMainEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuranMainSelectLambda extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<QuranMainEvent, Unit> onEvent;
    public final int position;
    public final BookmarkCardDisplay bookmark;

    @Override
    public final Unit invoke() {
        // The event carries the list position with the ayah id, not the surah id, plus the surah
        // name and the ayah number, so the handler can find both the row and the ayah.
        QuranMainEvent.DeleteBookmarkAyahClicked event = new QuranMainEvent.DeleteBookmarkAyahClicked(this.position, this.bookmark.getAyahId(), this.bookmark.getSurahName(), this.bookmark.getAyahNumber());
        this.onEvent.invoke(event);
        return Unit.INSTANCE;
    }

    public QuranMainSelectLambda(int i, BookmarkCardDisplay bookmarkCardDisplay, ActivityIntentForwarder activityIntentForwarder) {
        super(0);
        this.onEvent = activityIntentForwarder;
        this.position = i;
        this.bookmark = bookmarkCardDisplay;
    }
}
