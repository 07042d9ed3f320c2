/*
 * Wraps each IslamicCornerSectionItemViewModel that a flow emits in an UpdateIslamicCornerSection
 * home update. It then sends the update through the SendScope given at construction.
 */
package app.home.usecase;

import app.doa.IslamicCornerSectionItemViewModel;
import channel.SendScope;
import flow.ValueCollector;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultCollector<T> implements ValueCollector {
    public final SendScope<GetAdditionalHomeData.HomeUpdate> collector;

    public ResultCollector(SendScope<? super GetAdditionalHomeData.HomeUpdate> flowCollector) {
        this.collector = (SendScope<GetAdditionalHomeData.HomeUpdate>) flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value of any other type throws ClassCastException here, before anything is sent.
        IslamicCornerSectionItemViewModel islamicCornerSectionItemViewModel = (IslamicCornerSectionItemViewModel) value;
        GetAdditionalHomeData.HomeUpdate.UpdateIslamicCornerSection updateIslamicCornerSection = new GetAdditionalHomeData.HomeUpdate.UpdateIslamicCornerSection(islamicCornerSectionItemViewModel);
        SendScope<GetAdditionalHomeData.HomeUpdate> flowCollector = this.collector;
        Object sendResult = flowCollector.send(continuation, updateIslamicCornerSection);
        // Returns COROUTINE_SUSPENDED when the send suspends, so the caller suspends as well.
        // Otherwise the send result is dropped in favour of Unit.
        return sendResult == CoroutineSingletons.COROUTINE_SUSPENDED ? sendResult : Unit.INSTANCE;
    }
}
