/*
 * Scans the device's MediaStore for PDF, Word, Excel and PowerPoint files, reconciles the scan
 * with the app's document table, and publishes sorted lists through LiveData.
 * reloadDocumentsFromStorage queries MediaStore and maps each row's MIME type to a DocumentType
 * with getItemTypeIfSupported. It checks PDFs for a password, then calls mergeDocuments and
 * sortDocuments in that order. The database is the shared state between those two steps: the merge
 * writes it, and the sort reads it back in the order the saved sort type selects. The sort drops
 * deleted rows and splits the rest into fifteen lists (documents, recent and bookmarks, each as
 * all plus four types), which it posts alongside a loading flag.
 */
package com.valvalio.pdfreader.manager

import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.valvalio.pdfreader.base.DOCUMENT_EXCEL
import com.valvalio.pdfreader.base.DOCUMENT_PDF
import com.valvalio.pdfreader.base.DOCUMENT_PPT
import com.valvalio.pdfreader.base.DOCUMENT_WORD
import com.valvalio.pdfreader.base.DocumentType
import com.valvalio.pdfreader.db.MediaDocument
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.db.ReaderDatabase
import com.valvalio.pdfreader.db.TABLE_FIELD_DATE
import com.valvalio.pdfreader.db.TABLE_FIELD_NAME
import com.valvalio.pdfreader.db.TABLE_FIELD_SIZE
import com.valvalio.pdfreader.utils.PdfFileUtils
import com.valvalio.pdfreader.utils.PermissionUtils
import com.tencent.mars.xlog.Log
import java.io.File
import java.util.Locale

/**
 * A singleton, so every observer of these LiveData fields sees the same lists for the life of the
 * process, and each reload replaces all of them.
 */
object ReaderManager {
    private const val TAG = "ReaderManager"

    /**
     * The four MIME lists below are matched case-insensitively by getItemTypeIfSupported in PDF,
     * Word, Excel, PowerPoint order; a MIME type found in none of them makes a file invisible to
     * the scan.
     */
    private val mimePdfTypes = listOf(
        "application/pdf",
    )

    private val mimeWordTypes = listOf(
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-word",
        "application/vnd.ms-word.document.macroenabled.12",
        "application/vnd.ms-word.template.macroenabled.12",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.template"
    )

    private val mimeExcelTypes = listOf(
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-excel.sheet.macroenabled.12",
        "application/vnd.ms-excel",
        "application/vnd.ms-excel.template.macroenabled.12",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.template"
    )

    private val mimePptTypes = listOf(
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.template",
        "application/vnd.ms-powerpoint.presentation.macroenabled.12",
        "application/vnd.openxmlformats-officedocument.presentationml.slideshow",
        "application/vnd.ms-powerpoint.slideshow.macroenabled.12"
    )

    /**
     * Each LiveData starts by posting an empty list; postValue delivers it later on the main
     * thread, so the value is unset until that task runs. The "all" lists hold every non-deleted
     * record of the four types in the current sort order.
     */
    val ldAllDocuments =
        MutableLiveData<List<PdfPreviewEntity>>().apply { postValue(emptyList()) }
    val ldPdfDocuments =
        MutableLiveData<List<PdfPreviewEntity>>().apply { postValue(emptyList()) }
    val ldWordDocuments =
        MutableLiveData<List<PdfPreviewEntity>>().apply { postValue(emptyList()) }
    val ldExcelDocuments =
        MutableLiveData<List<PdfPreviewEntity>>().apply { postValue(emptyList()) }
    val ldPptDocuments =
        MutableLiveData<List<PdfPreviewEntity>>().apply { postValue(emptyList()) }

    /**
     * Recent lists hold the records whose recent field is non-zero, kept in the same sort order as
     * the full lists.
     */
    val ldAllRecent =
        MutableLiveData<List<PdfPreviewEntity>>().apply { postValue(emptyList()) }
    val ldPdfRecent =
        MutableLiveData<List<PdfPreviewEntity>>().apply { postValue(emptyList()) }
    val ldWordRecent =
        MutableLiveData<List<PdfPreviewEntity>>().apply { postValue(emptyList()) }
    val ldExcelRecent =
        MutableLiveData<List<PdfPreviewEntity>>().apply { postValue(emptyList()) }
    val ldPptRecent =
        MutableLiveData<List<PdfPreviewEntity>>().apply { postValue(emptyList()) }

