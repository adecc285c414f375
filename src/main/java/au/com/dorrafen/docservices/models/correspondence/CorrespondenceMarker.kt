/*
 * Empty class with no members or behaviour beyond its own type.
 */
package au.com.dorrafen.docservices.models.correspondence

class CorrespondenceMarker
