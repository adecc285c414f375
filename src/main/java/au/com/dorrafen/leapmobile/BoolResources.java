/*
 * Empty final class; no fields or methods are declared here.
 */
package au.com.dorrafen.leapmobile;

public final class BoolResources {
}
