/*
 * Drives the two-factor authentication settings screen: onCreate injects the presenter and asks it
 * for the pairing status while the view shows only a progress bar. The presenter answers through
 * the PairedDevicesView callbacks, where showPairedDevices picks one of four layouts (enabled
 * here, paired elsewhere, paired to another user, unpaired) from the status, the paired entry and
 * the stored secret, then reveals the settings and wires the switch. A switch click asks the
 * presenter to pair or unpair, and showLoading and hideLoading then settle the layout as unpaired
 * or enabled. When launched with two_fa_config_as_model, those two callbacks also finish the host
 * activity with the resulting enabled flag.
 */
package app.emptyui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.otp.TwoFactorCodeDialogFragment
import app.ui.binding.TwoFaBinding
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.twofa.PairedDeviceInfo
import javax.inject.Inject
import kotlin.NotImplementedError
import mvp.Presenter
import twofa.TwoFactorAuthPresenter
import twofa.pairing.PairedDevicesView
import ui.fragments.AlertDialogFragment

class TwoFaFragment : HiltInjectedFragment(), PairedDevicesView {
    /**
     * Being lateinit, it throws if any layout method reads it before onCreateView has run.
     */
    private lateinit var binding:TwoFaBinding

    @Inject
    lateinit var presenter: TwoFactorAuthPresenter

    /**
     * When true, showLoading and hideLoading finish the activity with a result instead of leaving
     * the screen open.
     */
    private var configAsModel = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.inject(this)
        presenter.checkPairingStatus()

