/*
 * Hosts the document viewer screen and prints documents on request. onCreate unwraps the document
 * and matter entry from the intent extras, builds the view model, and shows DocumentView inside
 * the app theme, finishing the activity when the view closes. When a document is ready,
 * onDocumentReady gives the file to the system print service through the context kept by
 * attachBaseContext. It then logs a "mobile_print" analytics event carrying any failure message,
 * and shows a short toast if printing failed.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentViewModel
import au.com.dorrafen.docservices.models.correspondence.BaseDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.setContent
import au.com.dorrafen.leapmobile.MobileApplication
import app.format.Checks
import java.io.File
import org.parceler.Parcels
import app.lansanix.FilePrintAdapter
import app.theme.LEAPTheme

class DocumentViewerActivity :
    DocumentViewerActivityBase(),
    DocumentReadyListener {
    /**
     * Set only in attachBaseContext; while it is null, onDocumentReady returns at once without
     * printing or logging.
     */
    private var attachedContext: Context? = null

    lateinit var viewModel: DocumentViewModel

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        attachedContext = newBase
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        val extras = intent.extras
        val document: BaseDocument? = Parcels.unwrap(extras?.getParcelable<Parcelable>("document"))
        Checks.checkNotNull(document, "Document param is not set")
        val matterEntry: MatterEntry? = Parcels.unwrap(extras?.getParcelable<Parcelable>("matterEntry"))
        Checks.checkNotNull(matterEntry, "Matter param is not set")

        // If either extra was missing, the !! assertions throw NullPointerException here, so the
        // view model is built only from both values.
        viewModel = DocumentViewModel(document!!, matterEntry!!)

        setContent {
            LEAPTheme {
                DocumentView(viewModel, onClose = { finish() })
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onDocumentReady(
        title: String?,
        file: File,
        pageCount: Int
    ) {
        val safeContext = attachedContext ?: return
        // A zero page count is passed to the print adapter as -1 and any other value passes
        // unchanged, e.g. 0 becomes -1 and 5 stays 5.
        val pages = if (pageCount == 0) -1 else pageCount
        // A null or empty title falls back to the app name followed by " - Document".
        val xTitle =
            if (title.isNullOrEmpty()) {
                safeContext.getString(R.string.app_name) + " - Document"
            } else {
                title
            }
        // Stays null on success; a caught exception stores its message, or its description, here.
        var printError: String? = null

        try {
            val path = file.absolutePath
            val printAdapter = FilePrintAdapter(safeContext, path, pages)
            val printManager = safeContext.getSystemService(PRINT_SERVICE) as PrintManager
            printManager.print(xTitle, printAdapter, PrintAttributes.Builder().build())
        } catch (ex: Exception) {
            Log.e("CorrespondenceViewBinder", "Failed to print. ", ex)
            printError = ex.message ?: ex.toString()
        }
        // The event is logged whether or not printing failed, and the error key is added only when
        // the stored message is non-empty.
        val eventParams = Bundle()
        eventParams.putString("action", "launch")
        if (!TextUtils.isEmpty(printError)) {
            eventParams.putString("error", printError)
        }
        MobileApplication.getInstance().logEventWithResult("mobile_print", eventParams)
        // Any caught exception leaves printError non-null, so the toast still appears even when
        // the message stored was empty.
        if (printError != null) {
            Toast
                .makeText(
                    this@DocumentViewerActivity,
                    R.string.cannot_print_document,
                    Toast.LENGTH_SHORT
                ).show()
        }
    }
}
