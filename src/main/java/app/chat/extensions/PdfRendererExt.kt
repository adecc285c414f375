/*
 * Renders one PDF page, given as a URI plus page index, into a BitmapDrawable sized to a requested
 * coil Size, and counts the pages of a local file. renderPdfPage opens a PdfRenderer from the URI
 * and opens the page. It then hands the page to renderBitmapDrawable, which sizes the bitmap via
 * calculateScaledSize, renders and closes the page, and rejects oversized bitmaps. The renderer is
 * closed in a finally block. The open and close helpers catch exceptions, logging or returning
 * null, so unreadable input ends in null rather than a thrown exception.
 */
package app.chat.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.graphics.pdf.PdfRenderer.Page
import android.net.Uri
import android.os.ParcelFileDescriptor
import coil.size.Dimension
import coil.size.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import pdf.PageSource
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.pow

/**
 * Decimal megabytes: the 30 MB default limit means 30,000,000 bytes.
 */
private val bytesPerMegaByte: Double = 10.0.pow(6.0)
/**
 * Four bytes per pixel, so a 1080x2400 bitmap takes 10,368,000 bytes.
 */
private val bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888
private val logger: Logger = Logger.getLogger("PdfRendererExt")

/**
 * Null when getContentUri gives no URI for the file.
 */
fun Context.fileToPageSource(file: File, pageNumber: Int): PageSource? =
    getContentUri(this, file)?.let { uri ->
        PageSource(uri, pageNumber)
    }

fun Uri.uriToPageSource(pageNumber: Int): PageSource = PageSource(this, pageNumber)

/**
 * Null when the file cannot be opened as a PDF; the renderer is closed before the count is
 * returned.
 */
fun File.pdfPageCount(): Int? {
    val renderer = openRendererFromFile(this)
    return renderer?.let {
        val pageCount = it.pageCount
        closeRendererQuietly(it)
        return pageCount
    }
}

private fun openRendererFromUri(context: Context, uri: Uri): PdfRenderer? = try {
    // A null descriptor or any exception, such as a missing file or denied permission, gives a
    // null renderer.
    context.contentResolver.openFileDescriptor(uri, "r")?.let(::rendererOrClose)
} catch (e: Exception) {
    null
}

private fun openRendererFromFile(file: File): PdfRenderer? = try {
    // The exception rethrown by rendererOrClose, after the descriptor is closed, is caught here
    // and becomes null.
    rendererOrClose(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
} catch (e: Exception) {
    null
}

/** The descriptor is closed when it holds no readable PDF; the exception is rethrown. */
private fun rendererOrClose(descriptor: ParcelFileDescriptor): PdfRenderer =
    runCatching { PdfRenderer(descriptor) }.onFailure { descriptor.close() }.getOrThrow()

private fun closeRendererQuietly(pdfPageRenderer: PdfRenderer) {
    try {
        pdfPageRenderer.close()
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to close PdfRenderer: ${e.message}")
    }
}

/**
 * The "Opened page" log line is written before openPage runs, so it also appears when opening
 * fails; an out-of-range index throws and yields null.
 */
private fun openPageQuietly(pdfPageRenderer: PdfRenderer, pageIndex: Int): Page? =
    try {
        logger.log(Level.INFO, "Opened page: $pageIndex")
        pdfPageRenderer.openPage(pageIndex)
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to open page: ${e.message}")
        null
    }

private fun closePageQuietly(page: Page) {
    try {
        page.close()
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to close Page: ${e.message}")
    }
}

/**
 * Returns null whenever an exception is caught, including a zero size rejected by createBitmap and
 * the size check below.
 */
@Suppress("SwallowedException")
private suspend fun renderBitmapDrawable(
    context: Context,
    page: Page,
    requestedSize: Size,
    maxSizeMb: Int = 30,
) = withContext(Dispatchers.IO) {
    var drawable: BitmapDrawable? = null
    try {
        val scaled = context.calculateScaledSize(requestedSize, page)
        // width and height are read as pixels; sizes that are not in pixels count as 0
        val width = (scaled.width as? Dimension.Pixels)?.px ?: 0
        val height = (scaled.height as? Dimension.Pixels)?.px ?: 0
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            bitmapConfig
        )

        runBlocking {
            page.render(bitmap, null, null, Page.RENDER_MODE_FOR_DISPLAY)
        }
        logger.log(Level.INFO, "Closed page: ${page.index}")
        // The page is closed once it is rendered, because a PdfRenderer allows only one open page
        // at a time.
        closePageQuietly(page)

        // Convert bytes to megabytes
        val sizeMB = bitmap.allocationByteCount / bytesPerMegaByte
        logger.log(Level.INFO, "Bitmap fileSize: $sizeMB MB")
        logger.log(Level.INFO, "Bitmap resolution: ${bitmap.width}x${bitmap.height}")

        // Exceeding maxSizeMb throws into the catch below, so the bitmap is dropped and the result
        // is null.
        if (sizeMB > maxSizeMb) {
            throw Exception("Generated bitmap too large: $sizeMB MB")
        }

        drawable = BitmapDrawable(context.resources, bitmap)
    } catch (e: Exception) {
        logger.log(Level.WARNING, e.message)
    }
    drawable
}

/**
 * Null when the URI cannot be opened or the page index is invalid; once opened, the renderer is
 * closed on every path, including the early return.
 */
suspend fun renderPdfPage(context: Context, pageSource: PageSource, requestedSize: Size) =
    withContext<Drawable?>(Dispatchers.IO) {
        val renderer = openRendererFromUri(context, pageSource.uri)
        if (renderer == null) return@withContext null
        try {
            val page = openPageQuietly(renderer, pageSource.pageNumber)
            if (page == null) return@withContext null
            renderBitmapDrawable(context, page, requestedSize)
        } finally {
            closeRendererQuietly(renderer)
        }
    }

/**
 * Keeps the page's aspect ratio in every case. For example, a 600x800 page with a requested
 * 1200x1200 gets scales 2.0 and 1.5; the smaller one wins, giving 900x1200.
 */
fun Context.calculateScaledSize(requestedSize: Size, page: Page): Size {
    val height = requestedSize.height
    val width = requestedSize.width
    return when {
        // With no pixel bound, the page is fitted to the screen height: a 2400 px screen and a
        // 600x800 page give scale 3, so 1800x2400.
        height !is Dimension.Pixels && width !is Dimension.Pixels -> {
            val screenHeight = this.resources.displayMetrics.heightPixels
            val scale = screenHeight / page.height.toFloat()
            Size(
                (page.width * scale).toInt(),
                screenHeight
            )
        }
        height !is Dimension.Pixels && width is Dimension.Pixels -> {
            val scale = width.px / page.width.toFloat()
            Size(
                width.px,
                (page.height * scale).toInt()
            )
        }
        height is Dimension.Pixels && width !is Dimension.Pixels -> {
            val scale = height.px / page.height.toFloat()
            Size(
                (page.width * scale).toInt(),
                height.px
            )
        }
        else -> {
            // The casts hold because the earlier branches took every case with a non-pixel
            // dimension; taking the smaller scale keeps both sides within their bounds.
            val scale = minOf(
                (width as Dimension.Pixels).px / page.width.toFloat(),
                (height as Dimension.Pixels).px / page.height.toFloat()
            )
            Size(
                (page.width * scale).toInt(),
                (page.height * scale).toInt()
            )
        }
    }
}
