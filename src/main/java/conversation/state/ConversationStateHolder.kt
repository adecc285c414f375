package conversation.state

/**
 * Holds the states a conversation can be in, as ConversationService.observeState reports them.
 */
object ConversationStateHolder {
    enum class ConversationState { Open, Closed }
}
