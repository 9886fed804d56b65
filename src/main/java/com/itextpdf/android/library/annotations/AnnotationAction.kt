/*
 * Models the annotation operations a caller can request; only EDIT carries the PdfAnnotation it
 * acts on.
 */
package com.itextpdf.android.library.annotations

import com.itextpdf.kernel.pdf.annot.PdfAnnotation

sealed class AnnotationAction {
    object ADD : AnnotationAction()
    object HIGHLIGHT : AnnotationAction()
    class EDIT(val annotation: PdfAnnotation) : AnnotationAction()
    object DELETE : AnnotationAction()
}
