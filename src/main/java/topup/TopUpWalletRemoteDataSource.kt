package topup

/** The wallet top-up and auto top-up endpoints (see [TopUpWalletRemoteDataSourceImpl]). */
interface TopUpWalletRemoteDataSource
