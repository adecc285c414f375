/*
 * Ties the generic upsert DAO base to the DatabaseItemWithInteractions entity.
 */
package app.base

import app.database.DatabaseItemWithInteractions
import app.persistence.dao.UpsertBaseDao

abstract class ItemWithInteractionsDaoBase : UpsertBaseDao<DatabaseItemWithInteractions>()
