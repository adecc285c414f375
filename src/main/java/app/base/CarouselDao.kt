/*
 * Ties the generic upsert DAO base to the DatabaseCarousel entity.
 */
package app.base

import app.database.DatabaseCarousel
import app.persistence.dao.UpsertBaseDao

abstract class CarouselDaoBase : UpsertBaseDao<DatabaseCarousel>()
