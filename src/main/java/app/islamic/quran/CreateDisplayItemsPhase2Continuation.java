/*
 * Holds the suspended state of createDisplayItemsPhase2 between its suspension points. L$0 to L$2,
 * the last being an ArrayList, keep values the method needs after resuming, result receives the
 * value it resumes with, and label records where it stopped.
 */
package app.islamic.quran;

import Kq.j_2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.islamic.feature.quran.main.usecase.GetQuranMainDisplayItems", f = "GetQuranMainDisplayItems.kt", l = {78, 88}, m = "createDisplayItemsPhase2")
/* compiled from: GetQuranMainDisplayItems.kt */
public final class CreateDisplayItemsPhase2Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public GetQuranMainDisplayItems L$0;
    public j_2 L$1;
    public ArrayList L$2;
    public int label;
    public Object result;
    public final GetQuranMainDisplayItems this$0;

    public CreateDisplayItemsPhase2Continuation(GetQuranMainDisplayItems getQuranMainDisplayItems, kotlin.coroutines.Continuation<? super CreateDisplayItemsPhase2Continuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = getQuranMainDisplayItems;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of label after storing the resumed value, then re-enters
        // createDisplayItemsPhase2 with this continuation and null in place of its second
        // argument.
        this.label |= Integer.MIN_VALUE;
        return GetQuranMainDisplayItems.createDisplayItemsPhase2(this.this$0, null, this);
    }
}
