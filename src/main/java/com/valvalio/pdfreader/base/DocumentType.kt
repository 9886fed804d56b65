/*
 * Defines integer document category codes and an enum that pairs each code with background colour,
 * title string and title colour resources. The enum is parcelable by writing its constant name and
 * reading it back with valueOf.
 */
package com.valvalio.pdfreader.base

import android.os.Parcel
import android.os.Parcelable
import com.valvalio.pdfreader.R

/**
 * Codes 0 to 4, each used as exactly one enum entry's type value.
 */
const val DOCUMENT_ALL  = 0
const val DOCUMENT_PDF  = 1
const val DOCUMENT_WORD  = 2
const val DOCUMENT_EXCEL  = 3
const val DOCUMENT_PPT  = 4

enum class DocumentType(
    val type: Int,
    val color: Int,
    val title: Int,
    val titleColor: Int
): Parcelable {
    DocumentAll(DOCUMENT_ALL, R.color.white, R.string.reader_exe_all, R.color.black),
    DocumentPdf(DOCUMENT_PDF, R.color.colorAccent, R.string.reader_title_pdf, R.color.white),
    DocumentWord(DOCUMENT_WORD, R.color.color_2771E3, R.string.reader_title_word, R.color.white),
    DocumentExcel(DOCUMENT_EXCEL, R.color.color_1BA363, R.string.reader_title_excel, R.color.white),
    DocumentPpt(DOCUMENT_PPT, R.color.color_F36F37, R.string.reader_title_ppt,R.color.white);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant name is written, so renaming a constant makes older parcels fail to
        // restore.
        out.writeString(name)
    }
    companion object  {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentType> = object : Parcelable.Creator<DocumentType> {
            override fun createFromParcel(parcel: Parcel): DocumentType {
                // A null string throws through !!, and an unknown name makes valueOf throw
                // IllegalArgumentException.
                return DocumentType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DocumentType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
