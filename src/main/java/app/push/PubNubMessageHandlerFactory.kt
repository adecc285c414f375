package app.push

import app.support.AppInjection
import app.sync.handlers.CalendarMessageHandler
import app.sync.handlers.CardListMessageHandler
import app.sync.handlers.CardMessageHandler
import app.sync.handlers.CorrespondenceMessageHandler
import app.sync.handlers.EvsaFenMessageHandler
import app.sync.handlers.MatterMessageHandler
import app.sync.handlers.PersonMessageHandler
import app.sync.handlers.StaffUpdateMessageHandler

class PubNubMessageHandlerFactory(appInjection: AppInjection) {

    /**
     * getHandler compares type strings by exact, case-sensitive equality.
     */
    companion object {
        val updateDocListEntryType = "UpdateDocListEntry"
        private val evsaFenEntryType = "EvsaFenEntry"
        private val staffInfoUpdateType = "StaffInfoUpdate"
        private val cardListEntryType = "CardListEntry"
        private val updateCardType = "UpdateCard"
        private val updatePersonType = "UpdatePerson"

        val updateMatterDocFolderType = "UpdateMatterDocFolder"
        val searchType = "Search"
        private val superDiaryType = "SuperDiary"
        private val appointmentType = "Appointment"
        private val todoType = "Todo"

        val updateMatterType = "UpdateMatter"
        private val notificationAckedType = "NotificationAckedEvent"

        private val unknownType = "UNKNOWN"
    }

    /**
     * The handlers are created eagerly; PubNubManager.init builds a new factory on each call, so
     * each init creates a fresh set.
     */
    private val cardListHandler = CardListMessageHandler(appInjection)
    private val searchHandler = CorrespondenceMessageHandler(appInjection)
    private val updateCardHandler = CardMessageHandler(appInjection)
    private val evsaFenHandler = EvsaFenMessageHandler(appInjection)
    private val staffInfoHandler = StaffUpdateMessageHandler()
    private val diaryHandler = CalendarMessageHandler(appInjection)
    private val updateMatterHandler = MatterMessageHandler(appInjection)
    private val updatePersonHandler = PersonMessageHandler(appInjection)

    /**
     * Returns the handler responsible for the specific update type.
     */
    fun getHandler(messageType: String): MessageHandler? {
        return when (messageType) {
            updateDocListEntryType, updateMatterDocFolderType, searchType -> {
                searchHandler
            }
            updateCardType -> {
                updateCardHandler
            }
            cardListEntryType -> {
                cardListHandler
            }
            evsaFenEntryType -> {
                evsaFenHandler
            }
            staffInfoUpdateType -> {
                staffInfoHandler
            }
            superDiaryType, appointmentType, todoType -> {
                diaryHandler
            }
            updateMatterType -> {
                updateMatterHandler
            }
            updatePersonType -> {
                updatePersonHandler
            }
            else -> {
                null
            }
        }
    }

}
