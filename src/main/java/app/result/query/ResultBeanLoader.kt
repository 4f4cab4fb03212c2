/*
 * Reads at most one ResultBean row that matches an original id, a car type and an identification,
 * and maps its columns into a ResultBean. The class is a function from a SQLiteConnection to that
 * result. It prepares the statement, binds the three keys, resolves column indexes by name and
 * steps once. The statement is closed in every case.
 */
package app.result.query

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.nornevio.jkzstb.home.room.ResultBean

/**
 * Holds the three lookup keys captured at construction; each invoke reuses them.
 */
internal class ResultBeanLoader(
    private val originalId: Int,
    private val carType: String,
    private val identification: String
    
) : Function1<SQLiteConnection, ResultBean?> {
  public override fun invoke(_connection: SQLiteConnection): ResultBean? {
    // Placeholders are filled in this order: 1 is original_id, 2 is carType and 3 is
    // identification. LIMIT 1 means only the first match is read, even if several rows share these
    // keys.
    val _sql: String = "\n        SELECT * FROM ResultBean \n        WHERE original_id = ? \n        AND carType = ?\n        AND identification = ?\n        LIMIT 1\n    "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // originalId is widened to Long because integer values are bound through bindLong.
      _stmt.bindLong(_argIndex, originalId.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, carType)
      _argIndex = 3
      _stmt.bindText(_argIndex, identification)
      // Indexes are looked up by column name, so the column order in the table does not matter. A
      // missing column throws before any row is read.
      val _columnIndexOfAnswer: Int = getColumnIndexOrThrow(_stmt, "answer")
      val _columnIndexOfExplains: Int = getColumnIndexOrThrow(_stmt, "explains")
      val _columnIndexOfOriginalId: Int = getColumnIndexOrThrow(_stmt, "original_id")
      val _columnIndexOfKeyId: Int = getColumnIndexOrThrow(_stmt, "keyId")
      val _columnIndexOfItem1: Int = getColumnIndexOrThrow(_stmt, "item1")
      val _columnIndexOfItem2: Int = getColumnIndexOrThrow(_stmt, "item2")
      val _columnIndexOfItem3: Int = getColumnIndexOrThrow(_stmt, "item3")
      val _columnIndexOfItem4: Int = getColumnIndexOrThrow(_stmt, "item4")
      val _columnIndexOfQuestion: Int = getColumnIndexOrThrow(_stmt, "question")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfMyInput: Int = getColumnIndexOrThrow(_stmt, "myInput")
      val _columnIndexOfMyInputs: Int = getColumnIndexOrThrow(_stmt, "myInputs")
      val _columnIndexOfIdentification: Int = getColumnIndexOrThrow(_stmt, "identification")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfIsCollection: Int = getColumnIndexOrThrow(_stmt, "isCollection")
      val _columnIndexOfCarType: Int = getColumnIndexOrThrow(_stmt, "carType")
      val _result: ResultBean?
      if (_stmt.step()) {
        val _tmpAnswer: String
        _tmpAnswer = _stmt.getText(_columnIndexOfAnswer)
        val _tmpExplains: String
        _tmpExplains = _stmt.getText(_columnIndexOfExplains)
        val _tmpOriginalId: Int
        // Integer columns are read as Long and narrowed to Int.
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
        // isCollection is stored as an integer; any nonzero value maps to true, so 1 gives true
        // and 0 gives false.
        _tmpIsCollection = _tmp != 0
        val _tmpCarType: String
        _tmpCarType = _stmt.getText(_columnIndexOfCarType)
        // These are positional arguments, so their order must match the ResultBean constructor's
        // parameters.
        _result = ResultBean(_tmpAnswer,_tmpExplains,_tmpOriginalId,_tmpKeyId,_tmpItem1,_tmpItem2,_tmpItem3,_tmpItem4,_tmpQuestion,_tmpUrl,_tmpMyInput,_tmpMyInputs,_tmpIdentification,_tmpType,_tmpIsCollection,_tmpCarType)
      } else {
        _result = null
      }
      return _result
    } finally {
      // Closing in finally releases the statement whether a row was found, none was found, or a
      // read threw.
      _stmt.close()
    }
  }
}
