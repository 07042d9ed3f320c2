// Stand-in for the messaging repository of the Zendesk messaging SDK (not served); the
// conversations-list entry mapper is handed one and calls nothing on it.
package app.messaging

interface MessagingRepository
