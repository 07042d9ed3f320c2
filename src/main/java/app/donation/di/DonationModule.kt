package app.donation.di

/** The module of the donation services; its bindings are built by the providers that take it. */
class DonationModule
