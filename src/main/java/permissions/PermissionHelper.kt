/*
 * Gives Java and Kotlin callers one static entry point to EasyPermissions; each function passes
 * its arguments on unchanged and returns the library's result.
 */
package permissions

import android.content.Context
import androidx.fragment.app.Fragment
import pub.devrel.easypermissions.EasyPermissions

/**
 * Runtime permission checks and requests, handed on to EasyPermissions.
 */
object PermissionHelper {

    /** Told which of the requested permissions were granted or denied. */
    interface PermissionCallbacks : EasyPermissions.PermissionCallbacks

    /**
     * JvmStatic lets Java code call these directly on PermissionHelper rather than through its
     * INSTANCE field.
     */
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        EasyPermissions.hasPermissions(context, permission)

    @JvmStatic
    fun hasPermissions(context: Context, vararg perms: String): Boolean =
        EasyPermissions.hasPermissions(context, *perms)

    @JvmStatic
    fun requestPermissions(host: Fragment, rationale: String, requestCode: Int, vararg perms: String) =
        EasyPermissions.requestPermissions(host, rationale, requestCode, *perms)

    /**
     * Receivers are spread back into varargs so that EasyPermissions sees each one; passing the
     * array without the spread would hand over a single Object holding the array.
     */
    @JvmStatic
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        vararg receivers: Any
    ) = EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, *receivers)

    @JvmStatic
    fun somePermissionPermanentlyDenied(host: Fragment, perms: List<String>): Boolean =
        EasyPermissions.somePermissionPermanentlyDenied(host, perms)
}
