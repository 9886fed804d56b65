/*
 * Shows a PDF's name, path, size, modification time and last-viewed time, read from a
 * PdfPreviewEntity. show() stores the entity as a parcelable in the fragment arguments under TAG,
 * and initView() reads it back under the same key to fill the labels. initView() also picks a
 * SimpleDateFormat pattern from the language of the configuration locale. If the arguments or the
 * entity are missing, the dialog dismisses itself instead of showing empty fields.
 */
package com.valvalio.pdfreader.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.valvalio.baseui.fragments.BaseDialogFragment
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.databinding.LayoutPdfInfoDialogBinding
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.utils.FileUtils

import java.text.SimpleDateFormat
import java.util.Locale

class DetailInfoDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "DetailInfoDialog"
        fun show(fm: FragmentManager, item: PdfPreviewEntity): DetailInfoDialog {
            val dialog = DetailInfoDialog()
            dialog.show(fm, TAG)
            // The key is TAG, the same one initView() uses with getParcelable, so the two must
            // stay in step.
            dialog.arguments = Bundle().apply {
                putParcelable(TAG, item)
            }
            return dialog
        }
    }

    private lateinit var binding: LayoutPdfInfoDialogBinding

    override fun doCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = LayoutPdfInfoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        arguments?.let {
            val item = it.getParcelable<PdfPreviewEntity>(TAG)
            if (item != null) {
                // The labels are set in code rather than only in the layout, so each one shows the
                // string resource for the current locale.
                binding.tvCreateTime.setText(R.string.reader_gallery_last_modified)
                binding.tvLastViewedLabel.setText(R.string.reader_last_viewed)
                binding.tvFileNameLabel.setText(R.string.reader_file_name)
                binding.tvPathLabel.setText(R.string.reader_storage_path)
                binding.tvSizeLabel.setText(R.string.file_size_lower_case)
                binding.tvFileName.text = item.name
                binding.tvFilePath.text = item.path
                binding.tvFileSize.text = FileUtils.formatSize(requireContext(), item.size)
                // This locale drives both the pattern choice below and the language of the month
                // names that SimpleDateFormat prints.
                val locale = requireContext().resources.configuration.locale
                val language = locale.language
                // 设置local.language， 相关标签如下：
                var dateFormatPattern = "HH:mm, MMM d, yyyy"
                // The comparisons are exact string matches against locale.language. A code spelled
                // differently from the ones written here falls back to the default pattern.
                if (language == "fr") {
                    // France
                    // (French)
                    dateFormatPattern = "HH:mm, d MMM yyyy"
                }
                if (language == "it") {
                    // Italy
                    // (Italian)
                    dateFormatPattern = "HH:mm, d MMM yyyy"
                }
                if (language == "de") {
                    // Germany
                    // (German)
                    dateFormatPattern = "HH:mm. d. MMM yyyy"
                }
                if (language == "es") {
                    // Spain (Spanish)
                    dateFormatPattern = "HH:mm d MMM yyyy"
                }
                // The trailing space in this pattern is printed as part of the output.
                if (language == "ko") {
                    // South Korea
                    // (Korean)
                    dateFormatPattern = "yyyy년 M월 d일 HH:mm "
                }
                if (language == "ja") {
                    // Japan (Japanese)
                    dateFormatPattern = "yyyy年M月d日 HH:mm"
                }
                if (language == "th") {
                    // Thailand (Thai)
                    dateFormatPattern = "HH:mm d MMM yyyy"
                }
                if (language == "zh") {
                    // Chinese
                    dateFormatPattern = "yyyy年M月d日 HH:mm"
                }

                if (language == "ar") {
                    // Egypt (Arabic)
                    dateFormatPattern = "HH:mm d MMM، yyyy"
                }
                // Quoted text such as 'г.' or 'de' is printed literally and is not read as a
                // pattern letter.
                if (language == "ru") {
                    // Russia
                    // ( russian)
                    dateFormatPattern = "HH:mm d MMM yyyy 'г.'"
                }
                // Indonesian is matched only as "in". That is the code this comparison expects
                // locale.language to return.
                if (language == "in") {
                    // Indonesia
                    // (Indonesia)
                    dateFormatPattern = "HH:mm, d MMM yyyy"
                }
                if (language == "tr") {
                    // Turkey (Turkish)
                    dateFormatPattern = "HH:mm, dd MMM yyyy"
                }
                // Only the country PT gets the numeric day/month/year form. Any other Portuguese
                // locale, including one with no country, gets the spelled-out "d 'de' MMM 'de'
                // yyyy" form.
                if (language == "pt") {
                    // Portugal / Brazil
                    // (Portuguese)
                    dateFormatPattern = if (locale.country == "PT") {
                        "HH:mm d/MM/yyyy"
                    } else {
                        "HH:mm d 'de' MMM 'de' yyyy"
                    }
                }
                if (language == "el") {
                    // Greece (Greek)
                    dateFormatPattern = "HH:mm d MMM yyyy"
                }

                if (language == "sr") {
                    // Serbia (Serbian)
                    dateFormatPattern = "HH:mm. d. MMM yyyy."
                }
                if (language == "bg") {
                    // Bulgaria (Bulgarian)
                    dateFormatPattern = "HH:mm d.MM.yyyy 'г.'"
                }
                if (language == "uk") {
                    // Ukraine (Ukrainian)
                    dateFormatPattern = "HH:mm d MMM yyyy"
                }

                if (language == "fa") {
                    // Iran
                    // (Persian)
                    dateFormatPattern = "HH:mm d MMM yyyy"
                }
                if (language == "nl") {
                    // Netherlands (Dutch)
                    dateFormatPattern = "HH:mm d MMM yyyy"
                }
                if (language == "pl") {
                    // Poland (Polish)
                    dateFormatPattern = "HH:mm. d.MM.yyyy"
                }
                if (language == "sk") {
                    // Slovakia (Slovak)
                    dateFormatPattern = "HH:mm. d. M. yyyy"
                }
                if (language == "da") {
                    // Denmark(Danish)
                    dateFormatPattern = "HH:mm. d. MMM yyyy"
                }
                if (language == "hu") {
                    // Hungary(Hungarian)
                    dateFormatPattern = "yyyy. MMM d. HH:mm "
                }
                if (language == "ro") {
                    // Romania
                    dateFormatPattern = "HH:mm d MMM yyyy"
                }
                if (language == "my") {
                    // Myanmar (Burmese)
                    dateFormatPattern = "HH:mm d MMM yyyy"
                }
                if (language == "sq") {
                    // Albania (Albanian)
                    dateFormatPattern = "HH:mm d MMM yyyy"
                }
                if (language == "vi") {
                    // Vietnam (Vietnamese)
                    dateFormatPattern = "HH:mm, dd MMM, yyyy"
                }
                if (language == "mk") {
                    // Macedonia
                    // (Macedonian)
                    dateFormatPattern = "HH:mm, d MMM yyyy 'г.'"
                }
                if (language == "hr") {
                    // Croatia (Croatian)
                    dateFormatPattern = "HH:mm. d. MMM yyyy."
                }
                if (language == "hi") {
                    // India (Hindi)
                    dateFormatPattern = "HH:mm d MMM yyyy"
                }

                // Hebrew is matched only as "iw". That is the code this comparison expects
                // locale.language to return.
                if (language == "iw") {
                    // Israel (Hebrew)
                    dateFormatPattern = "HH:mm d MMM yyyy"
                }

                // These branches work the same way as the separate if checks: one assignment per
                // language, and no match keeps the earlier value.
                when (language) {
                    "sv" -> {
                        // Sweden (Swedish)
                        dateFormatPattern = "HH:mm d MMM yyyy"
                    }
                    "ur" -> {
                        // Pakistan (Urdu)
                        dateFormatPattern = "HH:mm d MMM، yyyy"
                    }
                    "cs" -> {
                        // Czech
                        dateFormatPattern = "HH:mm. d. M. yyyy"
                    }
                }
                if (language == "nb") {
                    // Norway (Norwegian (Bokmål))
                    dateFormatPattern = "HH:mm. d. MMM yyyy"
                }
                if (language == "fi") {
                    // Finland (Finnish)
                    dateFormatPattern = "HH:mm. d. MMM yyyy"
                }
                // One formatter, built from the chosen pattern and locale, is shared by both
                // timestamps so they look the same.
                val sdf = SimpleDateFormat(dateFormatPattern, locale)
                // A recent value of 0 means the file has no last-viewed time, so both the label
                // and the value are hidden. Any other value shows them and formats recentDate
                // exactly as stored.
                if (item.recent == 0) {
                    binding.tvLastViewedLabel.visibility = View.GONE
                    binding.fileLastViewed.visibility = View.GONE
                } else {
                    binding.tvLastViewedLabel.visibility = View.VISIBLE
                    binding.fileLastViewed.visibility = View.VISIBLE
                    binding.fileLastViewed.text = sdf.format(item.recentDate)
                }
                // date is multiplied by 1000 before formatting, so it is treated as seconds while
                // recentDate is used unscaled. For example, a date of 1500 becomes 1500000
                // milliseconds.
                binding.fileCreationTime.text = sdf.format(item.date * 1000)
                binding.tvActionOk.setOnClickListener {
                    dismiss()
                }
            } else {
                // If the bundle exists but holds no entity under TAG, the dialog closes. The ?:
                // branch below covers the case where there are no arguments at all.
                dismiss()
            }
        } ?: dismiss()
    }
}
