/*
 * A coroutine body for the category screen's next-button action. When it runs, it sends a
 * loading-dialog effect to the view model and reads the view model's current category list. It
 * keeps only the items in the SELECTED state, turns each into a pair of its id parsed as an int
 * and its name, and passes that list to the view model's save call. Callers start it through
 * invoke, which builds a fresh instance with create and then runs invokeSuspend.
 */
package com.alvitec.android.personalization.category;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import personalization.category.CategoryItemModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.personalization.category.PersonalizationCategoryViewModel$onNextButtonClicked$1", f = "PersonalizationCategoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnNextButtonClickedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model whose state is read and whose effect and save methods are called; create
    // passes it on to each new instance.
    public final PersonalizationCategoryViewModel viewModel;

    public OnNextButtonClickedContinuation(PersonalizationCategoryViewModel personalizationCategoryViewModel, Continuation<? super OnNextButtonClickedContinuation> continuation2) {
        // Arity 2 matches the Function2 shape of (scope, continuation) that invoke receives.
        super(2, (Continuation) continuation2);
        this.viewModel = personalizationCategoryViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        // The scope argument is only cast here; the body never reads it.
        return ((OnNextButtonClickedContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new OnNextButtonClickedContinuation(this.viewModel, (Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // The debug metadata lists no suspension points, so the body runs to completion in one
        // invokeSuspend call.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any effect is sent.
        ResultKt.throwOnFailure(obj);
        PersonalizationCategoryViewModel.Effect.LoadingDialogEffect loadingDialogEffect = new PersonalizationCategoryViewModel.Effect.LoadingDialogEffect(true);
        PersonalizationCategoryViewModel personalizationCategoryViewModel = this.viewModel;
        // Sent before the selection is gathered and saved, so the loading dialog is requested
        // first.
        personalizationCategoryViewModel.sendEffect(loadingDialogEffect);
        Iterable<CategoryItemModel> list = (Iterable) personalizationCategoryViewModel.getState().getCategories();
        ArrayList arrayList = new ArrayList();
        // An empty result is not treated specially; the save call then receives an empty list.
        for (Object obj2 : list) {
            if (((CategoryItemModel) obj2).state == CategoryItemModel.SelectionState.SELECTED) {
                arrayList.add(obj2);
            }
        }
        // Sized to the number of selected items, because the filtered list is an ArrayList and its
        // size is known.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CategoryItemModel categoryItemModel = (CategoryItemModel) it.next();
            // For example, an item with id "12" and name "Food" becomes Pair(12, "Food"). An id
            // that is not a decimal integer makes parseInt throw NumberFormatException, and the
            // save call is never reached.
            arrayList2.add(new Pair(new Integer(Integer.parseInt(categoryItemModel.id)), categoryItemModel.name));
        }
        // The save runs as its own coroutine in the view model scope (saveFavoriteCategoriesCoroutine
        // launches it), so this body returns without waiting.
        personalizationCategoryViewModel.saveFavoriteCategoriesCoroutine(arrayList2);
        return Unit.INSTANCE;
    }
}
