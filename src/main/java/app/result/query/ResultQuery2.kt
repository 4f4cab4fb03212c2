/*
 * Runs one SQL query with three text arguments on a connection it is handed, and shapes the result
 * according to kind. The arguments are bound to placeholders 1, 2 and 3 in the fixed order
 * identification, type, carType, so every SQL string passed in must list its placeholders in that
 * order. For row-reading kinds, column positions are looked up by name once, each row is then
 * copied into a ResultBean, and the rows are collected into a list. Each call prepares its own
 * statement and closes it before returning, so one instance can be invoked again whenever its
 * query needs re-running.
 */
package app.result.query

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.nornevio.jkzstb.home.room.ResultBean

// kind 2 reads a single text value; every other kind reads a list of ResultBean rows
internal class ResultQuery2(
    val sql: String,
    val identification: String,
    val type: String,
    val carType: String,
    val kind: Int
) : Function1<SQLiteConnection, Any?> {
    /**
     * Picks a branch by kind and returns from inside it, so the runtime result is either a list of
     * ResultBean or a nullable String; callers must cast this function to the type that matches
     * the kind they pass.
     */
    override fun invoke(p0: SQLiteConnection): Any? {
        when(kind){
            0 -> {
                // The statement is prepared before the try block, so if prepare throws there is
                // nothing to close; from here on the finally block is responsible for closing it.
                val _stmt: SQLiteStatement = p0.prepare(sql)
                try {
                    // Placeholder indexes start at 1, and the three arguments always go to 1, 2
                    // and 3 in this order, so a WHERE clause that names carType before
                    // identification would filter on the wrong columns.
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, identification)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, type)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, carType)
                    // Positions are resolved by column name once, before stepping, so SELECT *
                    // works whatever the table's column order is; if any of these names is missing
                    // from the result set, the lookup throws and no row is read.
                    val _columnIndexOfAnswer: Int =
                        getColumnIndexOrThrow(_stmt, "answer")
                    val _columnIndexOfExplains: Int =
                        getColumnIndexOrThrow(_stmt, "explains")
                    val _columnIndexOfOriginalId: Int =
                        getColumnIndexOrThrow(_stmt, "original_id")
                    val _columnIndexOfKeyId: Int =
                        getColumnIndexOrThrow(_stmt, "keyId")
                    val _columnIndexOfItem1: Int =
                        getColumnIndexOrThrow(_stmt, "item1")
                    val _columnIndexOfItem2: Int =
                        getColumnIndexOrThrow(_stmt, "item2")
                    val _columnIndexOfItem3: Int =
                        getColumnIndexOrThrow(_stmt, "item3")
                    val _columnIndexOfItem4: Int =
                        getColumnIndexOrThrow(_stmt, "item4")
                    val _columnIndexOfQuestion: Int =
                        getColumnIndexOrThrow(_stmt, "question")
                    val _columnIndexOfUrl: Int =
                        getColumnIndexOrThrow(_stmt, "url")
                    val _columnIndexOfMyInput: Int =
                        getColumnIndexOrThrow(_stmt, "myInput")
                    val _columnIndexOfMyInputs: Int =
                        getColumnIndexOrThrow(_stmt, "myInputs")
                    val _columnIndexOfIdentification: Int =
                        getColumnIndexOrThrow(_stmt, "identification")
                    val _columnIndexOfType: Int =
                        getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfIsCollection: Int =
                        getColumnIndexOrThrow(_stmt, "isCollection")
                    val _columnIndexOfCarType: Int =
                        getColumnIndexOrThrow(_stmt, "carType")
                    // This list stays empty when the query matches nothing, so the caller gets an
                    // empty list rather than null.
                    val _result: MutableList<ResultBean> = mutableListOf<ResultBean>()
                    // Each step() moves to the next row and returns false after the last one,
                    // which ends the loop.
                    while (_stmt.step()) {
                        val _item: ResultBean
                        val _tmpAnswer: String
                        _tmpAnswer = _stmt.getText(_columnIndexOfAnswer)
                        val _tmpExplains: String
                        _tmpExplains = _stmt.getText(_columnIndexOfExplains)
                        val _tmpOriginal_id: Int
                        // Integer columns come back as Long and are narrowed with toInt(), which
                        // keeps only the low 32 bits: 5 stays 5, while 4294967297 would become 1.
                        _tmpOriginal_id = _stmt.getLong(_columnIndexOfOriginalId).toInt()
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
                        // The flag is stored as an integer, and any nonzero value maps to true, so
                        // 0 gives false and both 1 and 2 give true.
                        _tmp = _stmt.getLong(_columnIndexOfIsCollection).toInt()
                        _tmpIsCollection = _tmp != 0
                        val _tmpCarType: String
                        _tmpCarType = _stmt.getText(_columnIndexOfCarType)
                        // Arguments are positional and must follow the ResultBean constructor's
                        // parameter order; swapping two String values would still compile but
                        // would put data into the wrong fields.
                        _item =
                            ResultBean(_tmpAnswer, _tmpExplains, _tmpOriginal_id, _tmpKeyId, _tmpItem1, _tmpItem2, _tmpItem3, _tmpItem4, _tmpQuestion, _tmpUrl, _tmpMyInput, _tmpMyInputs, _tmpIdentification, _tmpType, _tmpIsCollection, _tmpCarType)
                        _result.add(_item)
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed after the list is fully built.
                    return _result
                } finally {
                    // This runs both on a normal return and on any exception from binding, column
                    // lookup or stepping.
                    _stmt.close()
                }
            }
            // Kind 1 goes through exactly the same binding, lookup and row mapping as kind 0; the
            // two differ only in the SQL the caller supplies.
            1 -> {
                val _stmt: SQLiteStatement = p0.prepare(sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, identification)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, type)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, carType)
                    val _columnIndexOfAnswer: Int =
                        getColumnIndexOrThrow(_stmt, "answer")
                    val _columnIndexOfExplains: Int =
                        getColumnIndexOrThrow(_stmt, "explains")
                    val _columnIndexOfOriginalId: Int =
                        getColumnIndexOrThrow(_stmt, "original_id")
                    val _columnIndexOfKeyId: Int =
                        getColumnIndexOrThrow(_stmt, "keyId")
                    val _columnIndexOfItem1: Int =
                        getColumnIndexOrThrow(_stmt, "item1")
                    val _columnIndexOfItem2: Int =
                        getColumnIndexOrThrow(_stmt, "item2")
                    val _columnIndexOfItem3: Int =
                        getColumnIndexOrThrow(_stmt, "item3")
                    val _columnIndexOfItem4: Int =
                        getColumnIndexOrThrow(_stmt, "item4")
                    val _columnIndexOfQuestion: Int =
                        getColumnIndexOrThrow(_stmt, "question")
                    val _columnIndexOfUrl: Int =
                        getColumnIndexOrThrow(_stmt, "url")
                    val _columnIndexOfMyInput: Int =
                        getColumnIndexOrThrow(_stmt, "myInput")
                    val _columnIndexOfMyInputs: Int =
                        getColumnIndexOrThrow(_stmt, "myInputs")
                    val _columnIndexOfIdentification: Int =
                        getColumnIndexOrThrow(_stmt, "identification")
                    val _columnIndexOfType: Int =
                        getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfIsCollection: Int =
                        getColumnIndexOrThrow(_stmt, "isCollection")
                    val _columnIndexOfCarType: Int =
                        getColumnIndexOrThrow(_stmt, "carType")
                    val _result: MutableList<ResultBean> = mutableListOf<ResultBean>()
                    while (_stmt.step()) {
                        val _item: ResultBean
                        val _tmpAnswer: String
                        _tmpAnswer = _stmt.getText(_columnIndexOfAnswer)
                        val _tmpExplains: String
                        _tmpExplains = _stmt.getText(_columnIndexOfExplains)
                        val _tmpOriginal_id: Int
                        _tmpOriginal_id = _stmt.getLong(_columnIndexOfOriginalId).toInt()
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
                        _tmpIsCollection = _tmp != 0
                        val _tmpCarType: String
                        _tmpCarType = _stmt.getText(_columnIndexOfCarType)
                        _item =
                            ResultBean(_tmpAnswer, _tmpExplains, _tmpOriginal_id, _tmpKeyId, _tmpItem1, _tmpItem2, _tmpItem3, _tmpItem4, _tmpQuestion, _tmpUrl, _tmpMyInput, _tmpMyInputs, _tmpIdentification, _tmpType, _tmpIsCollection, _tmpCarType)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 2 ignores column names and reads position 0, so it suits a query that selects a
            // single text value, such as an aggregate.
            2 -> {
                val _stmt: SQLiteStatement = p0.prepare(sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, identification)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, type)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, carType)
                    // Only one step is taken, so any rows after the first one are ignored.
                    val _result: String?
                    if (_stmt.step()) {
                        // Column 0 is checked for SQL NULL first, so a NULL value comes back as
                        // Kotlin null and is not read through getText.
                        val _tmp: String?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(0)
                        }
                        _result = _tmp
                    } else {
                        // An empty result set also yields null, so the caller cannot tell a
                        // missing row apart from a NULL value.
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, for example 3, and is read exactly
                // as kind 0 is read; an unknown or negative kind is not rejected.
                val _stmt: SQLiteStatement = p0.prepare(sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, identification)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, type)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, carType)
                    // This is the same lookup by name as in the other list branches, and it throws
                    // on a missing column before any row is read.
                    val _columnIndexOfAnswer: Int =
                        getColumnIndexOrThrow(_stmt, "answer")
                    val _columnIndexOfExplains: Int =
                        getColumnIndexOrThrow(_stmt, "explains")
                    val _columnIndexOfOriginalId: Int =
                        getColumnIndexOrThrow(_stmt, "original_id")
                    val _columnIndexOfKeyId: Int =
                        getColumnIndexOrThrow(_stmt, "keyId")
                    val _columnIndexOfItem1: Int =
                        getColumnIndexOrThrow(_stmt, "item1")
                    val _columnIndexOfItem2: Int =
                        getColumnIndexOrThrow(_stmt, "item2")
                    val _columnIndexOfItem3: Int =
                        getColumnIndexOrThrow(_stmt, "item3")
                    val _columnIndexOfItem4: Int =
                        getColumnIndexOrThrow(_stmt, "item4")
                    val _columnIndexOfQuestion: Int =
                        getColumnIndexOrThrow(_stmt, "question")
                    val _columnIndexOfUrl: Int =
                        getColumnIndexOrThrow(_stmt, "url")
                    val _columnIndexOfMyInput: Int =
                        getColumnIndexOrThrow(_stmt, "myInput")
                    val _columnIndexOfMyInputs: Int =
                        getColumnIndexOrThrow(_stmt, "myInputs")
                    val _columnIndexOfIdentification: Int =
                        getColumnIndexOrThrow(_stmt, "identification")
                    val _columnIndexOfType: Int =
                        getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfIsCollection: Int =
                        getColumnIndexOrThrow(_stmt, "isCollection")
                    val _columnIndexOfCarType: Int =
                        getColumnIndexOrThrow(_stmt, "carType")
                    val _result: MutableList<ResultBean> = mutableListOf<ResultBean>()
                    // When no row matches, the loop body never runs and the list stays empty.
                    while (_stmt.step()) {
                        val _item: ResultBean
                        val _tmpAnswer: String
                        _tmpAnswer = _stmt.getText(_columnIndexOfAnswer)
                        val _tmpExplains: String
                        _tmpExplains = _stmt.getText(_columnIndexOfExplains)
                        val _tmpOriginal_id: Int
                        _tmpOriginal_id = _stmt.getLong(_columnIndexOfOriginalId).toInt()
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
                        // Nonzero means true here as well, so the kinds agree on how the flag is
                        // read.
                        _tmpIsCollection = _tmp != 0
                        val _tmpCarType: String
                        _tmpCarType = _stmt.getText(_columnIndexOfCarType)
                        _item =
                            ResultBean(_tmpAnswer, _tmpExplains, _tmpOriginal_id, _tmpKeyId, _tmpItem1, _tmpItem2, _tmpItem3, _tmpItem4, _tmpQuestion, _tmpUrl, _tmpMyInput, _tmpMyInputs, _tmpIdentification, _tmpType, _tmpIsCollection, _tmpCarType)
                        _result.add(_item)
                    }
                    // The list is returned as built, and the finally block closes the statement
                    // immediately afterward.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }

}
