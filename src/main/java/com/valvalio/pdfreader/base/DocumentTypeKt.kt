@file:JvmName("DocumentTypeKt")

package com.valvalio.pdfreader.base

/**
 * Integer codes stored as DocumentType.type. Java callers reach them through DocumentTypeKt.
 */
const val DOCUMENT_ALL  = 0
const val DOCUMENT_PDF  = 1
const val DOCUMENT_WORD  = 2
const val DOCUMENT_EXCEL  = 3
const val DOCUMENT_PPT  = 4
