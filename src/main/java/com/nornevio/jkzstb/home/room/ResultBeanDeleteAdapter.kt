/*
 * Deletes one ResultBean row found by its keyId, which is bound as the statement's only parameter.
 */
package com.nornevio.jkzstb.home.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class ResultBeanDeleteAdapter : EntityDeleteOrUpdateAdapter<ResultBean>() {
    override fun createQuery(): String =
        "DELETE FROM `ResultBean` WHERE `keyId` = ?"

    override fun bind(statement: SQLiteStatement, entity: ResultBean) {
        statement.bindLong(1, entity.keyId.toLong())
    }
}
