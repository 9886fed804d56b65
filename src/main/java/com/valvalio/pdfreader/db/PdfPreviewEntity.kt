package com.valvalio.pdfreader.db

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be put in a Bundle or Intent. Fields are var because DAO helpers change
 * flags in place. id 0 means not yet inserted, and Room assigns the key. Int flags use 1 for set
 * and 0 for clear.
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
