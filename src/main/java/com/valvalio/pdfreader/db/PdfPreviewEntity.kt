/*
 * Defines the column names of the document_preview table and the Room entity that maps one row to
 * an object. The entity is also Parcelable, so it can be passed between Android components.
 * DocumentDao builds its SQL from these constants, so a change to one changes both the queries and
 * the stored column name.
 */
package com.valvalio.pdfreader.db

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Changing any of these names renames a stored table or column, so existing databases need a Room
 * migration.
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

/**
 * The recent, favorite and deleted fields are 0/1 ints, each paired with a timestamp that the DAO
 * sets or clears together with it. An id of 0 lets Room generate the key on insert.
 */
@Parcelize
@Entity(tableName = TABLE_NAME_RECORD)
data class PdfPreviewEntity(
    @ColumnInfo(name = TABLE_FIELD_DATE)
    var date: Long,
    @ColumnInfo(name = TABLE_FIELD_FAVORITE)
    var favorite: Int,
    @ColumnInfo(name = TABLE_FIELD_FAVORITE_DATE)
    var favoriteDate: Long,
    @ColumnInfo(name = TABLE_FIELD_NAME)
    var name: String,
    @ColumnInfo(name = TABLE_FIELD_PAGE)
    var page: Int,
    @ColumnInfo(name = TABLE_FIELD_PATH)
    var path: String,
    @ColumnInfo(name = TABLE_FIELD_RECENT)
    var recent: Int,
    @ColumnInfo(name = TABLE_FIELD_RECENT_DATE)
    var recentDate: Long,
    @ColumnInfo(name = TABLE_FIELD_SIZE)
    var size: Long,
    @ColumnInfo(name = TABLE_FIELD_UPDATE_AT)
    var updateAt: Long,
    @ColumnInfo(name = TABLE_FIELD_DELETED)
    var deleted: Int,
    @ColumnInfo(name = TABLE_FIELD_DELETED_TIME)
    var deletedTime: Long,
    @ColumnInfo(name = TABLE_FIELD_HIGHLIGHT_ONCE)
    var highlightOnce: Boolean,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = TABLE_FIELD_ID)
    var id: Long = 0L,
    @ColumnInfo(name = TABLE_FIELD_ITEM_TYPE)
    var itemType: Int = 0,
    @ColumnInfo(name = TABLE_FIELD_ENCRYPTED)
    var encrypted: Boolean
) : Parcelable
