/*
 * Uploads card and person photos and fetches person photos for display. Each upload reads the
 * whole stream into memory, puts the owner id into params tagged as a photo type, and hands the
 * bytes to the matching loader. Success tells the view it is complete, and failure shows the
 * exception's localized message. Display builds a docfiles resource path from the person's photo
 * file name and downloads it with the session's doc API base URL and access token.
 */
package app.card.editor

import android.content.Context
import android.graphics.Bitmap
import app.docs.view.CompletionCallback
import app.repository.CardLoader
import app.repository.PersonLoader
import au.com.dorrafen.compose.domain.viewmodel.GlidePhotoDownloader
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.PersonParams
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.network.ServiceCallback
import java.io.IOException
import java.io.InputStream
import org.apache.commons.io.IOUtils
import app.presenter.BasePresenter
import mvp.Presenter

class PhotoUploadPresenter: BasePresenter<CompletionCallback>(), Presenter {

    lateinit var cardRepository: CardLoader
    lateinit var personRepository: PersonLoader
    lateinit var photoDownloader: GlidePhotoDownloader
    lateinit var sessionData: SessionData

    /**
     * Creates an environment manager on each call to get the base URL, and wraps the callback so
     * the downloader's non-null bitmap is passed on through the nullable render function.
     */
    private fun downloadPhoto(context: Context, placeholder: Int, fileName: String, onRenderBitmap:(Bitmap?)->Unit) {
        val docFileResource = "/api/v1/docfiles/$fileName"
        val envManager = sessionData.createEnvironmentManager(context)
        photoDownloader.downloadBitmap(envManager.getDocApiBaseUrl(), docFileResource, sessionData.oauthData.getAccessToken(), placeholder, { bitmap: Bitmap -> onRenderBitmap(bitmap) })
    }


    @Throws(IOException::class)
    fun uploadCardPhoto(cardId: String?, fileName: String, mimeType: String?, inputStream: InputStream?) {
        // The stream is read to its end before any request is made, so if reading throws the
        // declared IOException, nothing is uploaded.
        val data = IOUtils.toByteArray(inputStream)
        val cardParams = CardParams(DataType.CARD_PHOTO, true)
        cardParams.cardId = cardId

        cardRepository.uploadCardDocument(cardParams, fileName, mimeType, data, object : ServiceCallback<String> {
            override fun onSuccess(result: String) {
                view?.onComplete()
            }

            override fun onException(exception: Exception) {
                view?.showMessage(exception.localizedMessage)
            }
        })
    }

    @Throws(IOException::class)
    fun uploadPersonPhoto(personId: String?, fileName: String, mimeType: String?, inputStream: InputStream?) {
        val data = IOUtils.toByteArray(inputStream)
        val cardParams = PersonParams(DataType.PERSON_PHOTO, true)
        cardParams.personId = personId

        personRepository.uploadPersonDocument(cardParams, fileName, mimeType, data, object : ServiceCallback<String> {
            override fun onSuccess(result: String) {
                view?.onComplete()
            }

            override fun onException(exception: Exception) {
                view?.showMessage(exception.localizedMessage)
            }
        })
    }

    // Renders null when the person has no photo file
    fun showPersonPhoto(context: Context, person: Person?, placeholder: Int, onRenderBitmap:(Bitmap?)->Unit) {
        // also returns the non-null file name, so the elvis branch runs only when person or its
        // photoFileName is null, never after a download has started.
        person?.photoFileName?.also { downloadPhoto(context, placeholder, it, onRenderBitmap) } ?: onRenderBitmap(null)
    }
}
