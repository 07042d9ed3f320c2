/*
 * Implements IdentityApi, which declares no members, so this class adds none.
 */
package app.main.profile.api

import app.main.identity.IdentityApi

class IdentityApiImpl : IdentityApi
