package app.api;

/**
 * InfoTrack regional auth client built by InfoTrackRepository; nothing calls it yet.
 */
public interface RegionalApi {
}
