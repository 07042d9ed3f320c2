/*
 * Holds the suspended state of PrayTimeRequest.getPrayTimeData so that the function can be
 * resumed. The public fields carry values such as the timezone, date, request and prayer time list
 * between suspensions.
 */
package islamic.domain.display;

import app.quran.Availability;

import java.time.ZonedDateTime;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.islamic.service.domain.usecases.GetDisplayPrayTime", f = "GetDisplayPrayTime.kt", l = {95, 113}, m = "getPrayTimeData")
public final class GetPrayTimeDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PrayTimeRequest owner;
    public PrayTimeRequest instance;
    public PrayTimeRequest.PrayTimeRequestParams useCase;
    public String timezone;
    public String date;
    public Availability request;
    public ZonedDateTime dateTime;
    public List prayerTimes;
    public int label;
    public int count;
    public int index;
    public Object result;

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit of label is set while its lower bits are kept. Then getPrayTimeData is
        // re-entered with null, owner and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return PrayTimeRequest.getPrayTimeData(null, this.owner, this);
    }

    public GetPrayTimeDataContinuation(PrayTimeRequest owner, kotlin.coroutines.Continuation<? super GetPrayTimeDataContinuation> completion) {
        super(completion);
        this.owner = owner;
    }
}
