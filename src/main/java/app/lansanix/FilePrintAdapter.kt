/*
 * Streams a file already on disk to the Android print framework as a document with a known page
 * count. The framework calls onLayout first to describe the document, then onWrite to copy its
 * bytes. Layout fails when the page count is zero or less. The write sends the whole file and
 * reports all pages, whatever ranges were requested.
 */
package app.lansanix

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class FilePrintAdapter(private val context: Context, private val filePath: String, private val pageCount: Int) :
    PrintDocumentAdapter() {
    override fun onLayout(oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?,
                          cancellationSignal: CancellationSignal?,
                          callback: LayoutResultCallback?,
                          metadata: Bundle?) {
        // A cancelled layout must report onLayoutCancelled and stop, so no document info is sent.
        if (cancellationSignal != null && cancellationSignal.isCanceled) {
            callback?.onLayoutCancelled()
            return
        }
        if (pageCount > 0) {
            val builder = PrintDocumentInfo.Builder("File ---- name")
            builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(pageCount)
                .build()
            // The second argument tells the framework whether layout changed. It is false only
            // when newAttributes equals oldAttributes; a null newAttributes gives null, which is
            // not true, so it counts as changed.
            callback?.onLayoutFinished(builder.build(), newAttributes?.equals(oldAttributes) != true)
        } else {
            callback?.onLayoutFailed("Empty file.")
        }
    }

    override fun onWrite(pages: Array<out PageRange>?,
                         destination: ParcelFileDescriptor,
                         cancellationSignal: CancellationSignal?,
                         callback: WriteResultCallback?) {
        var input: FileInputStream? = null
        var output: FileOutputStream? = null
        try {
            input = FileInputStream(File(filePath))
            output = FileOutputStream(destination.fileDescriptor)

            // Copies in 16 KB chunks until read returns -1 at end of file, checking for
            // cancellation after each chunk; a read of 0 writes nothing and continues.
            val bytes = ByteArray(16384)
            var read = 0;
            do {
                read = input.read(bytes)
                if (read >= 0) {
                    output.write(bytes, 0, read)
                }
            } while (read >= 0 && (cancellationSignal == null || !cancellationSignal.isCanceled))

            // The loop also exits on cancel, so this check decides the result: a partly written
            // destination is reported as cancelled rather than finished.
            if (cancellationSignal != null && cancellationSignal.isCanceled) {
                callback?.onWriteCancelled()
                return
            } else {
                callback?.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        } catch (e: Exception) {
            // Failing to open the file, or any read or write that throws, lands here; the message
            // passed on may be null.
            callback?.onWriteFailed(e.message)
        } finally {
            // Exceptions from closing are swallowed so they cannot surface after a result callback
            // has already been sent.
            try {
                input?.close()
                output?.close()
            } catch (e: Exception) {

            }

        }
    }

}
