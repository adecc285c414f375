/*
 * Shows one email document as a Compose preview inside a fragment built on BaseDocumentFragment.
 * newInstance checks that the document is an email, packs the document, matter and picker flag
 * into the arguments, and creates the EmailDocumentViewModel right away. onCreate creates the view
 * model only when it is still unset, and onCreateView passes it to EmailPreview inside LEAPTheme.
 * The loading, menu and file hooks the base class requires do nothing here.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.account.ResultCallback
import app.theme.LEAPTheme
import au.com.dorrafen.compose.domain.viewmodel.correspondence.EmailDocumentViewModel
import au.com.dorrafen.compose.ui.matter.correspondence.EmailPreview
import au.com.dorrafen.docservices.models.correspondence.BaseDocument
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.models.Document
import com.google.common.base.Preconditions
import org.parceler.Parcels
import java.io.File

class EmailViewerFragment : BaseDocumentFragment() {

    companion object {
        fun newInstance(
            document: BaseDocument,
            matter: MatterEntry,
            filePickerMode: Boolean,
        ): EmailViewerFragment {
            // Guava's checkArgument throws IllegalArgumentException for any other document type,
            // before a fragment is created.
            Preconditions.checkArgument(document.getDocumentType() == Document.Type.Email)

            return EmailViewerFragment().apply {
                val args = Bundle()
                // Parceler wraps the models so they can be stored in the arguments Bundle.
                args.putParcelable("document", Parcels.wrap(document))
                args.putParcelable("matterEntry", Parcels.wrap(matter))
                args.putBoolean("file_picker_mode", filePickerMode)
                arguments = args
                // onCreate builds viewModel from the arguments when the system recreates the
                // fragment without newInstance.
                viewModel = EmailDocumentViewModel(document, matter)
            }
        }
    }

    /**
     * Set either by newInstance or in onCreate; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EmailDocumentViewModel

    override fun initViews() {
    }

    override fun initMenu() {
    }

    override fun onContentLoaded() {
    }

    override fun processFile(localFile: File, callback: ResultCallback) {
    }

    override fun onLoadComplete() {
    }

    override fun showLoadError() {
    }

    override fun refreshData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the base class's contentLoaded flag every time the fragment is created, including
        // on recreation.
        contentLoaded = false
        // The document and matterEntry used here are the base class's properties.
        if (!::viewModel.isInitialized) {
            viewModel = EmailDocumentViewModel(document, matterEntry)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is a ComposeView rather than an inflated layout, and every composition is given
        // the same viewModel instance.
        return ComposeView(requireContext()).apply {
            this.setContent {
                LEAPTheme {
                    EmailPreview(viewModel = viewModel, hasAvatar = true)
                }
            }
        }
    }
}
