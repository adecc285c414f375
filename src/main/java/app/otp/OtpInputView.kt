/*
 * A six-box one-time-code entry view. Each box has a text watcher that moves focus forward once
 * the box holds one character, and boxes 2 to 6 have a delete-key listener that clears the
 * previous box and focuses it. Focus is steered by focusOtpField, which leaves only one box
 * focusable in touch mode; each transition calls it before requestFocus. When the sixth box gets a
 * character and all six boxes are non-empty, the joined text goes to enterOtpListener. The host
 * can also show a shake-and-fade error and swap the boxes for a progress bar while loading.
 */
package app.otp

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import au.com.dorrafen.R

class OtpInputView : RelativeLayout {
  var sessionId: String? = null
  private var errorText: TextView? = null
  private var otpField1: EditText? = null
  private var otpField2: EditText? = null
  private var otpField3: EditText? = null
  private var otpField4: EditText? = null
  private var otpField5: EditText? = null
  private var otpField6: EditText? = null
  private var progressBar: ProgressBar? = null
  private var otpContainer: LinearLayout? = null
  /**
   * Receives the joined code; while it is null, a completed entry is dropped without notice.
   */
  var enterOtpListener: OtpListener? = null

  /**
   * The whole view is built here, and no constructor taking an attribute set is declared.
   */
  constructor(context: Context?) : super(context) {
    initViews(context)
  }

  private fun initViews(context: Context?) {
    // With a null context the safe call yields null and the non-null cast throws, so a context is
    // required.
    val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // With attachToRoot true, inflate returns this view itself, so every lookup below searches the
    // inflated children.
    val rootView: View = inflater.inflate(R.layout.view_enter_otp, this, true)
    errorText = rootView.findViewById(R.id.tv_two_fa_dialog_error)
    otpField1 = rootView.findViewById(R.id.et_otp_1)
    if (otpField1 != null) {
      // Each box gets its own watcher bound to that box, so the watcher can pick its branch from
      // the box's id.
      otpField1!!.addTextChangedListener(OtpTextWatcher(otpField1!!, rootView))
    }
    otpField2 = rootView.findViewById(R.id.et_otp_2)
    if (otpField2 != null) {
      otpField2!!.addTextChangedListener(OtpTextWatcher(otpField2!!, rootView))
    }
    if (otpField2 != null) {
      // A delete-key down on box 2 clears box 1 and moves focus there, whether or not box 2 still
      // holds a digit. focusOtpField runs first because a box that is not focusable in touch mode
      // can refuse requestFocus. Clearing box 1 also fires box 1's watcher with empty text, which
      // refocuses box 1 and hides the error text. Returning false lets the EditText handle the key
      // as well.
      otpField2!!.setOnKeyListener { view, keyCode, keyEvent ->
        if ((keyCode == KeyEvent.KEYCODE_DEL)
          && (keyEvent.action == KeyEvent.ACTION_DOWN)
        ) {
          focusOtpField(R.id.et_otp_1)
          otpField1?.setText("")
          otpField1?.requestFocus()
        }
        false
      }
    }

    otpField3 = rootView.findViewById(R.id.et_otp_3)
    if (otpField3 != null) {
      otpField3!!.addTextChangedListener(OtpTextWatcher(otpField3!!, rootView))
    }
    if (otpField3 != null) {
      // Same step back as for box 2: delete on box 3 clears box 2 and focuses it.
      otpField3!!.setOnKeyListener { view, keyCode, keyEvent ->
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN) {
          focusOtpField(R.id.et_otp_2)
          otpField2?.setText("")
          otpField2?.requestFocus()
        }
        false
      }
    }

