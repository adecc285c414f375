/*
 * Declares the main Room database for messaging data, with one abstract accessor for each DAO or
 * event adapter, and a companion factory that builds it. The factory passes the supplied support
 * factory to Room as its open helper and registers every migration listed by AuthMigrations. When
 * Room finds no registered path between two schema versions, it drops and recreates the tables, so
 * stored data is lost. Callers get their DAOs from the built instance rather than constructing
 * them.
 */
package com.salesforce.android.smi.core.internal.data.local

import app.base.AttachmentDaoBase
import app.base.RichLinkDaoBase
import app.base.CarouselDaoBase
import app.base.ItemWithInteractionsDaoBase as ItemWithInteractionsEntityDaoBase
import app.base.WebViewDao
import app.base.OptionItemDaoBase
import app.persistence.dao.CapabilitiesDao
import app.persistence.dao.ConversationDao
import app.persistence.dao.DeliveryDao
import app.persistence.dao.EntryDao
import app.persistence.dao.EntryListDao
import app.persistence.dao.MessageCountDao
import app.persistence.dao.PagedEntryDao
import app.persistence.dao.ParticipantDao
import app.persistence.dao.ReactionDao
import app.persistence.dao.ReadStateDao
import app.persistence.dao.ReceiptDao
import app.persistence.dao.StatusDao
import app.persistence.dao.ThreadDao
import adapter.ChannelEventAdapter
import adapter.ChatEventAdapter
import adapter.ContactEventAdapter
import adapter.ConversationEventAdapter
import adapter.MessageEventAdapter
import adapter.ParticipantEventAdapter
import adapter.ReadReceiptEventAdapter
import adapter.SessionEventAdapter
import adapter.TypingEventAdapter
import auth.migration.AuthMigrations
import app.db.crossref.ConversationEntryParticipantDaoBase
import app.db.crossref.ConversationParticipantDaoBase
import app.db.crossref.EntriesParticipantDaoBase
import app.db.crossref.FormOptionItemDaoBase
import app.db.crossref.FormOptionItemSelectionDaoBase
import app.db.crossref.ItemWithInteractionsDaoBase
import relation.ParticipantGroupDaoBase
import sqlcipher.EncryptedDatabaseFactory
import store.StoreDao
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Left abstract so that Room supplies the subclass returned by databaseBuilder.build(), and that
 * subclass implements every getter below.
 */
internal abstract class CoreDatabase : RoomDatabase() {
    abstract fun getChatEventAdapter(): ChatEventAdapter
    abstract fun getRichLinkDaoBase(): RichLinkDaoBase
    abstract fun getStoreDao(): StoreDao
    abstract fun getReceiptDao(): ReceiptDao
    abstract fun getEntryDao(): EntryDao
    abstract fun getConversationDao(): ConversationDao
    abstract fun getThreadDao(): ThreadDao

    /**
     * Returns the crossref ItemWithInteractionsDaoBase. The app.base type with the same simple
     * name is imported under an alias and returned by getItemWithInteractionsEntityDaoBase, so
     * these two getters give different DAO types.
     */
    abstract fun getItemWithInteractionsDaoBase(): ItemWithInteractionsDaoBase

    abstract fun getParticipantDao(): ParticipantDao

    abstract fun getCapabilitiesDao(): CapabilitiesDao

    abstract fun getParticipantGroupDaoBase(): ParticipantGroupDaoBase

    abstract fun getStatusDao(): StatusDao

    abstract fun getMessageCountDao(): MessageCountDao

    abstract fun getDeliveryDao(): DeliveryDao

    abstract fun getChannelEventAdapter(): ChannelEventAdapter

    abstract fun getTypingEventAdapter(): TypingEventAdapter
    abstract fun getReadReceiptEventAdapter(): ReadReceiptEventAdapter
    abstract fun getReactionDao(): ReactionDao

    abstract fun getAttachmentDaoBase(): AttachmentDaoBase
    abstract fun getContactEventAdapter(): ContactEventAdapter
    abstract fun getSessionEventAdapter(): SessionEventAdapter
    abstract fun getParticipantEventAdapter(): ParticipantEventAdapter
    abstract fun getReadStateDao(): ReadStateDao
    abstract fun getCarouselDaoBase(): CarouselDaoBase
    abstract fun getWebViewDao(): WebViewDao
    /**
     * Because of the import alias, this returns app.base.ItemWithInteractionsDaoBase, not the
     * crossref type. Editing or removing the alias changes which DAO this getter yields.
     */
    abstract fun getItemWithInteractionsEntityDaoBase(): ItemWithInteractionsEntityDaoBase
    abstract fun getFormOptionItemDaoBase(): FormOptionItemDaoBase
    abstract fun getMessageEventAdapter(): MessageEventAdapter
    abstract fun getFormOptionItemSelectionDaoBase(): FormOptionItemSelectionDaoBase
    abstract fun getPagedEntryDao(): PagedEntryDao
    abstract fun getEntriesParticipantDaoBase(): EntriesParticipantDaoBase
    abstract fun getOptionItemDaoBase(): OptionItemDaoBase
    abstract fun getConversationEntryParticipantDaoBase(): ConversationEntryParticipantDaoBase
    abstract fun getConversationEventAdapter(): ConversationEventAdapter
    abstract fun getConversationParticipantDaoBase(): ConversationParticipantDaoBase
    abstract fun getEntryListDao(): EntryListDao

    /**
     * The name argument is null here, unlike the "auth" database, and the lambda builds with
     * whatever dbName the base class passes in. Using applicationContext keeps the database from
     * holding a short-lived context such as an Activity. The migrations array is spread into
     * addMigrations, so each entry is registered, and destructive fallback applies only to version
     * gaps those migrations leave uncovered.
     */
    internal companion object : EncryptedDatabaseFactory<CoreDatabase>(
        name = null,
        factory = { context, dbName, supportFactory ->
            Room.databaseBuilder(
                context.applicationContext,
                CoreDatabase::class.java,
                dbName
            )
                .openHelperFactory(supportFactory)
                .fallbackToDestructiveMigration()
                .addMigrations(
                    *AuthMigrations.get(context).migrations
                ).build()
        }
    )
}
