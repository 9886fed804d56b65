package com.valvalio.pdfreader.db

/**
 * Immutable record of a document's id, modification time, name, path, size, item type and
 * encryption flag.
 */
data class MediaDocument(
    val id: Long, val dateModified: Long, val name: String, val path: String,
    val size: Long, val itemType: Int, val encrypted: Boolean
)
