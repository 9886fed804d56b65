/*
 * Pairs a PDF's path and password need with its preview record.
 */
package com.valvalio.pdfreader.merge

import com.valvalio.pdfreader.db.PdfPreviewEntity

data class MergePdfData(val path: String, val needPwd: Boolean, val pdfPreviewEntity: PdfPreviewEntity)
