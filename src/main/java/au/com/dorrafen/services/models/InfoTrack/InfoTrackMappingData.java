package au.com.dorrafen.services.models.InfoTrack;

/**
 * The mapping found for a retailer reference, with the token that opens it.
 */
public class InfoTrackMappingData {
    private String mappingId;
    private String token;

    public String getMappingId() {
        return mappingId;
    }

    public String getToken() {
        return token;
    }
}
