/*
 * Declares a Room database holding a single auth-state DAO. Its companion factory builds the
 * database under the name "auth". It uses the support factory handed in by
 * EncryptedDatabaseFactory as Room's open helper.
 */
package com.salesforce.android.smi.core.internal.data.local

import app.persistence.dao.AuthStateDao
import sqlcipher.EncryptedDatabaseFactory
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Abstract, so a concrete subclass must implement authorizationDao.
 */
abstract class AuthorizationDatabase : RoomDatabase() {
    abstract val authorizationDao: AuthStateDao

    /**
     * No migrations are registered here, so any schema version change makes Room drop and recreate
     * this database, which discards all stored auth state.
     */
    internal companion object : EncryptedDatabaseFactory<com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase>(
        name = "auth",
        factory = { context, dbName, supportFactory ->
            Room.databaseBuilder(
                context.applicationContext,
                com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase::class.java,
                dbName
            )
                .openHelperFactory(supportFactory)
                .fallbackToDestructiveMigration()
                .build()
        }
    )
}
