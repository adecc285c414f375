package relation

import androidx.room.Dao
import app.db.crossref.CrossRefDao
import entity.EntryOptionItemCrossRef

/**
 * Data access object for [EntryOptionItemCrossRef]; adds nothing to the inherited cross-reference calls.
 */
@Dao
abstract class ParticipantGroupDaoBase : CrossRefDao<EntryOptionItemCrossRef>
