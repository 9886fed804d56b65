// Stand-in for Pdfium's (com.shockwave.pdfium) password error: the document needs a password,
// or the one given is wrong.
package com.shockwave.pdfium

import java.io.IOException

class PdfPasswordException(message: String?) : IOException(message)
