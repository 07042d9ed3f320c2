package app.insurance2

/** The result of loading the membership status: a status or GetInsuranceMembershipStatusFailed. */
interface MembershipStatusResult
