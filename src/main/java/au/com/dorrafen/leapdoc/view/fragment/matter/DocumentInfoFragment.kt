/*
 * Shows a dialog with five document details, all strings supplied by the caller. newInstance
 * stores them in the fragment's arguments under private keys, and onCreateView reads each back
 * into its TextView, so both sides must use the same key constant.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import au.com.dorrafen.R

class DocumentInfoFragment() : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the returned view is placed by the fragment itself.
        val view =  inflater.inflate(R.layout.fragment_document_info, container, false)
        val fileNameTextView: TextView = view.findViewById(R.id.document_info_filename)
        // An absent argument, or no arguments at all, shows as an empty string rather than
        // failing.
        fileNameTextView.text = arguments?.getString(arg_filename_key) ?: ""
        val fileSizeTextView: TextView = view.findViewById(R.id.document_info_file_size)
        fileSizeTextView.text = arguments?.getString(arg_file_size_key) ?: ""
        val createBy: TextView = view.findViewById(R.id.document_info_creator)
        createBy.text = arguments?.getString(arg_creator_key) ?: ""
        val date: TextView = view.findViewById(R.id.document_info_date)
        date.text = arguments?.getString(arg_create_time_key) ?: ""
        val dateModified: TextView = view.findViewById(R.id.document_info_date_modified)
        dateModified.text = arguments?.getString(arg_modify_time_key) ?: ""
        return view
    }

    companion object factory {
        private const val arg_filename_key = "filename_key"
        private const val arg_file_size_key = "file_size_key"
        private const val arg_creator_key = "creator_key"
        private const val arg_create_time_key = "create_time_key"
        private const val arg_modify_time_key = "modify_time_key"

        /**
         * Values are shown exactly as passed, so sizes and times must arrive already formatted.
         * Keeping them in arguments lets Android restore them when it recreates the dialog.
         */
        fun newInstance(filename: String,
                        fileSize: String,
                        creator: String,
                        createTime: String,
                        modifyTime: String)
                : DocumentInfoFragment
        {
            val fragment = DocumentInfoFragment()
            fragment.arguments = Bundle().apply {
                putString(arg_filename_key, filename)
                putString(arg_file_size_key, fileSize)
                putString(arg_creator_key, creator)
                putString(arg_create_time_key, createTime)
                putString(arg_modify_time_key, modifyTime)
            }
            return fragment
        }
    }

}
