/*
 * Kotlin coroutine continuation for PrayerScheduleWidget.provideGlance. When resumed, it stores
 * the incoming result and calls provideGlance again with itself, so that method can continue from
 * the saved label instead of starting over. this$0 ties the continuation to the widget that
 * suspended.
 */
package app.prayer.widget2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

// Coroutine continuation
@DebugMetadata(c = "com.alvitec.android.ui.widget.features.PrayerScheduleWidget", f = "PrayerScheduleWidget.kt", l = 66, m = "provideGlance")
public final class PrayerScheduleContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PrayerScheduleWidget this$0;

    public PrayerScheduleContinuation(PrayerScheduleWidget widget, Continuation<? super PrayerScheduleContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = widget;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit tells provideGlance that this object is being resumed rather than
        // passed in by a fresh call; the lower bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.provideGlance(null, null, this);
    }
}
