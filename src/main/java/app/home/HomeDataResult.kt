package app.home

/** What [home.reward.UpdateHomeDataUseCase] reports after it refreshed the reward PA flag. */
sealed interface HomeDataResult

data object ConnectedResult : HomeDataResult

data object DisconnectedResult : HomeDataResult
