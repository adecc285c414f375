/*
 * Ties the generic upsert DAO base to the DatabaseRichLink entity.
 */
package app.base

import app.database.DatabaseRichLink
import app.persistence.dao.UpsertBaseDao

abstract class RichLinkDaoBase : UpsertBaseDao<DatabaseRichLink>()
