/*
 * Identifies incoming callers and shows a draggable Compose card over other apps while the phone
 * rings, removing it once the call is answered or ends. onScreenCall looks up the number's caller
 * identification, keeps the call details in pendingCall for identified callers, and lets every
 * call through with a default response. A call-state listener, registered in onCreate, sends each
 * state change to handleCallState. On ringing, handleCallState looks the caller up again and adds
 * the overlay. On answer or idle it calls removeOverlay, which clears pendingCall and unregisters
 * the listener, so no further states arrive until onCreate runs again.
 */
package au.com.dorrafen.compose.ui.callerid

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.telecom.Call
import android.telecom.CallScreeningService
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import au.com.dorrafen.compose.domain.viewmodel.callerid.DisplayOptions
import au.com.dorrafen.docservices.models.card.CallerIdentification
import callerid.CallerIdPrefs
import overlay.CallerIdCard
import overlay.ViewOwner
import permissions.PermissionHelper
import app.theme.LEAPTheme
import app.docs.util.CallerIdHelper

class LeapCallScreeningService : CallScreeningService() {

    /**
     * Starts as IDLE, so an initial IDLE report is dropped by the equality check in
     * handleCallState.
     */
    private var lastCallState: Int = TelephonyManager.CALL_STATE_IDLE
    /**
     * Used on API S and above. As an inner class it forwards each state to this service's
     * handleCallState.
     */
    private val callStateCallback: ConfirmationDismissAction = ConfirmationDismissAction()
    /**
     * Listener used below API S; the number argument is ignored and only the state is handled.
     */
    private val phoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            handleCallState(state)
        }
    }

    private var overlayView: ComposeView? = null
    /**
     * Set only by onScreenCall for callers with an identification, read on RINGING and cleared in
     * removeOverlay.
     */
    private var pendingCall: Call.Details? = null

    // Lets the user drag the overlay around the screen
    private class DragTouchListener(
        private val params: WindowManager.LayoutParams,
        private val manager:WindowManager?,
        private val view: ComposeView
    ): View.OnTouchListener {
        /**
         * Window position and raw screen coordinates captured at ACTION_DOWN, used as the base for
         * each move.
         */
        private var initialX = 0
        private var initialY = 0
        private var touchX = 0f
        private var touchY = 0f
        /**
         * Moves the window by the finger's offset from the down point, e.g. params.x 100 with down
         * at rawX 300 and a move to rawX 350 gives params.x 150.
         */
        override fun onTouch(
            v: View,
            event: MotionEvent
        ): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = params.x
                    initialY = params.y
                    touchX = event.rawX
                    touchY = event.rawY
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    params.x = (initialX + (event.rawX - touchX)).toInt()
                    params.y = (initialY + (event.rawY - touchY)).toInt()
                    manager?.updateViewLayout(view, params)
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    // Every ACTION_UP counts as a click, including the end of a drag.
                    view.performClick()
                    return true
                }
            }
            // Other actions, such as cancel, are left unconsumed.
            return false
        }
    }

    private fun showCallerIdOverlay(callDetails: Call.Details, callerIdentification: CallerIdentification) {
        Log.d(LeapCallScreeningService::class.java.name, "Display Leap CallerId ${callerIdentification.displayName}")

        val manager = applicationContext.getSystemService(WINDOW_SERVICE) as? WindowManager
        // Full-width window that wraps its height and sits above other apps. FLAG_NOT_FOCUSABLE
        // leaves input focus with the windows below, and FLAG_SHOW_WHEN_LOCKED lets the card show
        // over the lock screen.
        @Suppress("DEPRECATION")
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        val context: Context = this.applicationContext
        val view = ComposeView(context)
        view.setOnTouchListener(DragTouchListener(params, manager, view))

        // Outside an activity, the ComposeView needs lifecycle and saved-state owners in its view
        // tree before content is set. The owner restores empty state first and is then moved to
        // CREATED.
        val lifecycleOwner = ViewOwner()
        lifecycleOwner.performRestore(null)
        lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

        view.setViewTreeLifecycleOwner(lifecycleOwner)
        view.setViewTreeSavedStateRegistryOwner(lifecycleOwner)

        val displayOptions = CallerIdPrefs.getDisplayOptions(this)
        // The SHORT_NAME_DESC option prefers displayName, and any other option prefers
        // displayNameLong. A null name falls back to displayNameLong, then to the system's caller
        // display name, then to an empty string.
        val displayName: String = (if (displayOptions == DisplayOptions.SHORT_NAME_DESC) {
            callerIdentification.displayName
        } else {
            callerIdentification.displayNameLong
        }) ?: callerIdentification.displayNameLong ?: callDetails.callerDisplayName ?: ""
        // Matter descriptions are built only for the short-name display option; otherwise the card
        // gets null.
        val matters: String? = if (displayOptions == DisplayOptions.SHORT_NAME_DESC) {
            CallerIdHelper.describeMatters(callerIdentification)
        } else null

        view.setContent {
            LEAPTheme {
                val isNightMode =  isNightMode()
                // Dismissing from the card goes through removeOverlay, so it also clears
                // pendingCall and stops call-state updates.
                val dismiss: () -> Unit = {
                    removeOverlay()
                }
                CallerIdCard(displayName, matters, isNightMode, dismiss)
            }
        }

        val metrics = view.resources.displayMetrics
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        // Reads the width of the view stored by an earlier show, or 0 when there is none, because
        // overlayView is only reassigned after addView.
        val overlayWidth = overlayView?.width ?: 0

        params.gravity = Gravity.TOP or Gravity.START
        params.x = (screenWidth / 2) - (overlayWidth / 2)
        // Places the top edge a sixth of the way down, e.g. 400 px on a 2400 px high screen.
        params.y = screenHeight / 6
        params.windowAnimations = android.R.style.Animation_Toast

        // If the window manager is unavailable the view is not added, but it is still stored, and
        // removeOverlay's attached check then skips removing it.
        manager?.addView(view, params)
        overlayView = view
    }

    /**
     * Keeps only the night-mode bits of uiMode and compares them with UI_MODE_NIGHT_YES.
     */
    private fun isNightMode() = resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    private fun removeOverlay() {
        val view = overlayView
        // Removes the view only while it is attached. Clearing pendingCall and unregistering
        // happen in every case.
        if (view != null && view.isAttachedToWindow) {
            val manager = applicationContext.getSystemService(WINDOW_SERVICE) as? WindowManager
            manager?.removeView(view)
        }
        pendingCall = null
        unregisterCallStateListener()
    }

    private fun registerCallStateListener() {
        // Without READ_PHONE_STATE no listener is registered, so handleCallState is never called
        // and the overlay never appears.
        if (!PermissionHelper.isGranted(this, Manifest.permission.READ_PHONE_STATE)) {
            return
        }

        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Callbacks run on the main executor, the same thread that adds and removes the view.
            telephonyManager.registerTelephonyCallback(mainExecutor, callStateCallback)
        } else {
            @Suppress("DEPRECATION")
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
    }

    private fun unregisterCallStateListener() {
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyManager.unregisterTelephonyCallback(callStateCallback)
        } else {
            @Suppress("DEPRECATION")
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
    }

    /**
     * Repeated states are ignored. The early returns in the RINGING branch exit before
     * lastCallState is updated, so a later RINGING report is handled again.
     */
    fun handleCallState(state: Int) {
        if (lastCallState == state) return
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                val cd = pendingCall ?: return
                val number = cd.handle?.schemeSpecificPart.orEmpty()
                val callerIdentification = CallerIdHelper.findCallerIdentification(this.applicationContext, number) ?: return
                // The card is shown only if the app may draw overlays; otherwise the ring passes
                // with no card.
                if (Settings.canDrawOverlays(this)) {
                    showCallerIdOverlay(cd, callerIdentification)
                }
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                // Call was answered; remove our popup
                if (lastCallState == TelephonyManager.CALL_STATE_RINGING) {
                    removeOverlay()
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                // Clean up if the call was canceled/dismissed
                removeOverlay()
            }
        }
        // Reached only when no branch returned early.
        lastCallState = state
    }

    override fun onCreate() {
        super.onCreate()
        // Registered once per service creation; removeOverlay is the only place it is
        // unregistered.
        registerCallStateListener()
    }

    /**
     * Every path responds with a default CallResponse, so screening never blocks, rejects or
     * silences a call; the overlay is deferred to the RINGING state.
     */
    override fun onScreenCall(callDetails: Call.Details) {
        // Get incoming number
        val number = callDetails.handle?.schemeSpecificPart ?: run {
            // No number,  let the call through
            respondToCall(callDetails, CallResponse.Builder().build())
            return
        }
        val callerIdentification: CallerIdentification? = CallerIdHelper.findCallerIdentification(this.applicationContext, number)
        // Logs the related-matter count, or null when no identification was found.
        Log.d(LeapCallScreeningService::class.java.name, "onScreenCall: ${callerIdentification?.relatedMattersList?.size}")
        if (callerIdentification == null) {
            // Unknown contact. No overlay, let the call through untouched
            respondToCall(callDetails, CallResponse.Builder().build())
            return
        }

        // Store call details for later (we'll show overlay when ringing starts)
        pendingCall = callDetails

        // Respond immediately so the system continues with default call handling
        respondToCall(callDetails, CallResponse.Builder().build())
    }

    /**
     * Call-state callback for API S and above, sharing handleCallState with the older listener.
     */
    private inner class ConfirmationDismissAction: TelephonyCallback(),  TelephonyCallback.CallStateListener {
        override fun onCallStateChanged(state: Int) {
            handleCallState(state)
        }

    }
}
