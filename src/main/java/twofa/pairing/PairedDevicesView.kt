/*
 * Defines the view side of paired-device screens: loading on and off, an error message, and a
 * device list with its pairing status.
 */
package twofa.pairing

import au.com.dorrafen.docservices.models.twofa.PairedDeviceInfo
import mvp.BaseView
import twofa.TwoFactorAuthPresenter.PairingStatus

interface PairedDevicesView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun showErrorMessage(message: String)
    fun showPairedDevices(status: PairingStatus, pairedDeviceInfoList: List<PairedDeviceInfo>)
}
