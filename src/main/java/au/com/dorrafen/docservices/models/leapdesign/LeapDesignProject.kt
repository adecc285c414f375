/*
 * Data class, so equals, hashCode and copy cover all four constructor properties.
 */
package au.com.dorrafen.docservices.models.leapdesign

data class LeapDesignProject(var id: String, var isLive: Boolean = false, var isTest: Boolean = false, var name: String?)
