/*
 * Runs the donation use case with the given request and returns its result.
 */
package app.allelor

import app.donation4.DonationRequest

internal suspend fun AlleLorViewModel.alleLorDonation(request: DonationRequest) = createDonationUseCase.build(request)
