/*
 * Ties the generic upsert DAO base to the DatabaseAttachment entity.
 */
package app.base

import app.database.DatabaseAttachment
import app.persistence.dao.UpsertBaseDao

abstract class AttachmentDaoBase : UpsertBaseDao<DatabaseAttachment>()
