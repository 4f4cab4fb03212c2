/*
 * Sets the isCollection flag on the ResultBean rows that match an original id, car type and
 * identification. It returns how many rows changed, and 0 means no row matched.
 */
package app.result.query

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

class UpdateCollectionQuery(
    val carType: String,
    val identification: String,
    val originalId: Int,
    val isCollected: Boolean,
) : (SQLiteConnection) -> Int {
    override fun invoke(_connection: SQLiteConnection): Int {
        val _stmt = _connection.prepare("""
        UPDATE ResultBean 
        SET isCollection = ? 
        WHERE original_id = ? 
        AND carType = ? 
        AND identification = ?
    """)
        try {
            var _argIndex = 1
            // The flag is stored as 1 or 0, which the nonzero check in ResultQuery reads back.
            _stmt.bindLong(_argIndex, if (isCollected) 1L else 0L)
            _argIndex = 2
            _stmt.bindLong(_argIndex, originalId.toLong())
            _argIndex = 3
            _stmt.bindText(_argIndex, carType)
            _argIndex = 4
            _stmt.bindText(_argIndex, identification)
            _stmt.step()
            return getTotalChangedRows(_connection)
        } finally {
            _stmt.close()
        }
    }
}
