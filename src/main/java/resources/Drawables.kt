/*
 * Maps each chat icon role to a drawable resource id. The values are plain ids and become images
 * only where they are drawn.
 */
package resources

import au.com.dorrafen.R

/**
 * The drawables the chat icons default to, taken from the app's own icon set.
 */
object Drawables {
    /**
     * send and chevronEnd name the same resource, so replacing ic_arrow_right changes both icons.
     */
    val send = R.drawable.ic_arrow_right
    val add = R.drawable.ic_plus_circle
    val optionsMenu = R.drawable.ic_baseline_more_vert_24
    val botAvatar = R.drawable.ic_avatar
    val userAvatar = R.drawable.ic_person
    val search = R.drawable.ic_search
    /**
     * Same drawable as search, so the search and no-search states show one icon.
     */
    val noSearch = R.drawable.ic_search
    /**
     * check and statusRead share ic_check, so a read status looks like the check mark.
     */
    val check = R.drawable.ic_check
    val cancel = R.drawable.ic_close
    val jumpTo = R.drawable.ic_subdirectory_arrow_right
    val download = R.drawable.ic_24px_open
    val camera = R.drawable.ic_camera_outline
    val share = R.drawable.ic_share
    val photo = R.drawable.ic_collections_outline
    val placeholderImage = R.drawable.image_placeholder
    val file = R.drawable.ic_doctype_default
    val delete = R.drawable.ic_delete_outline
    val error = R.drawable.ic_info
    val dorveNoCard = R.drawable.ic_card
    val statusSending = R.drawable.ic_clock_history
    val statusSent = R.drawable.ic_tick
    val statusRead = R.drawable.ic_check
    val statusFailed = R.drawable.ic_cross_circle
    val chevronEnd = R.drawable.ic_arrow_right
    /**
     * The down chevron uses the sort icon, not an arrow resource.
     */
    val chevronDown = R.drawable.ic_sort
    val bannerBusinessHours = R.drawable.ic_appointment_clock
    val bannerConnection = R.drawable.ic_web
    val form = R.drawable.ic_edit
}
