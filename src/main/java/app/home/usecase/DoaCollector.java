/*
 * Turns each DoaItemViewModel.DisplayState that a flow emits into an UpdateDoaSection home update
 * and sends it on the shared SendScope. Every update is tagged with the id of the GetDoaSection
 * request this collector was built with.
 */
package app.home.usecase;

import app.doa.DoaItemViewModel;
import channel.SendScope;
import flow.ValueCollector;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DoaCollector<T> implements ValueCollector {
    public final SendScope<GetAdditionalHomeData.HomeUpdate> collector;
    public final GetAdditionalHomeData.SectionRequest.GetDoaSection loader;

    public DoaCollector(SendScope<? super GetAdditionalHomeData.HomeUpdate> collector, GetAdditionalHomeData.SectionRequest.GetDoaSection getDoaSection) {
        this.collector = (SendScope<GetAdditionalHomeData.HomeUpdate>) collector;
        this.loader = getDoaSection;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value of any other type fails this cast with ClassCastException before anything is
        // sent.
        DoaItemViewModel.DisplayState displayState = (DoaItemViewModel.DisplayState) value;
        GetAdditionalHomeData.HomeUpdate.UpdateDoaSection updateDoaSection = new GetAdditionalHomeData.HomeUpdate.UpdateDoaSection(new DoaItemViewModel(this.loader.id, displayState));
        SendScope<GetAdditionalHomeData.HomeUpdate> flowCollector = this.collector;
        Object sendResult = flowCollector.send(continuation, updateDoaSection);
        // A suspended send is returned as COROUTINE_SUSPENDED so the caller suspends too. Any
        // other send result is replaced by Unit.
        return sendResult == CoroutineSingletons.COROUTINE_SUSPENDED ? sendResult : Unit.INSTANCE;
    }
}
