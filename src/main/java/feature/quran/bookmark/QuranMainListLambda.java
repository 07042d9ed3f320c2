/*
 * Restart block for one bookmark card row: it keeps the position, the bookmark card, the event
 * forwarder and the changed flags, and re-runs BookmarkRowCard with them and the force bit set.
 */
package feature.quran.bookmark;

import app.display.BookmarkCardDisplay;

import com.alvitec.android.islamic.feature.quran.main.ActivityIntentForwarder;
import com.alvitec.android.islamic.feature.quran.main.QuranMainEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class QuranMainListLambda extends Lambda implements Function2 {
    public final int position;
    public final BookmarkCardDisplay bookmark;
    public final Function1<QuranMainEvent, Unit> onEvent;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The cast back to ActivityIntentForwarder holds because the constructor only accepts that
        // type.
        BookmarkComponents.BookmarkRowCard(this.position, this.bookmark, (ActivityIntentForwarder) this.onEvent, composer, j);
        return Unit.INSTANCE;
    }

    public QuranMainListLambda(int position, BookmarkCardDisplay bookmarkCardDisplay, ActivityIntentForwarder activityIntentForwarder, int changed) {
        super(2);
        this.position = position;
        this.bookmark = bookmarkCardDisplay;
        this.onEvent = activityIntentForwarder;
        this.changed = changed;
    }
}
