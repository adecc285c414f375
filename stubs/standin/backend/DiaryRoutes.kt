// Stand-in for the firm's back-end servers: the diary routes (appointments, tasks, calendar items, critical dates, diary email).
package standin.backend

fun BackendStandIn.diaryRoutes() {
}
