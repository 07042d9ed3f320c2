package app.donation.streak;

// Left out of the build (README): the index 1 branch of ProviderFactory, for another version's
// streak repository (streak.StreakRepository and streaksource.StreakDataSource are not in the
// tree); nothing builds the factory with index 1. The lines stand here unchanged.
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;
import streak.StreakRepository;
import streaksource.StreakDataSource;

final class OtherVersionProviderBranches {
    static Object get(int caseIndex, Provider firstProvider, Provider secondProvider) {
        switch (caseIndex) {
            case 1:
                return new StreakRepository((StreakDataSource) firstProvider.get(), (CoroutineDispatcher) secondProvider.get());
        }
        return null;
    }
}
