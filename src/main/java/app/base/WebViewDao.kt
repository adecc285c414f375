/*
 * Ties the generic upsert DAO base to the DatabaseWebView entity.
 */
package app.base

import app.database.DatabaseWebView
import app.persistence.dao.UpsertBaseDao

abstract class WebViewDao: UpsertBaseDao<DatabaseWebView>()
