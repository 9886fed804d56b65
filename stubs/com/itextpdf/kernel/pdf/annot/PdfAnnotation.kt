// Stand-in for iText's PdfAnnotation (AGPL, not used here): a type that AnnotationAction names.
package com.itextpdf.kernel.pdf.annot

abstract class PdfAnnotation
