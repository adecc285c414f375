package app.persistence.dao

import androidx.room.Dao

/**
 * Data access object with no queries of its own.
 */
@Dao
abstract class EmptyDao
