/*
 * Click callback for a bookmarked ayah: each invocation builds a new BookmarkAyahClicked event
 * from the bookmark and sends it to the event forwarder.
 */
package feature.quran.bookmark;

import app.display.BookmarkCardDisplay;

import com.alvitec.android.islamic.feature.quran.main.ActivityIntentForwarder;
import com.alvitec.android.islamic.feature.quran.main.QuranMainEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuranMainItemClickLambda extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<QuranMainEvent, Unit> onEvent;
    public final BookmarkCardDisplay bookmark;

    @Override
    public final Unit invoke() {
        // The surah id, surah name and ayah number are read from the bookmark when the click
        // happens, so the event carries that moment's values.
        QuranMainEvent.BookmarkAyahClicked event = new QuranMainEvent.BookmarkAyahClicked(this.bookmark.getSurahId(), this.bookmark.getSurahName(), this.bookmark.getAyahNumber());
        this.onEvent.invoke(event);
        return Unit.INSTANCE;
    }

    public QuranMainItemClickLambda(ActivityIntentForwarder activityIntentForwarder, BookmarkCardDisplay bookmarkCardDisplay) {
        super(0);
        this.onEvent = activityIntentForwarder;
        this.bookmark = bookmarkCardDisplay;
    }
}
