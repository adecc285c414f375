package com.salesforce.android.smi.core.internal.data.local

import app.persistence.dao.AuthStateDao
import sqlcipher.EncryptedDatabaseFactory
import x4.q_2
import x4.r_2

/**
 * Abstract, so a concrete subclass must implement getAuthorizationDao.
 */
internal abstract class AuthorizationDatabase : r_2() {
    abstract fun getAuthorizationDao(): AuthStateDao

    /**
     * Uses the fixed name "auth", where CoreDatabase passes null. Unlike CoreDatabase, this chain
     * adds no migrations.
     */
    internal companion object : EncryptedDatabaseFactory<com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase>(
        name = "auth",
        factory = { context, dbName, supportFactory ->
            q_2.a(
                context.applicationContext,
                com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase::class.java,
                dbName
            )
                .d(supportFactory)
                .c()
                .b()
        }
    )
}
