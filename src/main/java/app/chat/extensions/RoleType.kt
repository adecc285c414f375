/*
 * Participant roles; parse needs an exact, case-sensitive constant name and falls back to System
 * for null or unknown input.
 */
package app.chat.extensions

enum class RoleType {
    Agent,
    Chatbot,
    EndUser,
    System;

    companion object RoleTypeCompanion {
        fun parse(role: String?): RoleType {
            return role?.let {
                try {
                    valueOf(it)
                } catch (e: Exception) {
                    null
                }
            } ?: System
        }
    }
}
