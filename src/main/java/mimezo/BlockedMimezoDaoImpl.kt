package mimezo

import app.cache.dao.BlockedMimezoDao

/** The blocked-user DAO that [com.alvitec.android.cache.AlvitecDatabase] hands out. */
class BlockedMimezoDaoImpl : BlockedMimezoDao
