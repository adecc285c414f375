/*
 * Builds a PDF from scanned page images and uploads it to a matter. setMatterContext must run
 * first, since the upload reads the lateinit matterEntry along with the folder and card ids.
 * saveDocument writes the PDF on an io thread through writePdf, which loads, straightens and crops
 * each image with loadBitmap and centres it on its page with computeFitRect. The upload then
 * starts on the main thread. The subscription field marks a save in progress and is cleared on
 * upload success, upload failure, a write IOException or a stream error.
 */
package scan.document

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import app.repository.DocumentRepository
import app.repository.StaffLoader
import app.scan.FrameDimensions
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.DocumentParams
import au.com.dorrafen.docservices.models.common.DocumentResponse
import au.com.dorrafen.docservices.models.correspondence.DocumentMetaInfo
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.scanner.DocumentImageUtils
import au.com.dorrafen.scanner.DocumentUploader
import au.com.dorrafen.scanner.model.ImageData
import au.com.dorrafen.services.network.ServiceCallback
import app.presenter.BasePresenter
import mvp.Presenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import scanview.ScanDocumentView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.UUID

class ScanDocumentPresenter(private val documentRepository: DocumentRepository, private val staffRepository: StaffLoader, sessionData: SessionData) : BasePresenter<ScanDocumentView>(), Presenter {

    /**
     * Falls back to an empty string when the session has no staff id; only used to look up
     * initials for the upload.
     */
    private val sessionName: String = sessionData.staffId?: ""
    private var folderId:String? = null
    private var cardId: String? = null
    /**
     * Set by setMatterContext; reading it before that call throws, so saveDocument must not run
     * first.
     */
    private lateinit var matterEntry: MatterEntry
    /**
     * Non-null while a save is running, which blocks a second save.
     */
    private var subscription: Disposable? = null
    // For analytics
    private var pageCount : Int = 0

    /**
     * Sends the PDF with a fresh random id, the matter, folder and card ids and the staff
     * initials. Both callbacks log a scan_document_save event with the result and page count.
     */
    private fun uploadPdf (localFile: File, fileName: String) {
        val params = DocumentParams(
                DataType.UPLOAD_DOCUMENT,
                UUID.randomUUID().toString(),
                matterEntry.matterId,
                folderId,
                localFile.absolutePath,
                DocumentMetaInfo.DocumentType.Document,
                fileName, "application/pdf",
                staffRepository.getInitials(sessionName),
                cardId, null
        )

        documentRepository.uploadFromFile(params, object : ServiceCallback<DocumentResponse> {
            override fun onSuccess(result: DocumentResponse) {
                val bundle = Bundle()
                bundle.putString("save_result", "true")
                bundle.putString("document_pages", pageCount.toString())
                view?.trackEvent("scan_document_save", bundle)
                // Setting subscription to null is what lets saveDocument accept the next save.
                subscription?.dispose()
                subscription = null
                view?.hideLoading()
                view?.showMessage(getString(R.string.scanner_document_saved))
                view?.setSaveResult(true)
                // Runs only on success, after the view is told, and records the upload under the
                // display name, not the temp file name.
                saveResultToMatter(fileName, result)
            }

            // On failure setSaveResult is not called and nothing is recorded against the matter.
            override fun onException(exception: Exception) {
                val bundle = Bundle()
                bundle.putString("save_result", "false")
                bundle.putString("document_pages", pageCount.toString())
                view?.trackEvent("scan_document_save", bundle)
                subscription?.dispose()
                subscription = null
                view?.hideLoading()
                view?.showError(exception.message)
            }
        })

    }

    /**
     * Scales the object to fit inside the canvas with its aspect ratio kept, centred on the other
     * axis, with a half-unit inset on the two edges it fills.
     */
    private fun computeFitRect(objectSize: FrameDimensions, canvasSize: FrameDimensions): RectF {
        val objectAspect = objectSize.width.toFloat() / objectSize.height.toFloat()
        val canvasAspect = canvasSize.width.toFloat() / canvasSize.height.toFloat()

        // Object relatively wider than the canvas fills the width. Example: 2000x1000 (aspect 2)
        // on 595x842 gives height (595 / 2).toInt() = 297, so top 272.5 and bottom 569.5.
        if (objectAspect >= canvasAspect) {
            val resizedDimen = FrameDimensions(canvasSize.width, (canvasSize.width / objectAspect).toInt())
            return RectF(0.5f, (canvasSize.height - resizedDimen.height) / 2f, canvasSize.width - 0.5f, (canvasSize.height + resizedDimen.height) / 2f)
        }

        // Otherwise the height is filled. Example: 1000x2000 (aspect 0.5) on 595x842 gives width
        // 421, so left 87 and right 508.
        val resizedDimen = FrameDimensions((canvasSize.height * objectAspect).toInt(), canvasSize.height)
        return RectF((canvasSize.width - resizedDimen.width) / 2f, 0.5f, (canvasSize.width + resizedDimen.width) / 2f, canvasSize.height - 0.5f)
    }

