/*
 * Holds the user's ordered choice of PDF entities and merges them into a single PDF in a "merged"
 * folder. bindPdfEntity, addSelected and removeSelected change the shared selected list and post
 * it to ldSelected. reorderSelected changes the order in place without posting. Passwords given
 * through updatePasswords are looked up by entity during mergeSelected. mergeSelected copies the
 * first file, appends the others with iText's PdfMerger, registers the result with MediaStore and
 * reloads the document list.
 */
package com.valvalio.pdfreader.merge

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valvalio.pdfreader.ReaderApp
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.utils.FileUtils
import com.itextpdf.android.library.util.PdfManipulator
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.utils.PdfMerger
import java.io.File
import java.nio.file.Files
import java.util.Collections

class PdfMergeViewModel : ViewModel() {

    companion object {
        private const val MERGE_DIR = "merged"

        /**
         * Documents-relative folder written into the MediaStore row of each merged file.
         */
        private val RELATIVE_PATH = Environment.DIRECTORY_DOCUMENTS + File.separator + "4Read" + File.separator + MERGE_DIR
        private val mergeRootDir = File(FileUtils.rootFolder(), MERGE_DIR)
        private const val TAG = "PdfMergeViewModel"
    }

    /**
     * The same mutable selected list is posted each time, not a copy, so observers also see later
     * in-place changes such as reorders.
     */
    val ldSelected = MutableLiveData<List<PdfPreviewEntity>>()

    /**
     * Kotlin runs initializers in declaration order, so this runs before selected exists and posts
     * its own empty list instead.
     */
    init {
        mergeRootDir.mkdirs()
        ldSelected.postValue(listOf())
    }

    private val selected = mutableListOf<PdfPreviewEntity>()

    /**
     * Entries are matched by entity equality and are never removed, so a later updatePasswords
     * call only adds or overwrites.
     */
    private val pdfEntityPasswords = mutableMapOf<PdfPreviewEntity, String>()

    fun bindPdfEntity(entity: List<PdfPreviewEntity>) {
        selected.clear()
        selected.addAll(entity)
        ldSelected.postValue(selected)
    }

    fun isSelected(item: PdfPreviewEntity) = selected.contains(item)

    /**
     * Moves one item by adjacent swaps, shifting the items between one step. For example, moving
     * from 1 to 3 swaps (1,2) then (2,3), and moving from 3 to 1 swaps (3,2) then (2,1). Nothing
     * is posted to ldSelected.
     */
    fun reorderSelected(fromPosition: Int, toPosition: Int) {
        Log.i(TAG, "reorderSelected $fromPosition $toPosition")
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(selected, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(selected, i, i - 1)
            }
        }
    }

    /**
     * Toggles the item: it is removed if already present, otherwise appended at the end, which
     * makes it last in merge order.
     */
    fun addSelected(item: PdfPreviewEntity) {
        val idx = selected.indexOf(item)
        if (idx != -1) {
            selected.removeAt(idx)
        } else {
            selected.add(item)
        }
        ldSelected.postValue(selected)
    }

    fun removeSelected(item: PdfPreviewEntity) {
        val idx = selected.indexOf(item)
        if (idx != -1) {
            selected.removeAt(idx)
            ldSelected.postValue(selected)
        }
    }

    fun updatePasswords(passwords: Map<PdfPreviewEntity, String>) {
        passwords.forEach {
            pdfEntityPasswords[it.key] = it.value
        }
    }

    /**
     * Returns null when nothing is selected or a file can't be added. An existing output with the
     * same name is replaced.
     */
    fun mergeSelected(context: Context, name: String): File? {
        if (selected.isEmpty()) {
            return null
        }
        val result = File(mergeRootDir, "$name.pdf")
        if (result.exists()) result.delete()
        // The first selected file is copied as the base document; the others are appended to it.
        val firstDoc = File(selected[0].path)
        // A first file that is gone fails the merge, as a later one does.
        if (!firstDoc.exists()) return null
        context.contentResolver.openInputStream(Uri.fromFile(firstDoc))!!.use {
            // Files.copy without REPLACE_EXISTING throws if the target exists, so the earlier
            // delete must run first.
            Files.copy(it, result.toPath())
        }
        val uri = Uri.fromFile(result)
        val manipulator = PdfManipulator.Factory.create(context, uri)
        // The first file's password is used whatever its encrypted flag says, with an empty string
        // when none was stored.
        val resultDoc = manipulator.getPdfDocumentInStampingMode(result, pdfEntityPasswords[selected[0]] ?: "")
        val merger = PdfMerger(resultDoc)
        val needClosedDocs = mutableListOf<PdfDocument>()
        selected.forEachIndexed { index, item ->
            if (index != 0) {
                val path = Uri.fromFile(File(item.path))
                try {
                    // Files not marked encrypted are opened with an empty password, and a missing
                    // stored password also becomes "".
                    val password = if (item.encrypted) {
                        pdfEntityPasswords[item]
                    } else {
                        ""
                    }
                    val sub = PdfManipulator.Factory.create(context, path).getPdfDocumentInReadingMode(password
                        ?: "")
                    needClosedDocs.add(sub)
                    // Appends every page, 1 through numberOfPages, in order, so the output follows
                    // the order of selected.
                    merger.merge(sub, 1, sub.numberOfPages)
                    sub.close()
                } catch (e: Exception) {
                    Log.e(TAG, null, e)
                    // A file that can't be added fails the whole merge: no partial result is kept.
                    merger.close()
                    needClosedDocs.forEach { it.close() }
                    result.delete()
                    return null
                }
            }
        }
        // In iText, closing the merger closes resultDoc and writes the merged file before its size
        // is read for MediaStore.
        merger.close()
        needClosedDocs.forEach {
            it.close()
        }
        insertNewFileToMediaStore(context, result)
        ReaderManager.reloadDocumentsFromStorage(ReaderApp.sApp)
        return result
    }

    private fun insertNewFileToMediaStore(context: Context, file: File) {
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Files.FileColumns.DISPLAY_NAME, file.name)
        contentValues.put(MediaStore.Files.FileColumns.SIZE, file.length())
        // MediaStore date columns are in seconds, hence the division of milliseconds by 1000.
        contentValues.put(MediaStore.Files.FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        contentValues.put(MediaStore.Files.FileColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000)
        contentValues.put(MediaStore.Files.FileColumns.MIME_TYPE, "application/pdf")
        contentValues.put(MediaStore.Files.FileColumns.DATA, file.absolutePath)
        contentValues.put(MediaStore.Files.FileColumns.RELATIVE_PATH, RELATIVE_PATH)
        val external = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val uri = context.contentResolver.insert(external, contentValues)
        Log.i(TAG, "insertNewFileToMediaStore $uri $external")
    }

    /**
     * Checks the same path that mergeSelected writes, so false means a merge under this name would
     * replace an existing file.
     */
    fun checkFileNotExist(name: String): Boolean {
        return !File(mergeRootDir, "$name.pdf").exists()
    }
}
