package au.com.dorrafen.services.models.InfoTrack;

/**
 * Body of a verification-of-identity mapping request. Gson sends the field names as they are.
 */
public class VoiMappingRequest {
    public String ClientReference;
    public String PmsCardId;
    public String EntryPoint;
    public String RetailerReference;
    public VoiApplicant[] VoiApplicants;
}
