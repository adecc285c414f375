package au.com.dorrafen.docservices.models.matter

/**
 * The matter details answer: one entry per card or definable table row of the matter.
 */
class SiriusZalleVex {
    val detailEntries: List<SiriusZalleVexEntry>? = null
}
