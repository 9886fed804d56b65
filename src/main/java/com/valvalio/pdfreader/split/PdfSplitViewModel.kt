/*
 * Holds the state for splitting one PDF into several files. It opens the source with Pdfium for
 * the page count and thumbnails, keeps a list of named page selections, and writes each selection
 * as a PDF under the split folder. bindPdfEntity must run before requestPage or splitPdfDocument,
 * because it sets the password, the Pdfium core and the manipulator. Every change to the list
 * posts the same mutable list instance to ldSplitPages.
 */
package com.valvalio.pdfreader.split

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valvalio.pdfreader.db.PdfPreviewEntity
import com.valvalio.pdfreader.manager.ReaderManager
import com.valvalio.pdfreader.utils.FileUtils
import com.itextpdf.android.library.util.PdfManipulator
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import java.io.File

class PdfSplitViewModel : ViewModel() {

    companion object {
        private const val TAG = "PdfSplitViewModel"
        private val splitRootDir = File(FileUtils.rootFolder(), "split")
    }

    private val splitPages: MutableList<SplitPdfData>

    val ldSplitPages: MutableLiveData<List<SplitPdfData>>

    private var navigationPdfDocument: PdfDocument? = null
    private var pdfPreviewEntity: PdfPreviewEntity? = null
    private lateinit var pdfManipulator: PdfManipulator
    private lateinit var pdfiumCore: PdfiumCore
    private lateinit var password: String
    var documentPageCount: Int = 0

    init {
        splitRootDir.mkdirs()

        splitPages = mutableListOf()
        ldSplitPages = MutableLiveData()
        // Posting the empty list gives observers an initial value before any selection is added.
        ldSplitPages.postValue(splitPages)
    }

    fun bindPdfEntity(context: Context, pdfPreviewEntity: PdfPreviewEntity, password: String) {
        this.pdfPreviewEntity = pdfPreviewEntity
        this.password = password
        pdfiumCore = PdfiumCore(context)
        val uri = Uri.fromFile(File(pdfPreviewEntity.path))
        // If the descriptor can't be opened, no document is set and documentPageCount keeps its
        // previous value. On a Pdfium failure the descriptor is closed.
        runCatching { context.contentResolver.openFileDescriptor(uri, "r") }.getOrNull()?.run {
            try {
                navigationPdfDocument = pdfiumCore.newDocument(this, password)
                navigationPdfDocument?.let {
                    documentPageCount = pdfiumCore.getPageCount(it)
                }
            } catch (ex: Exception) {
                Log.e(TAG, null, ex)
                close()
            }
        }


        pdfManipulator = PdfManipulator.Factory.create(context, uri)
    }

    /**
     * Returns null when no document is open. Otherwise it renders the page at pageIndex into a new
     * width-by-height RGB_565 bitmap, which uses two bytes per pixel, half the memory of
     * ARGB_8888.
     */
    fun requestPage(pageIndex: Int, width: Int, height: Int): Bitmap? {
        var bitmap: Bitmap? = null
        navigationPdfDocument?.let {
            pdfiumCore.openPage(it, pageIndex)
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            pdfiumCore.renderPageBitmap(navigationPdfDocument, bitmap, pageIndex, 0, 0, width, height, true)
        }
        return bitmap
    }

    override fun onCleared() {
        super.onCleared()
        navigationPdfDocument?.let {
            pdfiumCore.closeDocument(it)
        }
    }

    fun removeSplitPages(pages: SplitPdfData) {
        splitPages.remove(pages)
        ldSplitPages.postValue(splitPages)
    }

    fun addSplitPages(pages: SplitPdfData) {
        splitPages.add(pages)
        ldSplitPages.postValue(splitPages)
    }

    /**
     * Uses an exact, case-sensitive match against names already in the pending list. Files on disk
     * are checked separately by checkFileNotExist.
     */
    fun isSplitNameTaken(tmpName: String) : Boolean {
        splitPages.filter {
            it.name == tmpName
        }.let {
            return it.isNotEmpty()
        }
    }

    /**
     * Entry i of splitPages becomes file i. For example, entries named a with pages [1,2] and b
     * with [3] give split/a.pdf and split/b.pdf, and any older file with the same name is deleted
     * first. The document list is then reloaded so the new files show up.
     */
    fun splitPdfDocument(context: Context) : List<File> {
        val splitPagesList = mutableListOf<List<Int>>()
        val outPutFileList = mutableListOf<File>()

        splitPages.forEach {
            splitPagesList.add(it.pages)
            val splitFile = File(splitRootDir, "${it.name}.pdf")
            if (splitFile.exists()) {
                splitFile.delete()
            }
            outPutFileList.add(splitFile)
        }

        pdfManipulator.splitPdfWithSelection(outPutFileList, splitPagesList, password)

        ReaderManager.reloadDocumentsFromStorage(context)

        return outPutFileList
    }

    fun checkFileNotExist(name: String): Boolean {
        val splitFile = File(splitRootDir, "${name}.pdf")
        return !splitFile.exists()
    }

    fun changeFileName(splitPdfData: SplitPdfData, name: String) {
        splitPdfData.name = name
        ldSplitPages.postValue(splitPages)
    }
}
