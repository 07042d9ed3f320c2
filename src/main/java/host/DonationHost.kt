package host

/**
 * An activity that hosts the my-donation page; DonationFragment keeps it when attached.
 */
interface DonationHost
