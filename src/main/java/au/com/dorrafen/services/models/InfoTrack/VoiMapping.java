package au.com.dorrafen.services.models.InfoTrack;

/**
 * The reply to a mapping request: the address that opens the verification.
 */
public class VoiMapping {
    public String Url;
}
