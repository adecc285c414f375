/*
 * Saves a definable table for a matter. It takes the "tableObject" value out of the JSON save
 * result and passes its string form, together with matter-definable params, to the matter
 * repository.
 */
package zallevex.usecase

import app.repository.MatterRepository
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import org.json.JSONObject

class SaveDefinableTableUseCase constructor(private val matterRepository: MatterRepository) {

    suspend fun saveTableObject(matterId: String?, saveResult: String) {

        // If saveResult is not valid JSON or has no "tableObject" key, a JSONException is thrown
        // before the repository is called.
        matterRepository.fetchTableObject(
            MatterParams(DataType.MATTER_DEFINABLE, false).apply {
                this.matterId = matterId
            },
            JSONObject(saveResult).get("tableObject").toString()
        )

    }
}
