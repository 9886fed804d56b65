@file:JvmName("PdfPreviewEntityKt")

package com.valvalio.pdfreader.db

/**
 * These table and column names are shared by the entity and the DAO queries, and renaming one
 * changes the stored schema.
 */
const val TABLE_NAME_RECORD = "document_preview"
const val TABLE_FIELD_ID = "id"
const val TABLE_FIELD_NAME = "name"
const val TABLE_FIELD_PATH = "path"
const val TABLE_FIELD_DATE = "date"

const val TABLE_FIELD_SIZE = "size"

const val TABLE_FIELD_UPDATE_AT = "update_at"

const val TABLE_FIELD_RECENT = "recent"
const val TABLE_FIELD_RECENT_DATE = "recent_date"

const val TABLE_FIELD_FAVORITE = "favorite"
const val TABLE_FIELD_FAVORITE_DATE = "favorite_date"
const val TABLE_FIELD_DELETED = "deleted"
const val TABLE_FIELD_DELETED_TIME = "deleted_time"
const val TABLE_FIELD_HIGHLIGHT_ONCE = "highlight_once"


const val TABLE_FIELD_PAGE = "page"
const val TABLE_FIELD_ITEM_TYPE = "item_type"
const val TABLE_FIELD_URI = "uri"
const val TABLE_FIELD_ENCRYPTED = "encrypted"
