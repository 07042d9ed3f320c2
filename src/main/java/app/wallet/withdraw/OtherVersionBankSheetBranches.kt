package app.wallet.withdraw

// Left out of the build (README, "Left out"): the bank sheet of another version of the withdraw
// screen (WithdrawScaffoldWithBottomSheet in WithdrawActivityView.kt), moved here unchanged. Its
// BankComboDialog, ElevatedBottomSheet and On* intents, and the filteredBankList, bankListRetryMode
// and loading fields of its state are not in the tree; the program's sheet is
// wallet.withdraw.BankListSheet.
@Composable
private fun OtherVersionBankSheet(state: WithdrawState, sendIntent: WithdrawEffectHandler) {
                ElevatedBottomSheet {
                    BankComboDialog(
                        onDismiss = { sendIntent(OnBankItemDismissed) },
                        onCloseClick = { sendIntent(OnBankItemCloseClicked) },
                        hint = stringResource(R.string.txt_banks_hint),
                        banks = state.filteredBankList,
                        showLoadingState = state.showBankListLoading,
                        showErrorState = state.showBankListError,
                        isRetryMode = state.bankListRetryMode.type.isRetry,
                        isFiltering = state.isBankListFiltering,
                        onRetry = { sendIntent(OnBankItemRetry(it)) },
                        onBankSelected = { sendIntent(OnBankItemSelected(it)) },
                        onQueryChanged = { sendIntent(OnBankItemQueryChanged(it)) },
                    )
                }
}
