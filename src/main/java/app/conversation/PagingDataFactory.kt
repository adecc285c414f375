package app.conversation

/** The paging set-up for rows of type [T] that a repository is given when it is made. */
class PagingDataFactory<T>
