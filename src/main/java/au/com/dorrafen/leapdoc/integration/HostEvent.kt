package au.com.dorrafen.leapdoc.integration

/**
 * A command that a hosted web page sends to the app through LeapHostClient.
 */
interface HostEvent
