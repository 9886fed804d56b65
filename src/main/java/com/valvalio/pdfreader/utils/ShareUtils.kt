/*
 * Builds Android share intents for stored PDF records and opens the system chooser with them.
 * Single files go through createShareIntent, which wraps the path in a FileProvider URI under the
 * "<package>.provider" authority and grants read access to each package that can handle the
 * intent. shareFileList hands a one-item list to shareFile and otherwise builds an
 * ACTION_SEND_MULTIPLE intent itself. Missing files and oversized URI payloads are reported by
 * toast rather than thrown.
 */
package com.valvalio.pdfreader.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.FileProvider
import com.valvalio.pdfreader.R
import com.valvalio.pdfreader.db.PdfPreviewEntity
import java.io.File

object ShareUtils {

    fun shareFile(context: Context, pdfPreviewEntity: PdfPreviewEntity) {
        val file = File(pdfPreviewEntity.path)
        // A missing path ends with a toast and no chooser.
        if (!file.exists()) {
            ToastUtils.showDrawableToast(
                context.getString(R.string.reader_file_not_exist),
                true,
                null
            )
            return
        }
        val intent: Intent = createShareIntent(context, file)
        // A failure to start the chooser is only logged, and the caller gets no signal.
        try {
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.resources.getString(R.string.reader_share)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false for an empty list, an oversized URI total or a launch failure. A single entry
     * always returns true, even when shareFile found no file.
     */
    fun shareFileList(context: Context, arrayList: List<PdfPreviewEntity>): Boolean {
        if (arrayList.isEmpty()) {
            return false
        }
        if (arrayList.size == 1) {
            shareFile(context, arrayList[0])
            return true
        }
        var file: File
        val cmlText = StringBuilder()
        val intent = Intent()
        val imageUris: ArrayList<Uri> = ArrayList()
        val iterator = arrayList.iterator()
        val str: String
        val source = context.resources.getString(R.string.reader2_share_file_title)
        var total = 0
        while (iterator.hasNext()) {
            file = File(iterator.next().path)
            // Missing files are skipped with a toast, so the intent may carry fewer URIs than
            // entries, or none at all.
            if (file.exists()) {
                // The subject lists the names one per line, e.g. "a.pdf\nb.pdf\n".
                cmlText.append(file.name)
                cmlText.append("\n")
                val imageUri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    file
                )
                imageUris.add(imageUri)
            } else {
                ToastUtils.showDrawableToast(
                    context.getString(R.string.reader_file_not_exist) + "->" + file.name,
                    true,
                    null
                )
            }
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.type = "application/pdf"
        str = context.resources.getString(R.string.reader_app_name)
        val phrase = String.format(source, str)
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            cmlText.toString()
        )
        intent.putExtra(
            Intent.EXTRA_TEXT,
            """
     $phrase
     """.trimIndent()
        )
        // Sums the UTF-8 byte length of every URI string. For example, 400 URIs of 200 bytes each
        // give 80000, which reaches the 72880 limit below and cancels the share.
        for (image in imageUris) {
            total += image.toString().toByteArray().size
        }
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
        //分享的 URI 数据总字节数过大时不进行分享
        if (total >= 72880) {
            ToastUtils.showDrawableToast(
                context.resources.getString(R.string.reader_share_too_much_data),
                true,
                null
            )
            return false
        } else {
            return try {
                context.startActivity(
                    Intent.createChooser(
                        intent,
                        context.resources.getString(R.string.reader_share)
                    )
                )
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    fun createShareIntent(context: Context, file: File): Intent {
        val intent = Intent()
        val imageUri =
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //临时赋予读权限给接收方Activity
        //FileProvider模式需要赋予临时权限。
        intent.action = Intent.ACTION_SEND
        intent.type = if (file.name.endsWith(".pdf")) "application/pdf" else "*/*"
        val source = context.resources.getString(R.string.reader2_share_file_title)
        val str = context.resources.getString(R.string.reader_app_name)
        // The title resource is a format string that takes the app name as its argument.
        val phrase = String.format(source, str)
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            file.name
        )
        intent.putExtra(
            Intent.EXTRA_TEXT,
            """
     $phrase
     """.trimIndent()
        )
        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
        // Every package able to handle the share is granted read access explicitly, in addition to
        // the read flag on the intent.
        val resInfoList = context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(
                packageName,
                imageUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        return intent
    }
}
