package app.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import au.com.dorrafen.compose.domain.viewmodel.search.CardFilterOption
import au.com.dorrafen.compose.ui.card.CardSearchActivity
import au.com.dorrafen.docservices.models.card.CardListEntry
import org.parceler.Parcels

/**
 * Opens the card search with the given filter (card_filter_option) and returns the picked card entry
 * (card_item); a cancelled search returns null.
 */
class CardSearchContract : ActivityResultContract<CardFilterOption, CardListEntry?>() {
    override fun createIntent(context: Context, input: CardFilterOption): Intent =
        Intent(context, CardSearchActivity::class.java)
            .putExtra("card_filter_option", input)

    override fun parseResult(resultCode: Int, intent: Intent?): CardListEntry? {
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        return Parcels.unwrap<CardListEntry>(intent.getParcelableExtra<Parcelable>("card_item"))
    }
}
