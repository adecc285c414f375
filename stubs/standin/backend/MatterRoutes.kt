// Stand-in for the firm's back-end servers: the matter, card, person, table, schema, diary, task and critical-date routes.
package standin.backend

fun BackendStandIn.matterRoutes() {
}
