package app.diary

object DiaryKeys {

    /**
     * Returns key associated with the date string
     */
    fun keyFor(date: String): String {
        // The date is used verbatim, so differently formatted dates give different keys.
        return "diary_list_item_$date"
    }

}
