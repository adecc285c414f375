/*
 * Integer codes for document kinds: 0 to 13 for media and communication, 50 and 51 for app
 * entries, 99 for Other.
 */
package app.leap

enum class DocumentType(val value: Int) {
    Unknown(0),
    Document(1),
    Email(2),
    Appointment(3),
    Meeting(4),
    PhoneCall(5),
    Comment(6),
    SMS(7),
    VideoCall(8),
    Scanning(9),
    VoiceMemo(10),
    Image(11),
    Video(12),
    Audio(13),
    App(50),
    LegalGuide(51),
    Other(99)
}