        arguments?.let {
            configAsModel = it.getBoolean("two_fa_config_as_model", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TwoFaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays until showPairedDevices reverses these two visibilities.
        binding.progressBar.visibility = View.VISIBLE
        binding.twoFaConfigContainer.visibility = View.GONE
    }

    /**
     * Returns the first entry whose paired flag is exactly true; a null flag counts as unpaired,
     * and a null or all-unpaired list gives null.
     */
    private fun findPairedDevice(pairedDeviceInfoList: List<PairedDeviceInfo>?): PairedDeviceInfo? {
        if (pairedDeviceInfoList != null) {
            for (pairedDeviceInfo in pairedDeviceInfoList) {
                if (pairedDeviceInfo.paired == true) {
                    return pairedDeviceInfo
                }
            }
        }

        return null
    }

    /**
     * A null id yields false, so an ENABLED status with no paired entry is treated as this device
     * and falls through to the stored-secret check.
     */
    private fun isDifferentDevice(deviceId: String?): Boolean {
        var result = false
        if (deviceId != null) {
            result = deviceId != presenter.getDeviceId()
        }

        return result
    }

    /**
     * The switch has already toggled when this runs. For example, if it was checked (enabled)
     * before the tap, it is checked again after the restore, so unpairing is requested; the
     * spinner then replaces the switch until the presenter calls back.
     */
    private fun onToggleClicked(v: View) {
        binding.progressBarSwitch.setVisibility(View.VISIBLE)
        binding.authenticationSwitch.setVisibility(View.INVISIBLE)
        // restore the state from before the click
        binding.authenticationSwitch.isChecked = !binding.authenticationSwitch.isChecked

        if (binding.authenticationSwitch.isChecked) {
            presenter.unpairDevice()
        } else {
            presenter.startPairing()
        }
    }

    // swallows drag gestures on the switch
    private fun isMoveEvent(v: View, event: MotionEvent): Boolean {
        // Other actions return false, so taps still reach onToggleClicked.
        return (event.actionMasked == MotionEvent.ACTION_MOVE)
    }

    /**
     * Shows the switch checked but locked, because the pairing belongs to another device, and
     * lists that device's description; the offline-code action is hidden and its listener removed.
     */
    private fun showPairedElsewhere(pairedDeviceInfo: PairedDeviceInfo?) {
        binding.useAuthenticatorLabel.setTextColor(ContextCompat.getColor(hostContext, R.color.text_primary))
        binding.authenticationSwitch.setEnabled(false)
        binding.authenticationSwitch.setChecked(true)
        binding.deviceActStatus.setVisibility(View.VISIBLE)
        binding.deviceActStatus.setText(getString(R.string.two_fa_stat_another_device_activated))
        binding.deviceActStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.two_fa_disabled))
        binding.deviceActStatusDesc.setText(getString(R.string.two_fa_status_another_device_activated_desc))
        binding.containerPairedDevice.setVisibility(View.VISIBLE)
        binding.pairedDeviceDesc.setText(pairedDeviceInfo?.description)
        binding.containerOfflineCode.setVisibility(View.GONE)
        binding.generateOfflineCode.setOnClickListener(null)
    }

    /**
     * Locks the switch unchecked because this device is paired for a different user.
     */
    private fun showPairedToAnotherUser() {
        binding.useAuthenticatorLabel.setTextColor(ContextCompat.getColor(hostContext, R.color.text_primary))
        binding.authenticationSwitch.setEnabled(false)
        binding.authenticationSwitch.setChecked(false)
        binding.deviceActStatus.setVisibility(View.VISIBLE)
        binding.deviceActStatus.setText(getString(R.string.two_fa_stat_another_user_activated_this_device))
        binding.deviceActStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.two_fa_disabled))
        binding.deviceActStatusDesc.setText(getString(R.string.two_fa_status_another_user_activated_desc))
        binding.containerPairedDevice.setVisibility(View.GONE)
        binding.containerOfflineCode.setVisibility(View.GONE)
        binding.generateOfflineCode.setOnClickListener(null)
    }

    /**
     * The only layout besides showEnabled that leaves the switch enabled, so the user can start
     * pairing from here.
     */
    private fun showUnpaired() {
        binding.useAuthenticatorLabel.setTextColor(ContextCompat.getColor(hostContext, R.color.text_primary))
        binding.authenticationSwitch.setEnabled(true)
        binding.authenticationSwitch.setChecked(false)
        binding.deviceActStatus.setVisibility(View.INVISIBLE)
        binding.deviceActStatusDesc.setText(getString(R.string.two_fa_status_device_unpaired_desc))
        binding.containerPairedDevice.setVisibility(View.GONE)
        binding.containerOfflineCode.setVisibility(View.GONE)
        binding.generateOfflineCode.setOnClickListener(null)
    }

    /**
     * Besides the checked, usable switch, this is the only layout that shows the offline-code
     * container and attaches its click listener.
     */
    private fun showEnabled() {
        binding.useAuthenticatorLabel.setTextColor(ContextCompat.getColor(hostContext, R.color.text_primary))
        binding.authenticationSwitch.setChecked(true)
        binding.authenticationSwitch.setEnabled(true)
        binding.deviceActStatus.setVisibility(View.VISIBLE)
        binding.deviceActStatus.setText(getString(R.string.two_fa_stat_device_activated))
        binding.deviceActStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.two_fa_enabled))
        binding.deviceActStatusDesc.setText(getString(R.string.two_fa_status_device_activated_desc))
        binding.containerPairedDevice.setVisibility(View.GONE)
        binding.containerOfflineCode.setVisibility(View.VISIBLE)
        binding.generateOfflineCode.setOnClickListener(View.OnClickListener { v -> onDisableClicked(v) })
    }

    private fun onDisableClicked(view: View) {
        // A null or empty stored secret leaves the tap with no effect.
        if (!TextUtils.isEmpty(presenter.storedSecret)) showTokenRequestDialog()
    }

    private fun showTokenRequestDialog() {
        val dialog = TwoFactorCodeDialogFragment()

        // The Intent is used only to build an extras Bundle carrying 2fa_success set to false; the
        // dialog cannot be dismissed by back or outside taps.
        val tData = Intent()
        tData.putExtra("2fa_success", false)
        dialog.setArguments(tData.extras)
        dialog.isCancelable = false

        // If the fragment has no activity, the dialog is silently not shown.
        activity?.supportFragmentManager?.let {
            dialog.show(it, "token_request")
        }
    }

    override fun createPresenter(): Presenter {
        return presenter
    }

    val isAvailable: Boolean get() = true

    override fun showErrorMessage(message: String) {
        // Brings the switch back if a pair or unpair request was pending, so the user can retry.
        if (binding.progressBarSwitch.visibility == View.VISIBLE) {
            binding.progressBarSwitch.visibility = View.INVISIBLE
            binding.authenticationSwitch.visibility = View.VISIBLE
        }

        activity?.supportFragmentManager?.let {
            AlertDialogFragment.newTitledMessage("Error", message).show(it, "two_fa_error")
        }
    }

    /**
     * Sets the unpaired layout and, in config-as-model mode, reports two_fa_enabled false to the
     * launching activity.
     */
    override fun showLoading() {
        binding.progressBarSwitch.visibility = View.INVISIBLE
        binding.authenticationSwitch.visibility = View.VISIBLE
        showUnpaired()

        // return the status to the launching activity
        if (configAsModel) {
            val data = Intent()
            data.putExtra("two_fa_enabled", false)
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
    }

    override fun showPairedDevices(
        status: TwoFactorAuthPresenter.PairingStatus,
        pairedDeviceInfoList: List<PairedDeviceInfo>
    ) {
        // Only the first paired entry matters; later paired entries are ignored.
        val pairedDeviceInfo = findPairedDevice(pairedDeviceInfoList)
        when (status) {
            // Example: status ENABLED with a paired entry whose deviceId differs from
            // presenter.getDeviceId() shows the paired-elsewhere layout; matching ids with an
            // empty stored secret means the local secret is gone, so the screen shows unpaired and
            // asks the presenter to unpair.
            TwoFactorAuthPresenter.PairingStatus.ENABLED -> if (isDifferentDevice(pairedDeviceInfo?.deviceId)) showPairedElsewhere(
                pairedDeviceInfo
            )
            else {
                if (TextUtils.isEmpty(presenter.storedSecret)) {
                    showUnpaired()
                    presenter.unpairDevice()
                } else {
                    showEnabled()
                }
            }
            // These statuses throw NotImplementedError, so the progress bar and listeners below are
            // not set up for them.
            TwoFactorAuthPresenter.PairingStatus.USER_PAIRED_ANOTHER_DEVICE -> throw NotImplementedError()
            TwoFactorAuthPresenter.PairingStatus.ANOTHER_USER_HAS_PAIRED_DEVICE -> throw NotImplementedError()
            // With no stored secret the device is plainly unpaired; with a secret but a status
            // that is not ENABLED, the presenter's isUserPaired decides whether local preferences
            // are cleared or the other-user layout is shown.
            TwoFactorAuthPresenter.PairingStatus.UNKNOWN, TwoFactorAuthPresenter.PairingStatus.DISABLED, TwoFactorAuthPresenter.PairingStatus.RECOMMENDED, TwoFactorAuthPresenter.PairingStatus.REQUIRED -> if (TextUtils.isEmpty(
                    presenter.storedSecret
                )
            ) showUnpaired()
            else {
                if (presenter.isUserPaired) {
                    presenter.clearPreferences()
                    showUnpaired()
                } else {
                    showPairedToAnotherUser()
                }
            }
        }

        // These run after every non-throwing branch, so the listeners are attached fresh on each
        // status update.
        binding.progressBar.visibility = View.GONE
        binding.twoFaConfigContainer.visibility = View.VISIBLE
        binding.authenticationSwitch.setOnClickListener { v -> this@TwoFaFragment.onToggleClicked(v) }
        binding.authenticationSwitch.setOnTouchListener { v, event ->
            this@TwoFaFragment.isMoveEvent(
                v,
                event
            )
        }
    }

    override fun hideLoading() {
        // Mirror of showLoading: the request finished as enabled, so the switch is restored
        // checked and, in config-as-model mode, two_fa_enabled true is returned.
        binding.authenticationSwitch.isChecked = true
        binding.authenticationSwitch.visibility = View.VISIBLE
        binding.progressBarSwitch.visibility = View.INVISIBLE
        showEnabled()

        // return the status to the launching activity
        if (configAsModel) {
            val data = Intent()
            data.putExtra("two_fa_enabled", true)
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
    }
}
