package au.com.dorrafen.docservices.models.matter

/**
 * A role on the matter and the persons, with their email addresses, that fill it.
 */
class MatterEmail {
    var role: String? = null

    var persons: List<Person>? = null

    class Person {
        var firstName: String? = null
        var lastName: String? = null
        var personEmail: List<String>? = null
    }
}
