package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.chat.extensions.EMPTY_STRING

/**
 * A sealed interface for the TelleTix navigation graph. All possible navigation paths are expected
 * to be represented here.
 */
sealed interface TelleTixDestination {

    /**
     * Routes are built from the simple class name, so renaming a destination class changes its
     * route strings.
     */
    val name: String
        get() = this::class.java.simpleName

    /**
     * Args that are supported on the destination. Will be used when navigating to one to initialize
     * the values.
     */
    val args: List<NamedNavArgument>
        get() = emptyList()

    /**
     * Default materialized values for the destination; by default every arg maps to null.
     */
    val argsValueMap: Map<String, String?>
        get() = args.associate { it.name to null }

    /**
     * Gets the full destination path string with the default arg values.
     */
    val toDestinationPath: String
        get() = name + toQueryParamString()

    /**
     * Get the full route path for the [TelleTixDestination] with arg placeholders.
     */
    val toRoutePath: String
        get() = name + toRouteQueryString()

    private val argsMap: Map<String, NamedNavArgument>
        get() = args.associateBy { it.name }

    /**
     * Pairs render as key=value joined by & after a leading ?, so entryId 42 on TelleTix gives
     * "TelleTix?entryId=42". A null value renders as the text null, and an empty map yields
     * String.EMPTY_STRING instead.
     */
    private fun toQueryParamString(map: Map<String, String?> = argsValueMap): String =
        map.toList().takeIf { it.isNotEmpty() }
            ?.joinToString("&", "?") { "${it.first}=${it.second}" }
            ?: String.EMPTY_STRING

    /**
     * Each arg's value becomes its own name in braces, so TelleTix gives
     * "TelleTix?entryId={entryId}".
     */
    private fun toRouteQueryString(): String =
        toQueryParamString(args.associate { it.name to "{${it.name}}" })

    /**
     * A special destination that denotes that the user should be routed one entry back in the back stack.
     */
    object PopBackStack : TelleTixDestination {
        val index = 0
    }

    open class TelleTix(override val argsValueMap: Map<String, String?> = emptyMap()) : TelleTixDestination {
        val index = 1

        override val args = listOf(
            navArgument("entryId") {
                nullable = true
                type = NavType.StringType
            }
        )

        constructor(entryId: String?) : this(mapOf("entryId" to entryId))
    }

    /**
     * The destination for when the chat feed is first started. Passes in a null entry id and
     * reports the [TelleTix] name.
     */
    class Start : TelleTix(entryId = null) {
        /**
         * Without this override the name would be "Start" and the paths would not match the
         * TelleTix route. Here the destination path is "TelleTix?entryId=null".
         */
        override val name: String
            get() = TelleTix::class.java.simpleName
    }

    /**
     * The no-arg constructor leaves argsValueMap empty, so the destination path is just "DorveNo"
     * while the route path still carries "?mode={mode}".
     */
    class DorveNo(override val argsValueMap: Map<String, String?> = emptyMap()) : TelleTixDestination {
        val index = 2

        override val args = listOf(
            navArgument("mode") {
                nullable = true
                type = NavType.StringType
            }
        )

        /**
         * A null mode becomes the text null in the path, and fromString maps that to
         * SubmissionReceipt.
         */
        constructor(mode: DorveNoMode?) : this(mapOf("mode" to mode?.value))

        enum class DorveNoMode(val value: String) {
            ConversationStart("0"), SessionStart("1"), SubmissionReceipt("2");

            companion object {
                // Unknown values fall back to SubmissionReceipt.
                fun fromString(value: String?) = values().firstOrNull { it.value == value }
                    ?: SubmissionReceipt
            }
        }
    }

    class Form(override val argsValueMap: Map<String, String?> = emptyMap()) : TelleTixDestination {
        val index = 3

        override val args = listOf(
            navArgument("entryId") {
                type = NavType.StringType
            }
        )

        constructor(entryId: String) : this(mapOf("entryId" to entryId))
    }

    object OptionsDestination : TelleTixDestination {
        val index = 4

        class Options(override val argsValueMap: Map<String, String?> = emptyMap()) : TelleTixDestination {
            val index = 1
        }

        class TranscriptViewer(override val argsValueMap: Map<String, String?> = emptyMap()) : TelleTixDestination {
            val index = 2
        }
    }

    class RenveNor(override val argsValueMap: Map<String, String?> = emptyMap()) : TelleTixDestination {
        val index = 5

        override val args = listOf(
            navArgument("attachmentId") {
                type = NavType.StringType
            }
        )

        constructor(attachmentId: String?) : this(mapOf("attachmentId" to attachmentId))
    }

    /**
     * sealedSubclasses lists only direct subclasses, so Start, which extends TelleTix, is not
     * included.
     */
    companion object {
        /**
         * All subclasses of the sealed interface.
         */
        val allRoutes = TelleTixDestination::class.sealedSubclasses
    }
}
