/*
 * Ties the generic upsert DAO base to the DatabaseOptionItem entity.
 */
package app.base

import app.database.DatabaseOptionItem
import app.persistence.dao.UpsertBaseDao

abstract class OptionItemDaoBase : UpsertBaseDao<DatabaseOptionItem>()
