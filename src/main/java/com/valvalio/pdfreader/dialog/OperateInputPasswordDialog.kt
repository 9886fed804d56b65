/*
 * Asks for the passwords of one or more PDF documents, one at a time, and checks each against its
 * file before moving to the next. show puts the documents in the arguments and stores the
 * callback. initView reads the documents back and shows the first one. Each confirm either records
 * the password and advances, or plays the wrong-password animation. When every document has a
 * verified password, the collected map goes to the callback and the dialog closes.
 */
package com.valvalio.pdfreader.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.DialogOperateInputPasswordBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.utils.AnimatorHelper
import com.valvalio.pdfreader.utils.KeyboardUtils
import com.valvalio.pdfreader.utils.PdfFileUtils
import java.io.File

class OperateInputPasswordDialog:WarningDialog() {
    private lateinit var binding: DialogOperateInputPasswordBinding

    /**
     * Index into documents of the one being checked, which also equals how many documents are
     * already verified.
     */
    private var validateIdx = 0

    /**
     * Set from the arguments in initView; the other methods assume initView has already run.
     */
    private lateinit var documents:Array<PdfPreviewEntity>
    private lateinit var currentDoc:PdfPreviewEntity
    /**
     * Starts true to match the masking transformation that initView applies.
     */
    private var isHiddenPassword = true
    /**
     * Verified passwords keyed by document, filled in validation order and handed to
     * passwordsAction once all are done.
     */
    private val passwords = mutableMapOf<PdfPreviewEntity,String>()
    private var passwordsAction:((Map<PdfPreviewEntity,String>)->Unit)? = null

    override fun initView() {
        super.initView()
        // If the array is missing, dismiss and return before the lateinit documents is ever read.
        requireArguments().getParcelableArray(TAG).let {
            if(it!=null){
                @Suppress("UNCHECKED_CAST")
                this.documents = it as Array<PdfPreviewEntity>
            }else{
                dismiss()
                return
            }
        }

        binding.decTv.text = requireContext().getString(R.string.reader_enter_the_password_to_open_the_pdf)
        binding.etName.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.etName.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.ivEye.setImageResource(R.drawable.ic_merge_dialog_eye_off)

        // Swaps between masked and plain text; the flag flips after the swap, so the branch
        // reflects the state before the click.
        binding.ivEye.setOnClickListener {
            if (isHiddenPassword) {
                // hiddenPassword = true; show the password
                binding.ivEye.setImageResource(R.drawable.ic_merge_dialog_eye)
                binding.etName.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etName.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivEye.setImageResource(R.drawable.ic_merge_dialog_eye_off)
            }
            // move the cursor to the end
            binding.etName.setSelection(binding.etName.text.length)
            isHiddenPassword = !isHiddenPassword
        }

        binding.etName.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any edit hides the wrong-password row that playAnimation shows.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.wrongLl.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Shows the total number of documents, not the number remaining.
        binding.fileNumbers.text = documents.size.toString()
        binding.tvTitleInvilidate.text = getString(R.string.reader_password_required)

        // validateIdx is 0 here, so the first document is shown; an empty array passes the null
        // check but would throw at this index.
        currentDoc = documents[validateIdx]
        binding.decTv.text = makeFileName(currentDoc.name)

        binding.etName.requestFocus()
        // Opens the soft keyboard for the password field that was just focused.
        KeyboardUtils.showKeyboard(requireDialog().window!!)


    }

    override fun getTitle(): String = requireContext().getString(R.string.reader_enter_password)

    override fun getContentLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogOperateInputPasswordBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * Checks the trimmed input against the current document's file. With two documents, the first
     * success moves validateIdx to 1 and shows the second document; the second success moves it to
     * 2, which fires the callback and dismisses.
     */
    override fun onConfirmClicked() {

        binding.etName.text.toString().trim().let {
            if(PdfFileUtils.isPdfPasswordCorrect(requireContext(),File(currentDoc.path),it)) {
                passwords[currentDoc] = it
                validateIdx++
                if(validateIdx<documents.size){
                    currentDoc = documents[validateIdx]
                    binding.decTv.text = makeFileName(currentDoc.name)

                    // Clearing the field triggers onTextChanged, which also hides any leftover
                    // wrong-password row.
                    binding.etName.setText("")
                }else{
                    // Hands over the map itself, holding one entry per verified document.
                    passwordsAction?.invoke(passwords)
                    dismiss()
                }
            }else{
                // The index does not move, so the same document is asked for again.
                playAnimation()
            }
        }
    }
    /**
     * The error row stays visible until the next edit in the password field hides it.
     */
    private fun playAnimation(){
        binding.wrongLl.visibility = View.VISIBLE
        AnimatorHelper.getAnimator(binding.wrongLl).start()
    }

    /**
     * Inserts the name plus ".PDF" into the format string and makes it bold, black and sans-serif.
     * The span covers the name plus ".PDF" where it stands in the formatted text.
     */
    private fun makeFileName(str:String):CharSequence {
        val tmpStr = TextUtils.concat(str,".PDF")
        val pattern = requireContext().getString(R.string.reader_password_required_des)
        val string = String.format(pattern,tmpStr)
        // If the name is "report", tmpStr is "report.PDF" with length 10; found at index 12, the
        // spans cover 12 to 22. If the text is not found, the -1 index makes setSpan throw.
        val startIdx = string.indexOf(tmpStr.toString())
        return SpannableString(string).apply {
            setSpan(
                TypefaceSpan("sans-serif"),
                startIdx,
                startIdx+tmpStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                startIdx,
                startIdx+tmpStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.BLACK),
                startIdx,
                startIdx+tmpStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun getIcon(): Int = R.drawable.ic_merge_lockoff
    override fun showTitle():Boolean = false
    companion object{
        /**
         * Serves both as the fragment tag and as the bundle key for the document array.
         */
        private const val TAG = "OperateInputPasswordDia"
        /**
         * The arguments are set before show, so initView finds the documents; the callback is kept
         * only in a field.
         */
        fun show(fm:FragmentManager,document:Array<PdfPreviewEntity>,action: (Map<PdfPreviewEntity, String>) -> Unit):OperateInputPasswordDialog{
            val dialog = OperateInputPasswordDialog()
            val bundle = Bundle().apply {
                putParcelableArray(TAG,document)
            }
            dialog.arguments = bundle
            dialog.passwordsAction = action

            dialog.show(fm, TAG)
            return dialog
        }
    }
}
