/*
 * Wraps a raw byte array together with the camera it was passed.
 */
package app.scan

import android.hardware.Camera

internal class CameraFrame(val data: ByteArray, @Suppress("unused") private val camera: Camera)
