package au.com.dorrafen.services.models.InfoTrack;

/**
 * The person whose identity a mapping request asks to verify.
 */
public class VoiApplicant {
    public String Title;
    public String Email;
    public String Gender;
    public String GivenName;
    public String Surname;
    public String Phone;
    public int Capacity;
    public int Reason;
}
