package app.insurance.di

import app.home.repository.HomeRepository
import home.reward.DeleteSavedHomeTemplateUseCase
import home.reward.GetHomeDataByUrlUseCase
import home.reward.HomeDataProperties
import home.reward.HomeStateResolverUseCase
import home.reward.RefreshHomeUseCase
import home.reward.UnsupportedHomeUseCase
import home.reward.UpdateHomeDataUseCase
import home.usecase.HomeDataStateMapper
import home.usecase.HomeStateUseCase
import home.usecase.SetHomeStartFlag
import home.usecase.SetPrayerStartFlag

/**
 * The home data graph that the home screen and the main screen read: the home repository and the
 * use cases built on it, under the names their components call them by.
 */
interface RepositoryComponent {
    /** A new, unscoped home repository. */
    fun getPrimaryRepository(): HomeRepository

    fun getSecondaryRepository(): HomeDataStateMapper

    fun getTertiaryRepository(): RefreshHomeUseCase

    fun getQuaternaryRepository(): HomeStateResolverUseCase

    fun getQuinaryRepository(): UnsupportedHomeUseCase

    fun getCoreRepository(): HomeStateResolverUseCase

    fun getBuildConfig(): HomeDataProperties

    fun getHomeDataByUrlUseCase(): GetHomeDataByUrlUseCase

    fun getHomeStateUseCase(): HomeStateUseCase

    fun getSetHomeStartFlag(): SetHomeStartFlag

    fun getSetPrayerStartFlag(): SetPrayerStartFlag

    fun getDeleteSavedHomeTemplateUseCase(): DeleteSavedHomeTemplateUseCase

    fun getUpdateHomeDataUseCase(): UpdateHomeDataUseCase
}
