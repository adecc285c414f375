/*
 * Integer codes for kinds of activity, with Other at 99 after the contiguous codes 0 to 12.
 */
package app.leap

enum class ActivityType(val value: Int) {
    Unknown(0),
    Created(1),
    Viewed(2),
    Modified(3),
    Drafted(4),
    Sent(5),
    Received(6),
    Incoming(7),
    Outgoing(8),
    Used(9),
    Research(10),
    Imported(11),
    Reviewed(12),
    Other(99)
}
