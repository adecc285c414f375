package au.com.dorrafen.docservices.models.matter

/**
 * The matter details answer: one entry per card or definable table row of the matter, and the
 * matter's own details (its type).
 */
class SiriusZalleVex {
    val detailEntries: List<SiriusZalleVexEntry>? = null
    val detailInfo: DetailInfo = DetailInfo()

    class DetailInfo {
        val matterType: String? = null
    }
}
