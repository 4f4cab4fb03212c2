/*
 * Inserts a ResultBean row, binding its sixteen properties in column order; INSERT OR ABORT makes
 * a duplicate keyId fail the statement.
 */
package com.nornevio.jkzstb.home.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class ResultBeanInsertAdapter : EntityInsertAdapter<ResultBean>() {
    /**
     * nullif turns a keyId of 0 into NULL, so SQLite assigns the next AUTOINCREMENT key. For
     * example, keyId 0 gets a new key, while keyId 7 is inserted as 7.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `ResultBean` (`answer`,`explains`,`original_id`,`keyId`,`item1`,`item2`,`item3`,`item4`,`question`,`url`,`myInput`,`myInputs`,`identification`,`type`,`isCollection`,`carType`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ResultBean) {
        statement.bindText(1, entity.answer)
        statement.bindText(2, entity.explains)
        statement.bindLong(3, entity.id.toLong())
        statement.bindLong(4, entity.keyId.toLong())
        statement.bindText(5, entity.item1)
        statement.bindText(6, entity.item2)
        statement.bindText(7, entity.item3)
        statement.bindText(8, entity.item4)
        statement.bindText(9, entity.question)
        statement.bindText(10, entity.url)
        statement.bindText(11, entity.myInput)
        statement.bindText(12, entity.myInputs)
        statement.bindText(13, entity.identification)
        statement.bindText(14, entity.type)
        // Stored as 1 or 0, matching the INTEGER column.
        statement.bindLong(15, if (entity.isCollection) 1L else 0L)
        statement.bindText(16, entity.carType)
    }
}
