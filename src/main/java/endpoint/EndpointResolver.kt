package endpoint

import java.net.URL

/**
 * The messaging service's endpoint, built by SmiServiceContainer from the configured url.
 */
internal class EndpointResolver private constructor(private val url: URL) {
    companion object {
        fun create(url: URL): EndpointResolver = EndpointResolver(url)
    }
}
