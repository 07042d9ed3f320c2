/*
 * Declares two @NotNull accessors, for GetFaqCategories and SubmitHelpForm; ComponentRegistry
 * answers both through its providers.
 */
package app.di12;

import help.interactor.GetFaqCategories;
import help.interactor.SubmitHelpForm;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the help module's use cases.
 */
public interface ComponentSource {

    @NotNull
    GetFaqCategories getGetFaqCategoriesUseCase();

    @NotNull
    SubmitHelpForm getSubmitHelpFormUseCase();
}
