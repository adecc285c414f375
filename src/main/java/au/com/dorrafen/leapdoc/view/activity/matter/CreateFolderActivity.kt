/*
 * Creates a folder inside a matter from a name the user types. onCreate reads the matter and
 * parent folder ids from the extras, then shows an input dialog whose validator rejects names with
 * invalid characters. The confirmed name reaches onResult, which calls
 * documentRepository.createNewFolder. Success and failure both log a "folder" event with
 * create_result and then close the activity. Only success sets RESULT_OK; failure also shows a
 * toast.
 */
package au.com.dorrafen.leapdoc.view.activity.matter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.widget.Toast
import au.com.dorrafen.R
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.services.network.ServiceCallback
import com.google.common.base.Preconditions
import app.otp.InputTextDialogFragment
import javax.inject.Inject
import app.repository.DocumentRepository
import app.contactaction.FileUtils

class CreateFolderActivity : CreateFolderActivityBase(), InputTextDialogFragment.ResultListener {

    @Inject
    lateinit var documentRepository: DocumentRepository

    /**
     * Both ids are assigned in onCreate before the dialog opens, and onResult depends on them
     * being set.
     */
    lateinit var matterId: String
    lateinit var parentId: String

    companion object {}

    /**
     * Closing uses a fade-out exit animation; 0 means no enter animation.
     */
    override fun finishActivity() {
        super.finishActivity()
        overridePendingTransition(R.anim.fade_out, 0)
    }

    private fun createFolder(matterId: String, folderName: String, parentId: String) {
        documentRepository.createNewFolder(matterId, folderName, parentId, object : ServiceCallback<String> {
            override fun onSuccess(result: String) {
                val bundle = Bundle()
                // The result is logged as the string "true" or "false", not as a boolean.
                bundle.putString("create_result", "true")
                logResult(bundle)
                setResult(Activity.RESULT_OK)
                finishActivity()
            }

            override fun onException(exception: Exception) {
                val bundle = Bundle()
                bundle.putString("create_result", "false")
                logResult(bundle)
                // On failure no result is set, so the caller gets Android's default
                // RESULT_CANCELED.
                Toast.makeText(this@CreateFolderActivity, exception.message, Toast.LENGTH_SHORT).show()
                finishActivity()
            }
        })
    }

    private fun logResult(bundle: Bundle) {
        (application as MobileApplication).logEventWithResult("folder", bundle)
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled dialog or missing data closes the activity without creating anything.
        if (resultCode != Activity.RESULT_OK || data == null) {
            finishActivity()
            return
        }

        val name = data.getStringExtra("input_dialog_text")

        if (name != null) {
            createFolder(matterId, name, parentId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before super.onCreate sets up the content; Android
        // throws if it is requested later.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        component.inject(this)

        supportActionBar?.hide()

        /**
         * Get the matter and parent ids from the host activity, passed in via Extras
         */
        matterId = intent.getStringExtra("matterId") ?: ""
        // A missing extra becomes "" here, so a missing or empty matter id throws
        // IllegalArgumentException.
        Preconditions.checkArgument(matterId.isNotEmpty())

        // A missing parent id passes through as an empty string.
        parentId = intent.getStringExtra("document_folder_id") ?: ""

        val dialog = InputTextDialogFragment.create(getString(R.string.folder_action_create_title),
                null,
                getString(R.string.correspondence_action_create))

        dialog.setValidator(object : InputTextDialogFragment.InputValidator {
            // Returning false rejects the text and keeps the dialog waiting. A toast explains that
            // the name has characters FileUtils flags as invalid.
            override fun validate(text: String): Boolean {
                if (FileUtils.hasInvalidChars(text)) {
                    Toast.makeText(this@CreateFolderActivity, R.string.invalid_file_name_invalid_characters, Toast.LENGTH_SHORT).show()
                    return false
                }
                return true
            }
        })
        dialog.show(supportFragmentManager, "")
        // Request code 1234 comes back as requestCode in onResult, which ignores it.
        dialog.setResultTarget(this, 1234)

        trackScreen("Create Folder")
    }
}
