/*
 * Data-free case of InitiativeCountResult; unlike CountStateSuccess, it carries no count.
 */
package app.campaign.model2

object CountStateNone : InitiativeCountResult
