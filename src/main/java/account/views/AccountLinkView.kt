/*
 * View contract to show or dismiss a link prompt and report the link status.
 */
package account.views

import mvp.BaseView

interface AccountLinkView : BaseView {
   fun showLinkPrompt()
   fun setAccountLinked(isLinked: Boolean)
   fun dismissLinkPrompt()
}
