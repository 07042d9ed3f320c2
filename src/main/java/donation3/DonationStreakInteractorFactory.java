/*
 * Dagger provider that returns a new DonationStreakInteractor on each get(); the factory has no
 * fields, so one shared instance is kept in InstanceHolder.
 */
package donation3;

public final class DonationStreakInteractorFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new DonationStreakInteractor();
    }

    public static final class InstanceHolder {
        public static final DonationStreakInteractorFactory instance = new DonationStreakInteractorFactory();
    }
}