    otpField4 = rootView.findViewById(R.id.et_otp_4)
    if (otpField4 != null) {
      otpField4!!.addTextChangedListener(OtpTextWatcher(otpField4!!, rootView))
    }
    if (otpField4 != null) {
      otpField4!!.setOnKeyListener { view, keyCode, keyEvent ->
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN) {
          focusOtpField(R.id.et_otp_3)
          otpField3?.setText("")
          otpField3?.requestFocus()
        }

        false
      }
    }

    otpField5 = rootView.findViewById(R.id.et_otp_5)
    if (otpField5 != null) {
      otpField5!!.addTextChangedListener(OtpTextWatcher(otpField5!!, rootView))
    }
    if (otpField5 != null) {
      // focusOtpField(R.id.et_otp_1) at the end of initViews resets this flag, so after setup box
      // 5 is not focusable by touch.
      otpField5!!.isFocusableInTouchMode = true
    }
    if (otpField5 != null) {
      otpField5!!.setOnKeyListener { view, keyCode, keyEvent ->
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN) {
          focusOtpField(R.id.et_otp_4)
          otpField4?.setText("")
          otpField4?.requestFocus()
        }
        false
      }
    }

    otpField6 = rootView.findViewById(R.id.et_otp_6)
    if (otpField6 != null) {
      otpField6!!.addTextChangedListener(OtpTextWatcher(otpField6!!, rootView))
    }
    if (otpField6 != null) {
      otpField6!!.setOnKeyListener { view, keyCode, keyEvent ->
        if ((keyCode == KeyEvent.KEYCODE_DEL)
          && (keyEvent.action == KeyEvent.ACTION_DOWN)
        ) {
          focusOtpField(R.id.et_otp_5)
          otpField5?.setText("")
          otpField5?.requestFocus()
        }
        false
      }
    }

    progressBar = rootView.findViewById(R.id.otp_progress_bar)
    otpContainer = rootView.findViewById<LinearLayout>(R.id.ll_otp_edittexts)
    // At start only box 1 accepts focus in touch mode, so a tap on the row cannot land in a later
    // box.
    focusOtpField(R.id.et_otp_1)
    // The error text stays hidden until showErrorShake makes it visible.
    if (errorText != null) {
      errorText!!.visibility = GONE
    }
  }

  /*
     Focus OTP Field
     */
  fun focusOtpField(otpField: Int) {
    // All six boxes lose touch-mode focusability first. Then only the box whose id matches regains
    // it; an id outside the six leaves none focusable by touch. Example:
    // focusOtpField(R.id.et_otp_3) leaves only box 3 tappable.
    if (otpField1 != null) {
      otpField1!!.isFocusableInTouchMode = false
    }
    if (otpField2 != null) {
      otpField2!!.isFocusableInTouchMode = false
    }
    if (otpField3 != null) {
      otpField3!!.isFocusableInTouchMode = false
    }
    if (otpField4 != null) {
      otpField4!!.isFocusableInTouchMode = false
    }
    if (otpField5 != null) {
      otpField5!!.isFocusableInTouchMode = false
    }
    if (otpField6 != null) {
      otpField6!!.isFocusableInTouchMode = false
    }

    when (otpField) {
      R.id.et_otp_1 -> if (otpField1 != null) {
        otpField1!!.isFocusableInTouchMode = true
      }

      R.id.et_otp_2 -> if (otpField2 != null) {
        otpField2!!.isFocusableInTouchMode = true
      }

      R.id.et_otp_3 -> if (otpField3 != null) {
        otpField3!!.isFocusableInTouchMode = true
      }

      R.id.et_otp_4 -> if (otpField4 != null) {
        otpField4!!.isFocusableInTouchMode = true
      }

      R.id.et_otp_5 -> if (otpField5 != null) {
        otpField5!!.isFocusableInTouchMode = true
      }

      R.id.et_otp_6 -> if (otpField6 != null) {
        otpField6!!.isFocusableInTouchMode = true
      }
    }
  }

  fun showErrorShake() {
    // The durations set here replace whatever the animation resources declare: the box row shakes
    // for 700 ms while the error text is shown and fades over 2500 ms. The next text change in any
    // box hides the error text again.
    val shake: Animation = AnimationUtils.loadAnimation(context, R.anim.shake)
    shake.duration = 700
    otpContainer?.startAnimation(shake)

    errorText?.visibility = VISIBLE
    val fadeOut: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
    fadeOut.duration = 2500
    errorText?.startAnimation(fadeOut)
  }

  /**
   * Show/Hide Loading
   */
  fun setLoading(isLoading: Boolean) {
    // INVISIBLE keeps each view's space in the layout, so swapping the boxes and the progress bar
    // does not shift surrounding views.
    if (isLoading) {
      otpContainer?.visibility = INVISIBLE
      progressBar?.visibility = VISIBLE
    } else {
      otpContainer?.visibility = VISIBLE
      progressBar?.visibility = INVISIBLE
    }
  }

  /**
   * currentView is the box this watcher serves, and its id selects the branch. parentView is the
   * inflated root used to read all six boxes.
   */
  inner class OtpTextWatcher(private val currentView: View, private val parentView: View) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      // Every change, including clearing a box, first makes the changed box the only
      // touch-focusable one and hides the error text.
      val otpField = currentView.id
      focusOtpField(otpField)

      val twoFaDialogError = errorText
      twoFaDialogError?.visibility = GONE

      when (otpField) {
        // Focus advances only when the box holds exactly one character. An emptied box, or any
        // other length such as a multi-character paste, leaves focus where it is.
        R.id.et_otp_1 -> if (s != null && s.length == 1) {
          focusOtpField(R.id.et_otp_2)
          otpField2?.requestFocus()
        }

        R.id.et_otp_2 -> if (s != null && s.length == 1) {
          focusOtpField(R.id.et_otp_3)
          otpField3?.requestFocus()
        }

        R.id.et_otp_3 -> if (s != null && s.length == 1) {
          focusOtpField(R.id.et_otp_4)
          otpField4?.requestFocus()
        }

        R.id.et_otp_4 -> if (s != null && s.length == 1) {
          focusOtpField(R.id.et_otp_5)
          otpField5?.requestFocus()
        }

        R.id.et_otp_5 -> if (s != null && s.length == 1) {
          focusOtpField(R.id.et_otp_6)
          otpField6?.requestFocus()
        }

        // The last box submits only if no box is empty. Example: boxes holding "1" to "6" give
        // onOtpEntered("123456"). Deleting and retyping box 6 submits again.
        R.id.et_otp_6 -> if (s != null && s.length == 1) {
          if (isOtpFilled()) {
            // Capture OTP and submit it
            enterOtpListener?.onOtpEntered(concatOtp)
          }
        }
      }
    }

    private fun isOtpFilled(): Boolean {
      // Boxes are looked up again by id through parentView rather than through the cached fields.
      // A missing id makes the cast throw.
      val partOtp1 = (parentView.findViewById<View>(R.id.et_otp_1) as EditText).text.toString()
      val partOtp2 = (parentView.findViewById<View>(R.id.et_otp_2) as EditText).text.toString()
      val partOtp3 = (parentView.findViewById<View>(R.id.et_otp_3) as EditText).text.toString()
      val partOtp4 = (parentView.findViewById<View>(R.id.et_otp_4) as EditText).text.toString()
      val partOtp5 = (parentView.findViewById<View>(R.id.et_otp_5) as EditText).text.toString()
      val partOtp6 = (parentView.findViewById<View>(R.id.et_otp_6) as EditText).text.toString()
      return !TextUtils.isEmpty(partOtp1) && !TextUtils.isEmpty(partOtp2) && !TextUtils.isEmpty(
        partOtp3
      ) && !TextUtils.isEmpty(partOtp4) && !TextUtils.isEmpty(partOtp5) && !TextUtils.isEmpty(
        partOtp6
      )
    }

    /**
     * Recomputed on every read by joining the six boxes in order with no separator, so each box
     * contributes its full text.
     */
    private val concatOtp: String
      get() {
        val partOtp1 = (parentView.findViewById<View>(R.id.et_otp_1) as EditText).text.toString()
        val partOtp2 =
          (parentView.findViewById<View>(R.id.et_otp_2) as EditText).text.toString()
        val partOtp3 =
          (parentView.findViewById<View>(R.id.et_otp_3) as EditText).text.toString()
        val partOtp4 =
          (parentView.findViewById<View>(R.id.et_otp_4) as EditText).text.toString()
        val partOtp5 =
          (parentView.findViewById<View>(R.id.et_otp_5) as EditText).text.toString()
        val partOtp6 =
          (parentView.findViewById<View>(R.id.et_otp_6) as EditText).text.toString()
        return partOtp1 + partOtp2 + partOtp3 + partOtp4 + partOtp5 + partOtp6
      }

    override fun afterTextChanged(s: Editable?) {
    }
  }
}
