/*
 * Hosts a voice memo fragment for a matter, optionally opened on a given document folder. onCreate
 * requires the matterEntry extra and places the fragment under a fixed tag, but only on first
 * creation. Both back and up navigation look the fragment up by that tag and finish only when its
 * own onBackPressed agrees.
 */
package au.com.dorrafen.leapdoc.view.activity.matter

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.os.PersistableBundle
import android.util.Log
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterEntry
import org.parceler.Parcels
import app.fields.VoiceMemoFragment

class VoiceMemoActivity : MatterBaseActivity() {
    /**
     * The same value is used when the fragment is placed and when it is looked up, so the two must
     * stay identical.
     */
    private val fragmentTag: String = "VoiceMemoActivity"
    private fun findVoiceMemoFragment(): VoiceMemoFragment? {
        return supportFragmentManager.findFragmentByTag(fragmentTag) as VoiceMemoFragment?
    }

    fun setActionBarTitle(fileName: String) {
        supportActionBar?.setTitle(fileName)
        supportActionBar?.setSubtitle(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * super is not called, so a system back press cannot finish the activity without the
     * fragment's approval.
     */
    override fun onBackPressed() {
        onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_memo)

        val title = this.getString(R.string.voice_memo)
        setActionBarTitle(title)

        val movedMatter = Parcels.unwrap<MatterEntry>(intent?.extras?.getParcelable<Parcelable>("matterEntry"))
        val initialFolderId = intent?.extras?.getString("document_folder_id", null)
        // Throws if the matterEntry extra is absent.
        val matter = movedMatter!!
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.primary, theme)))
        // On recreation the restored fragment stays in place, keeping the same tag so the lookup
        // still finds it.
        if (savedInstanceState == null) {
            val fragment = VoiceMemoFragment.newInstance(matter, initialFolderId)
            supportFragmentManager.beginTransaction().replace(R.id.fragment_voice_memo, fragment, fragmentTag).commit()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        Log.d("VoiceMemoFragment", "Fragment state >>> onRestoreInstanceState")
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        Log.d("VoiceMemoFragment", "Fragment state >>> onSaveInstanceState")
    }

    override fun onSupportNavigateUp(): Boolean {
        val fragment: VoiceMemoFragment? = findVoiceMemoFragment()
        // Only close the screen when the fragment agrees to leave
        return if (fragment != null && fragment.onBackPressed()) {
            finish()
            true
        } else {
            // This branch is also taken when no fragment is found under the tag, so the screen
            // stays open in that case too.
            false
        }
    }
}
