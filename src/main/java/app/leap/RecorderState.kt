/*
 * Three states for a recorder, with lowercase constant names.
 */
package app.leap

enum class RecorderState {
    recording,
    paused,
    stopped
}
