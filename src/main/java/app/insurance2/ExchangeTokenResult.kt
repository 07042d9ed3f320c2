package app.insurance2

/** The result of a token exchange: an InsuranceToken or ExchangeTokenFailed. */
interface ExchangeTokenResult
