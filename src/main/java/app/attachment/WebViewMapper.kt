/*
 * Converts a web view message format into a DatabaseWebView row and back. Survey parameters are
 * flattened into a name-to-text map, stored as query parameters, and only each parameter's
 * textValue is kept. On the way back, every parameter is rebuilt with ValueType.TextValue. Path
 * parameters are always stored empty, and the entry id serves as both the row id and its parent
 * entry id.
 */
package app.attachment

import app.database.DatabaseWebView
import app.net.UrlUtils
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameterValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.ValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

object WebViewMapper {

    fun toWebViewData(
        entryId: String,
        input: StaticContentFormat.WebViewFormat
    ): DatabaseWebView {
        val queryParams = toParameterMap(input.parameters)
        // Path parameters are always stored empty.
        val pathParams = mapOf<String, String>()

        return DatabaseWebView(
            id = entryId,
            url = UrlUtils.toUrl(input.baseUrl),
            title = input.title.title,
            queryParams = queryParams,
            pathParams = pathParams,
            parentEntryId = entryId,
            formattedUrl = input.templatedWebView.formattedUrl
        )
    }

    fun toWebViewFormat(input: DatabaseWebView): StaticContentFormat.WebViewFormat = StaticContentFormat.WebViewFormat(
        baseUrl = input.url.toString(),
        title = TitleItem.DefaultTitleItem(title = input.title),
        parameters = toSurveyParameters(input.queryParams),
        formattedUrl = input.formattedUrl
    )

    /**
     * A null parameter list gives an empty map. When two parameters share a name, associate keeps
     * the later one.
     */
    private fun toParameterMap(parameters: List<SurveyParameter>?): Map<String, String> =
        parameters?.associate {
            it.name to it.value.textValue
        } ?: emptyMap()

    /**
     * Each map entry becomes one parameter, typed as text whatever its value type was before it
     * was stored.
     */
    private fun toSurveyParameters(queryParameters: Map<String, String>): List<SurveyParameter> =
        queryParameters.map {
            SurveyParameter(
                name = it.key,
                value = SurveyParameterValue(
                    ValueType.TextValue,
                    it.value
                )
            )
        }
}
