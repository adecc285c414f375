package au.com.dorrafen.compose.domain.viewmodel.card.person

import au.com.dorrafen.compose.domain.viewmodel.card.PageView
import au.com.dorrafen.docservices.models.card.Person

/**
 * Person page base; subclasses must implement onPersonDataAvailable to receive person data.
 */
abstract class PersonPageView: PageView() {

    /** Called when the person data is available. */
    abstract fun onPersonDataAvailable(person: Person?)
}
