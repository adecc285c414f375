/*
 * Screen state: the embedded share URL and the action it was built for.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

data class LawConnectUiState(
    val webUrl:String = "",
    val lawConnectActionType: LawConnectActionType = LawConnectActionType.SHARE
)