    /**
     * Runs on the io thread inside the filter of saveDocument. It catches only IOException; other
     * exceptions, including those from loadBitmap, reach the error handler in saveDocument.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun writePdf(localFile: File, documentList: List<ImageData>): Boolean {
        var failure: String? = null
        val pdfDocument = PdfDocument()

        try {
        documentList.forEachIndexed { index, imageData ->
            val bitmap = loadBitmap(imageData)

            // Every page has the same 595 by 842 size whatever the image shape; index is the page
            // number.
            val pageInfo = PdfDocument.PageInfo.Builder(595, 842, index).create()
            val page = pdfDocument.startPage(pageInfo)
            val canvas = page.canvas

            // A null source rect draws the whole bitmap scaled into the fit rect.
            canvas.drawBitmap(bitmap, null, computeFitRect(FrameDimensions(bitmap.width, bitmap.height), FrameDimensions(canvas.width, canvas.height)), null)
            pdfDocument.finishPage(page)
        }

            // The file is written only after all pages are finished; use closes the stream even on
            // failure.
            FileOutputStream(localFile).use { pdfDocument.writeTo(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            failure = "Failed: " + e.message
        } finally {
            pdfDocument.close()
        }

        // Posted to the main thread because this runs on the io scheduler; it clears subscription
        // since the upload callbacks will not run.
        failure?.let { message ->
            AndroidSchedulers.mainThread().scheduleDirect {
                view?.showMessage(message)
                subscription = null
                view?.hideLoading()
            }
        }

        // False makes the filter drop the item, so no upload starts.
        return failure == null
    }

    private fun saveResultToMatter(filename:String, documentResponse: DocumentResponse) {
        DocumentUploader.saveDocument(matterEntry, filename, documentResponse)
    }

    /**
     * Returns the app label plus a yyMMdd-HHmmss timestamp, or an empty string when no view
     * context is available.
     */
    fun getDefaultFileName() : String {
        val context: Context? = view?.getContext()
        return if (context != null) {
            "${context.applicationInfo.loadLabel(context.packageManager)}-${DateFormat.format("yyMMdd-HHmmss", Date())}"
        } else {
            ""
        }
    }

    /**
     * Decodes the full image, fixes its orientation, then applies the quad read from the image
     * file's EXIF data. The crop happens only when the quad is valid, and the rotation only when
     * it is also nonzero.
     */
    fun loadBitmap(imageData: ImageData): Bitmap {
        val bitmap = MediaStore.Images.Media.getBitmap(view.getContext().contentResolver, imageData.imageUri)
        val fixedBitmap = DocumentImageUtils.fixOrientation(bitmap, imageData.imagePath)
        val quad = DocumentImageUtils.readExifData(imageData.imagePath)
        var baseBitmap: Bitmap = fixedBitmap

        if (quad.isValid()) {
            baseBitmap = DocumentImageUtils.cropPerspective(fixedBitmap, quad)

            if (quad.rotation != 0) {
                baseBitmap = DocumentImageUtils.rotateBitmap(baseBitmap, quad.rotation)
            }
        }

        return baseBitmap
    }

    /**
     * folderId and cardId may be null and are passed unchanged into the upload params.
     */
    fun setMatterContext(matter:MatterEntry, folderId:String?, cardId: String?) {
        matterEntry = matter
        this.folderId = folderId
        this.cardId = cardId
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun saveDocument(filename: String, documentList: List<ImageData>) {
        // A second call while a save is running returns silently.
        if (subscription != null) {
            return
        }

        view.showLoading()
        pageCount = documentList.size
        // createTempFile inserts random characters between prefix and suffix, so equal file names
        // do not collide.
        val localFile = File.createTempFile("scan_$filename", ".pdf", view.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS))

        subscription = Observable.just(1)
                .filter { writePdf(localFile, documentList) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // uploadPdf is asynchronous, so subscription stays set until its callback
                    // clears it.
                    uploadPdf(localFile, "$filename.pdf")
                }, {
                    // Catches exceptions from writePdf other than IOException.
                    subscription = null
                    view?.hideLoading()
                    view?.showError(it.localizedMessage)
                })
    }
}
