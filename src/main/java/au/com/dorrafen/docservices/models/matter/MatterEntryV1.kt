/*
 * Holds a matter record in flat lowercase fields and maps it onto the camel-case MatterEntry
 * through toMatterEntry.
 */
package au.com.dorrafen.docservices.models.matter

/**
 * Data object for version 1 of the matter entry, convertible to [MatterEntry].
 */
class MatterEntryV1{
    var firmid: String? = null

    var  staffinitials: String? = null
    var  responsibleuserid: String? = null
    var  actinguserid: String? = null
    var  assistinguserid: String? = null
    var  credituserid: String? = null

    var  matterId: String? = null
    var  matterstatus: String? = null
    /**
     * Defaults to 0, which isDeleted reports as not deleted.
     */
    var  deletecode: Int = 0

    var  filenumber: String? = null
    var  firstdesc: String? = null
    var  firstdesclong: String? = null
    var  customdesc: String? = null
    var  mattertype: String? = null
    var  instructiondate: String? = null

    var  accessible: Boolean = false
    var  iscurrent: Boolean = false
    var  isarchived: Boolean = false
    var  state: String? = null



    /** Same rule as [MatterEntry.isDeleted]: only deletecode 1 means deleted. */
    fun isDeleted(): Boolean = deletecode == 1

    /**
     * Copies ten fields by name into a new MatterEntry. firmid, the four user ids, firstdesclong,
     * mattertype, instructiondate and state are not carried over, so code that needs them must
     * read this object directly.
     */
    fun toMatterEntry(): MatterEntry {
        return MatterEntry().apply {
            this.matterId = this@MatterEntryV1.matterId
            this.fileNumber = this@MatterEntryV1.filenumber
            this.firstDescription = this@MatterEntryV1.firstdesc
            this.customDescription = this@MatterEntryV1.customdesc
            this.matterStatus = this@MatterEntryV1.matterstatus
            this.deleteCode = this@MatterEntryV1.deletecode
            this.accessible = this@MatterEntryV1.accessible
            this.isCurrent = this@MatterEntryV1.iscurrent
            this.isArchived = this@MatterEntryV1.isarchived
            this.staffInitials = this@MatterEntryV1.staffinitials
        }
    }
}
