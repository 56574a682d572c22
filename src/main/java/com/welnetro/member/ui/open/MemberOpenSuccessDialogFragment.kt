/*
 * Shows a congratulation dialog for a newly opened membership category, loading the category's
 * photo and naming it in the message. Dismissing the dialog also closes the host activity. Callers
 * create the dialog through newInstance, which stores the category in the arguments so it survives
 * fragment recreation.
 */
package com.welnetro.member.ui.open

import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.welnetro.core.utils.ImageUtils
import com.welnetro.member.R
import com.welnetro.member.model.Member

class MemberOpenSuccessDialogFragment : DialogFragment() {

    companion object {

        private const val ARGS_CATEGORY = "args_category"

        /**
         * Puts the category in the arguments Bundle as a Parcelable, and onCreateView reads it
         * back under the same key.
         */
        fun newInstance(category: Member.Category): MemberOpenSuccessDialogFragment {
            return MemberOpenSuccessDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_CATEGORY, category)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the dialog title and applies the module's dialog style before the view is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MemberTitleDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // arguments is non-null whenever newInstance built the fragment.
        val memberCategory = arguments!!.getParcelable<Member.Category>(ARGS_CATEGORY)
        val view = layoutInflater.inflate(R.layout.member_open_success_dialog_fragment, null, false)
        val image = view.findViewById<ImageView>(R.id.image)
        ImageUtils.load(image, memberCategory.photo)
        val member = view.findViewById<AppCompatTextView>(R.id.member)
        member.text = getString(R.string.member_open_congratulation, memberCategory.name)
        return view
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // Every dismissal of the dialog also finishes the activity hosting it.
        activity?.finish()
    }
}