    /**
     * Bookmark lists hold the records whose favorite field is non-zero, again in the current sort
     * order.
     */
    val ldAllBookmarks =
        MutableLiveData<List<PdfPreviewEntity>>().apply { postValue(emptyList()) }
    val ldPdfBookmarks =
        MutableLiveData<List<PdfPreviewEntity>>().apply { postValue(emptyList()) }
    val ldWordBookmarks =
        MutableLiveData<List<PdfPreviewEntity>>().apply { postValue(emptyList()) }
    val ldExcelBookmarks =
        MutableLiveData<List<PdfPreviewEntity>>().apply { postValue(emptyList()) }
    val ldPptBookmarks =
        MutableLiveData<List<PdfPreviewEntity>>().apply { postValue(emptyList()) }

    /**
     * Set to true at the start of a reload and back to false after the lists are posted; both
     * updates go through postValue.
     */
    val ldLoading =
        MutableLiveData<Boolean>().apply { postValue(false) }

    /**
     * Returns a fixed list with DocumentAll first, followed by the four types in the same order
     * the MIME lists and the sort split use.
     */
    fun getFileTypes(): List<DocumentType> {
        return listOf(
            DocumentType.DocumentAll,
            DocumentType.DocumentPdf,
            DocumentType.DocumentWord,
            DocumentType.DocumentExcel,
            DocumentType.DocumentPpt,
        )
    }

    /**
     * Concatenates all eighteen supported MIME types in PDF, Word, Excel, PowerPoint order; each
     * call builds a new list.
     */
    fun getSupportMimeTypes(): List<String> {
        return mimePdfTypes + mimeWordTypes + mimeExcelTypes + mimePptTypes
    }

    /**
     * Walks the whole external storage root depth-first and only logs each file path; it collects
     * nothing and touches no LiveData.
     */
    private fun load() {
        val root = Environment.getExternalStorageDirectory()
        travelDir(root)
    }

    // 遍历目录文件
    private fun travelDir(root: File) {
        // listFiles returns null for an unreadable directory or for a path that is not a
        // directory, which ends the recursion on that branch.
        val allFiles = root.listFiles()
        if (allFiles != null) {
            for (file in allFiles) {
                if (file.isFile) {
                    Log.i(TAG, "travelDir ${file.absolutePath}")
                } else {
                    travelDir(file)
                }
            }
        }
    }

    /**
     * Does the MediaStore query, a file read for every PDF and all the database work synchronously
     * on the calling thread; callers see progress only through ldLoading and the posted lists.
     */
    fun reloadDocumentsFromStorage(context: Context) {
        Log.i(TAG, "reloadDocumentsFromStorage")
        ldLoading.postValue(true)
        val startMs = System.currentTimeMillis()

        // The external volume's Files URI covers every file type. With no selection every row is
        // read, and filtering by MIME type happens in code below.
        val uri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DATA
        )
        val selection: String? = null
        val selectionArgs: Array<String>? = null
        val sortOrder: String? = null

