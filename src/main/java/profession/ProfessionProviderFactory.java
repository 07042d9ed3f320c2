package profession;

import app.di10.DependencyProvider;

/**
 * Builds the amount check of the profession zakat form; it needs nothing, so one shared instance
 * serves every component.
 */
public final class ProfessionProviderFactory implements DependencyProvider<ValidateAmountUseCase> {
    public static final class InstanceHolder {
        public static final ProfessionProviderFactory INSTANCE = new ProfessionProviderFactory();
    }

    @Override
    public final ValidateAmountUseCase get() {
        return new ValidateAmountUseCase();
    }
}
