// Stand-in for iText's PdfWriter (AGPL, not used here): the stream that a document opened for
// writing is saved to when it closes.
package com.itextpdf.kernel.pdf

import java.io.OutputStream

class PdfWriter(internal val os: OutputStream)
