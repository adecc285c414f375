/*
 * Declares the sealed message format for replies to choices. It has one format type, Selections,
 * and one class that carries the chosen options.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonClass

/**
 * Indicates the components of the response to a [Message].
 */
public sealed interface ChoicesResponseFormat : MessageFormat {

  override val formatType: ChoicesResponseFormatType

  /**
   * The format content type for a [Message] response.
   */
  public enum class ChoicesResponseFormatType : FormatType {
    Selections;

    internal companion object : FormatType.EnumValueTypeHelper<ChoicesResponseFormatType> {
      /**
       * Matches exact, case-sensitive constant names. Any other string, such as "selections",
       * gives null.
       */
      override fun enumValueOfOrNull(name: String): ChoicesResponseFormatType? =
          values().firstOrNull { it.name == name }
    }
  }

  @JsonClass(generateAdapter = true)
  public class ChoicesResponseSelectionsFormat(
    public val selectedOptions: List<OptionItem.SelectionsOptionItem>
  ) : ChoicesResponseFormat {
    /**
     * This is set in the class body rather than the constructor, so the generated adapter neither
     * reads nor writes it, and only selectedOptions goes through JSON.
     */
    public override val formatType: ChoicesResponseFormatType =
        ChoicesResponseFormatType.Selections
  }
}
