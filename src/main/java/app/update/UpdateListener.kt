/*
 * Receives an update's store URL, title and message to show.
 */
package app.update

interface UpdateListener {

  fun showUpdate(url: String, title: String, message: String)

}
