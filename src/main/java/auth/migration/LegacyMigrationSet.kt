/*
 * Room auto-migration spec with an empty body, so it adds no callbacks.
 */
package auth.migration

import androidx.room.migration.AutoMigrationSpec

class LegacyMigrationSet() : AutoMigrationSpec {
}
