/*
 * Runs a caller-supplied SQL statement on a SQLiteConnection and returns a result whose type
 * depends on kind. For kind 0 it executes the statement as a write and returns the changed-row
 * count. For any other kind it runs a query and maps each row into a ResultBean list. Both
 * branches bind carType to the first ? and subject to the second, so sql must have those two
 * parameters in that order. The declared result is Any, so the caller must cast it to Int or
 * List<ResultBean> to match kind. The statement is closed in a finally block on every path.
 */
package app.result.query

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.nornevio.jkzstb.home.room.ResultBean

class ResultQuery(val sql: String, val carType: String, val subject: String, val kind: Int) :
    (SQLiteConnection) -> Any {
    override fun invoke(_connection: SQLiteConnection): Any {
        return when (kind) {
            // A single step runs the write; getTotalChangedRows then reads how many rows the most
            // recent statement on this connection changed.
            0 -> {
                val _stmt= _connection.prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, carType)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, subject)
                    _stmt.step()
                    getTotalChangedRows(_connection)
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val _stmt= _connection.prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, carType)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, subject)
                    // Column positions are looked up by name once, before any row is read.
                    // getColumnIndexOrThrow throws if any of the sixteen names is missing, so the
                    // SELECT must return all of them under these exact names.
                    val _columnIndexOfAnswer = getColumnIndexOrThrow(_stmt, "answer")
                    val _columnIndexOfExplains = getColumnIndexOrThrow(_stmt, "explains")
                    val _columnIndexOfOriginalId = getColumnIndexOrThrow(_stmt, "original_id")
                    val _columnIndexOfKeyId = getColumnIndexOrThrow(_stmt, "keyId")
                    val _columnIndexOfItem1 = getColumnIndexOrThrow(_stmt, "item1")
                    val _columnIndexOfItem2 = getColumnIndexOrThrow(_stmt, "item2")
                    val _columnIndexOfItem3 = getColumnIndexOrThrow(_stmt, "item3")
                    val _columnIndexOfItem4 = getColumnIndexOrThrow(_stmt, "item4")
                    val _columnIndexOfQuestion = getColumnIndexOrThrow(_stmt, "question")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(_stmt, "url")
                    val _columnIndexOfMyInput = getColumnIndexOrThrow(_stmt, "myInput")
                    val _columnIndexOfMyInputs = getColumnIndexOrThrow(_stmt, "myInputs")
                    val _columnIndexOfIdentification = getColumnIndexOrThrow(_stmt, "identification")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfIsCollection = getColumnIndexOrThrow(_stmt, "isCollection")
                    val _columnIndexOfCarType = getColumnIndexOrThrow(_stmt, "carType")
                    val _result = mutableListOf<ResultBean>()
                    // Each step moves to the next row and returns false after the last one, so a
                    // query with no matches yields an empty list.
                    while (_stmt.step()) {
                        val _item: ResultBean
                        val _tmpAnswer: String
                        _tmpAnswer = _stmt.getText(_columnIndexOfAnswer)
                        val _tmpExplains: String
                        _tmpExplains = _stmt.getText(_columnIndexOfExplains)
                        val _tmpOriginalId: Int
                        // Integer columns are read as Long and narrowed with toInt, so
                        // out-of-range values wrap; 4294967297 becomes 1.
                        _tmpOriginalId = _stmt.getLong(_columnIndexOfOriginalId).toInt()
                        val _tmpKeyId: Int
                        _tmpKeyId = _stmt.getLong(_columnIndexOfKeyId).toInt()
                        val _tmpItem1: String
                        _tmpItem1 = _stmt.getText(_columnIndexOfItem1)
                        val _tmpItem2: String
                        _tmpItem2 = _stmt.getText(_columnIndexOfItem2)
                        val _tmpItem3: String
                        _tmpItem3 = _stmt.getText(_columnIndexOfItem3)
                        val _tmpItem4: String
                        _tmpItem4 = _stmt.getText(_columnIndexOfItem4)
                        val _tmpQuestion: String
                        _tmpQuestion = _stmt.getText(_columnIndexOfQuestion)
                        val _tmpUrl: String
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                        val _tmpMyInput: String
                        _tmpMyInput = _stmt.getText(_columnIndexOfMyInput)
                        val _tmpMyInputs: String
                        _tmpMyInputs = _stmt.getText(_columnIndexOfMyInputs)
                        val _tmpIdentification: String
                        _tmpIdentification = _stmt.getText(_columnIndexOfIdentification)
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpIsCollection: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsCollection).toInt()
                        // Any nonzero stored value counts as collected, for example 2 gives true
                        // and 0 gives false.
                        _tmpIsCollection = _tmp != 0
                        val _tmpCarType: String
                        _tmpCarType = _stmt.getText(_columnIndexOfCarType)
                        // The values are passed positionally, so their order must match the
                        // ResultBean constructor.
                        _item =
                            ResultBean(_tmpAnswer,_tmpExplains,_tmpOriginalId,_tmpKeyId,_tmpItem1,_tmpItem2,_tmpItem3,_tmpItem4,_tmpQuestion,_tmpUrl,_tmpMyInput,_tmpMyInputs,_tmpIdentification,_tmpType,_tmpIsCollection,_tmpCarType)
                        _result.add(_item)
                    }
                    // The list is returned from inside try, and the finally block still closes the
                    // statement first.
                    _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
