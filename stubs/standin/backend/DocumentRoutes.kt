// Stand-in for the firm's back-end servers: the Doc API document, folder, file (served over TLS), email and correspondence routes.
package standin.backend

fun BackendStandIn.documentRoutes() {
}
