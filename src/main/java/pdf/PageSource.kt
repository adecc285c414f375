package pdf

import android.net.Uri

/**
 * One page of a PDF document to render: the document's content address and the page's index.
 */
data class PageSource(val uri: Uri, val pageNumber: Int)
