/*
 * Room DAO for the document_preview table. It reads rows in recent-date order or in the order of a
 * chosen column, and it inserts, updates and deletes rows. It sets the recent, bookmark and
 * deleted flag pairs in two ways: by id with one query, or on a list of entities inside a
 * transaction. The list methods change the given objects in memory and then write each whole row
 * back.
 */
package com.valvalio.pdfreader.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

/**
 * For example, order 'size' sorts by the size column. Any other string makes the CASE give NULL
 * for every row, which leaves the row order undefined.
 */
private const val ORDER_BY_COLUMN = "case :order when '$TABLE_FIELD_DATE' then $TABLE_FIELD_DATE " +
    "when '$TABLE_FIELD_NAME' then $TABLE_FIELD_NAME when '$TABLE_FIELD_SIZE' then $TABLE_FIELD_SIZE end"

@Dao
interface DocumentDao {

    @Query("select * from $TABLE_NAME_RECORD order by $TABLE_FIELD_RECENT_DATE DESC")
    fun getDocumentRecords(): List<PdfPreviewEntity>

    @Query("select * from $TABLE_NAME_RECORD where $TABLE_FIELD_PATH = :path limit 1")
    fun getDocumentByPath(path: String): PdfPreviewEntity?


    @Query("select * from $TABLE_NAME_RECORD where $TABLE_FIELD_ID = :docId ")
    fun getDocumentById(docId: Long): PdfPreviewEntity?

    /**
     * order names the column, date, name or size; a bound value can't be a column name, so the
     * CASE picks the column that it names.
     */
    @Query("select * from $TABLE_NAME_RECORD order by $ORDER_BY_COLUMN ASC")
    fun getDocumentRecordsOrderByAsc(order: String): List<PdfPreviewEntity>

    @Query("select * from $TABLE_NAME_RECORD order by $ORDER_BY_COLUMN DESC")
    fun getDocumentRecordsOrderByDesc(order: String): List<PdfPreviewEntity>

    /**
     * With REPLACE, a record whose id matches an existing row overwrites that row. An id of 0 is
     * assigned a new key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(record: PdfPreviewEntity)

    @Update
    fun updateDocument(record: PdfPreviewEntity)

    @Query("delete from $TABLE_NAME_RECORD where $TABLE_FIELD_ID = :docId")
    fun deleteDocument(docId: Int)

    @Query("delete from $TABLE_NAME_RECORD")
    fun deleteAll()

    @Delete
    fun deleteDocument(record: PdfPreviewEntity)

    @Query("update $TABLE_NAME_RECORD set $TABLE_FIELD_DELETED = :delete,$TABLE_FIELD_DELETED_TIME = :deleteDate where $TABLE_FIELD_ID = :id")
    fun updateDelete(id: Long, delete: Int, deleteDate: Long)

    @Query("update $TABLE_NAME_RECORD set $TABLE_FIELD_RECENT = :recent, $TABLE_FIELD_RECENT_DATE = :recentDate where $TABLE_FIELD_ID = :id")
    fun updateRecent(id: Long, recent: Int, recentDate: Long)

    @Query("update $TABLE_NAME_RECORD set $TABLE_FIELD_FAVORITE = :fav, $TABLE_FIELD_FAVORITE_DATE = :favDate where $TABLE_FIELD_ID = :id")
    fun updateBookmark(id: Long, fav: Int, favDate: Long)

    /**
     * Runs all deletes, then all inserts, then all updates in one transaction, so a failure rolls
     * back the whole merge.
     */
    @Transaction
    fun updateAfterMerge(
        toDelete: List<PdfPreviewEntity>, toAdd: List<PdfPreviewEntity>,
        toUpdate: List<PdfPreviewEntity>
    ) {
        toDelete.forEach { deleteDocument(it) }
        toAdd.forEach { insertRecord(it) }
        toUpdate.forEach { updateDocument(it) }
    }

    /**
     * Reads the clock once per entity, so rows in one call can get slightly different deletion
     * times.
     */
    @Transaction
    fun markDeleted(docs: List<PdfPreviewEntity>) {
        docs.forEach {
            it.deleted = 1
            it.deletedTime = System.currentTimeMillis()
            updateDocument(it)
        }
    }

    @Transaction
    fun removeRecent(docs: List<PdfPreviewEntity>) {
        docs.forEach {
            it.recent = 0
            it.recentDate = 0
            updateDocument(it)
        }
    }

    /**
     * Unlike BookmarkManager.removeBookmark, this does not reload ReaderManager afterwards.
     */
    @Transaction
    fun removeBookmark(docs: List<PdfPreviewEntity>) {
        docs.forEach {
            it.favorite = 0
            it.favoriteDate = 0
            updateDocument(it)
        }
    }
}
