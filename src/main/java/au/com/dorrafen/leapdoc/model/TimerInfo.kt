/*
 * An immutable value pairing an optional fee id, matter and task code with an elapsed time.
 */
package au.com.dorrafen.leapdoc.model

import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.timefee.TaskCode

data class TimerInfo(val feeId: String?, val matter: Matter?, val taskCode: TaskCode?, val elapsedTime: Long)
