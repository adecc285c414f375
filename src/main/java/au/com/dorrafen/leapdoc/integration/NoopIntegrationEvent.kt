/*
 * A host event type that carries no data at all.
 */
package au.com.dorrafen.leapdoc.integration

class NoopIntegrationEvent : HostEvent