        val documents = mutableListOf<MediaDocument>()
        // Without storage access the scan would be partial, so it is not made at all.
        val scanned = context.contentResolver.takeIf { PermissionUtils.hasStoragePermission(context) }
            ?.query(uri, projection, selection, selectionArgs, sortOrder)
            ?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Every column read here is in the projection, so getColumnIndex finds each
                    // one. DATE_MODIFIED, not DATE_ADDED, becomes the stored document date.
                    val id =
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
                    val size =
                        cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                    val date =
                        cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED))
                    val dateModified =
                        cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED))
                    val type =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))
                    val path =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))

                    // Rows with no MIME type are skipped, and so are rows whose type
                    // getItemTypeIfSupported maps to null.
                    if (type != null) {
                        val itemType = getItemTypeIfSupported(type)
                        if (itemType != null) {
                            // check if need password
                            var encrypted = false
                            // Only PDFs are opened for the password check, so scan time grows with
                            // the number of PDFs. Every other type is stored with encrypted set to
                            // false.
                            if (itemType == DocumentType.DocumentPdf) {
                                encrypted = PdfFileUtils.isPdfNeedPassword(context, File(path))
                            }
                            // The name comes from the file path, not DISPLAY_NAME, and loses only
                            // the part after the last dot: "/sdcard/Download/report.final.pdf"
                            // gives "report.final".
                            val name = File(path).nameWithoutExtension
                            val document = MediaDocument(
                                id,
                                dateModified,
                                name,
                                path,
                                size,
                                itemType.type,
                                encrypted
                            )
                            documents.add(document)
                        }
                    }
                }
            }

        // Merging must finish before sorting, because the sorted lists are read back from the
        // database and not from the documents list above. Without a scan, from a failed query or
        // for lack of access, the stored rows are kept.
        if (scanned != null) mergeDocuments(documents)
        // Sorting runs even when the scan was skipped, so the stored rows are still republished to
        // observers.
        sortDocuments()

        ldLoading.postValue(false)
        Log.i(
            TAG,
            "getDocumentsFromStorage finished ${System.currentTimeMillis() - startMs}ms"
        )
    }

    /**
     * Reconciles the database with the MediaStore scan, matching rows by MediaStore _ID. Matched
     * rows are updated, new IDs are inserted and IDs no longer reported are deleted. If the scan
     * is empty, every stored row is deleted, so a failed scan must not reach it.
     */
    private fun mergeDocuments(msDocuments: List<MediaDocument>) {
        // All stored rows are loaded, including soft-deleted ones, so a deleted record that
        // MediaStore still reports is matched and updated rather than inserted again.
        val dbDocuments = ReaderDatabase.database.documentDao().getDocumentRecords()

        val toDelete = mutableListOf<PdfPreviewEntity>()
        val toAdd = mutableListOf<PdfPreviewEntity>()
        val toUpdated = mutableListOf<PdfPreviewEntity>()

        Log.i(TAG, "mergeDocuments ms:${msDocuments.size} db:${dbDocuments.size}")

        // Keying by _ID collapses duplicates: if the scan reports the same ID twice, the later row
        // wins.
        val msMap = mutableMapOf<Long, MediaDocument>()
        for (ele in msDocuments) {
            msMap[ele.id] = ele
        }
        val dbMap = mutableMapOf<Long, PdfPreviewEntity>()
        for (ele in dbDocuments) {
            dbMap[ele.id] = ele
        }

        // Example: scan IDs {1, 2, 3} against stored IDs {2, 3, 4} give toAdd = [1], toUpdated =
        // [2, 3] and toDelete = [4].
        for ((id, msDocument) in msMap) {
            val dbDocument = dbMap[id]
            if (dbDocument != null) {
                // Only the fields that come from the scan are overwritten, so user state on the
                // row (favorite, recent, page, deleted and their dates) survives a rescan.
                dbDocument.apply {
                    // The stored date is the MediaStore modification time, so the date sort orders
                    // by last modification.
                    date = msDocument.dateModified
                    encrypted = msDocument.encrypted
                    name = msDocument.name
                    path = msDocument.path
                    size = msDocument.size
                    itemType = msDocument.itemType
                }
                toUpdated.add(dbDocument)
            } else {
                // New rows start with every user-state field zeroed or false, so they appear in no
                // recent or bookmark list until those fields are set elsewhere.
                toAdd.add(
                    PdfPreviewEntity(
                        date = msDocument.dateModified,
                        name = msDocument.name,
                        path = msDocument.path,
                        size = msDocument.size,
                        id = id,
                        itemType = msDocument.itemType,
                        favorite = 0, favoriteDate = 0, page = 0, recent = 0, recentDate = 0, updateAt = 0, deleted = 0, deletedTime = 0, highlightOnce = false,
                        encrypted = msDocument.encrypted
                    )
                )
            }
        }

        for ((id, dbDocument) in dbMap) {
            if (!msMap.containsKey(id)) {
                toDelete.add(dbDocument)
            }
        }
        Log.i(TAG, "mergeDocuments toDelete:${toDelete.size} toAdd:${toAdd.size} toUpdate:${toUpdated.size}")

        // All three change lists go to the DAO in one call, so it can apply deletions, inserts and
        // updates together.
        ReaderDatabase.database.documentDao().updateAfterMerge(toDelete, toAdd, toUpdated)
    }

    private fun sortDocuments() {
        val startMs = System.currentTimeMillis()

        // The sort type is read twice: once here to choose the database column, and again below to
        // choose the direction.
        var field = ""
        when (SortOrder.readSortType()) {
            SortType.SortOldNew, SortType.SortNewOld -> {
                field = TABLE_FIELD_DATE
            }
            SortType.SortAZ, SortType.SortZA -> {
                field = TABLE_FIELD_NAME
            }
            SortType.SortSmallLarge, SortType.SortLargeSmall -> {
                field = TABLE_FIELD_SIZE
            }
        }

        // Example: SortZA selects TABLE_FIELD_NAME with asc false, so the rows come from
        // getDocumentRecordsOrderByDesc(TABLE_FIELD_NAME).
        var asc = true
        when (SortOrder.readSortType()) {
            SortType.SortOldNew, SortType.SortAZ, SortType.SortSmallLarge -> {
                asc = true
            }
            SortType.SortNewOld, SortType.SortZA, SortType.SortLargeSmall -> {
                asc = false
            }
        }
        val dbDocuments: List<PdfPreviewEntity>
        if (asc) {
            // Rows with a non-zero deleted flag stay in the table, where the merge can still match
            // them, but are filtered out of every published list.
            dbDocuments =
                ReaderDatabase.database.documentDao().getDocumentRecordsOrderByAsc(field)
                    .filter { it.deleted == 0 }
        } else {
            dbDocuments =
                ReaderDatabase.database.documentDao().getDocumentRecordsOrderByDesc(field)
                    .filter { it.deleted == 0 }
        }
        Log.i(TAG, "sortDocuments ${dbDocuments.size} records")

        val pdfDocs = mutableListOf<PdfPreviewEntity>()
        val wordDocs = mutableListOf<PdfPreviewEntity>()
        val excelDocs = mutableListOf<PdfPreviewEntity>()
        val pptDocs = mutableListOf<PdfPreviewEntity>()

        val allRecent = mutableListOf<PdfPreviewEntity>()
        val pdfRecent = mutableListOf<PdfPreviewEntity>()
        val wordRecent = mutableListOf<PdfPreviewEntity>()
        val excelRecent = mutableListOf<PdfPreviewEntity>()
        val pptRecent = mutableListOf<PdfPreviewEntity>()

        val allBookmarks = mutableListOf<PdfPreviewEntity>()
        val pdfBookmarks = mutableListOf<PdfPreviewEntity>()
        val wordBookmarks = mutableListOf<PdfPreviewEntity>()
        val excelBookmarks = mutableListOf<PdfPreviewEntity>()
        val pptBookmarks = mutableListOf<PdfPreviewEntity>()

        // A single pass appends records in database order, so every per-type, recent and bookmark
        // list inherits the sort order. A record whose itemType matches none of the four constants
        // shows up only in ldAllDocuments.
        for (record in dbDocuments) {
            when (record.itemType) {
                DOCUMENT_PDF -> {
                    pdfDocs.add(record)
                    if (record.recent != 0) {
                        allRecent.add(record)
                        pdfRecent.add(record)
                    }
                    if (record.favorite != 0) {
                        allBookmarks.add(record)
                        pdfBookmarks.add(record)
                    }
                }
                DOCUMENT_WORD -> {
                    wordDocs.add(record)
                    if (record.recent != 0) {
                        allRecent.add(record)
                        wordRecent.add(record)
                    }
                    if (record.favorite != 0) {
                        allBookmarks.add(record)
                        wordBookmarks.add(record)
                    }
                }
                DOCUMENT_EXCEL -> {
                    excelDocs.add(record)
                    if (record.recent != 0) {
                        allRecent.add(record)
                        excelRecent.add(record)
                    }
                    if (record.favorite != 0) {
                        allBookmarks.add(record)
                        excelBookmarks.add(record)
                    }
                }
                DOCUMENT_PPT -> {
                    pptDocs.add(record)
                    if (record.recent != 0) {
                        allRecent.add(record)
                        pptRecent.add(record)
                    }
                    if (record.favorite != 0) {
                        allBookmarks.add(record)
                        pptBookmarks.add(record)
                    }
                }
            }
        }

        // all
        ldAllDocuments.postValue(dbDocuments)
        ldPdfDocuments.postValue(pdfDocs)
        ldWordDocuments.postValue(wordDocs)
        ldExcelDocuments.postValue(excelDocs)
        ldPptDocuments.postValue(pptDocs)
        // Logs one line per record on every reload, so the log volume grows with the number of
        // documents.
        for (ele in dbDocuments) {
            Log.i(TAG, "sortDocuments ${ele.name} ${ele.date}")
        }
        Log.i(
            TAG,
            "sortDocuments all ${dbDocuments.size} ${pdfDocs.size} ${wordDocs.size} ${excelDocs.size} ${pptDocs.size}"
        )

        // recent
        ldAllRecent.postValue(allRecent)
        ldPdfRecent.postValue(pdfRecent)
        ldWordRecent.postValue(wordRecent)
        ldExcelRecent.postValue(excelRecent)
        ldPptRecent.postValue(pptRecent)
        Log.i(
            TAG,
            "sortDocuments recent ${allRecent.size} ${pdfRecent.size} ${wordRecent.size} ${excelRecent.size} ${pptRecent.size}"
        )

        // bookmarks
        ldAllBookmarks.postValue(allBookmarks)
        ldPdfBookmarks.postValue(pdfBookmarks)
        ldWordBookmarks.postValue(wordBookmarks)
        ldExcelBookmarks.postValue(excelBookmarks)
        ldPptBookmarks.postValue(pptBookmarks)
        Log.i(
            TAG,
            "sortDocuments bookmark ${allBookmarks.size} ${pdfBookmarks.size} ${wordBookmarks.size} ${excelBookmarks.size} ${pptBookmarks.size}"
        )
        Log.i(
            TAG,
            "sortDocuments cost ${System.currentTimeMillis() - startMs}"
        )
    }

    /**
     * Orders null entries after non-null ones and otherwise applies the same six sort types as the
     * database query; it reads the saved sort type again on every comparison.
     */
    private val comparator: Comparator<PdfPreviewEntity?> =
        Comparator<PdfPreviewEntity?> { o1, o2 ->
            if (o1 == null && o2 == null) {
                return@Comparator 0
            } else if (o1 == null) {
                return@Comparator 1
            } else if (o2 == null) {
                return@Comparator -1
            }

            when (SortOrder.readSortType()) {
                SortType.SortOldNew -> {
                    return@Comparator o1.date.compareTo(o2.date)
                }
                SortType.SortNewOld -> {
                    return@Comparator o2.date.compareTo(o1.date)
                }
                SortType.SortAZ -> {
                    // String.compareTo is case-sensitive and compares UTF-16 code units, so "Zeta"
                    // sorts before "alpha".
                    return@Comparator o1.name.compareTo(o2.name)
                }
                SortType.SortZA -> {
                    return@Comparator o2.name.compareTo(o1.name)
                }
                SortType.SortSmallLarge -> {
                    return@Comparator o1.size.compareTo(o2.size)
                }
                SortType.SortLargeSmall -> {
                    return@Comparator o2.size.compareTo(o1.size)
                }
            }
            // Reached only when the sort type matches none of the branches above, in which case
            // the two entries are treated as equal.
            return@Comparator 0
        }

    /**
     * Lowercasing both sides with Locale.ROOT keeps the match independent of the device language,
     * since locale case rules such as Turkish dotless i could otherwise change the letters.
     * "Application/PDF" therefore maps to DocumentPdf, and an unlisted type returns null.
     */
    fun getItemTypeIfSupported(mimeType: String): DocumentType? {
        for (t in mimePdfTypes) {
            if (t.lowercase(Locale.ROOT) == mimeType.lowercase(Locale.ROOT)) {
                return DocumentType.DocumentPdf
            }
        }
        for (t in mimeWordTypes) {
            if (t.lowercase(Locale.ROOT) == mimeType.lowercase(Locale.ROOT)) {
                return DocumentType.DocumentWord
            }
        }
        for (t in mimeExcelTypes) {
            if (t.lowercase(Locale.ROOT) == mimeType.lowercase(Locale.ROOT)) {
                return DocumentType.DocumentExcel
            }
        }
        for (t in mimePptTypes) {
            if (t.lowercase(Locale.ROOT) == mimeType.lowercase(Locale.ROOT)) {
                return DocumentType.DocumentPpt
            }
        }
        return null
    }
}
