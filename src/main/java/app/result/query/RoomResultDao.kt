/*
 * Implements the ResultBean data access interface on a Room database. Writes are suspending calls
 * that run inside a transaction. Reads return LiveData that Room recomputes whenever the listed
 * table is invalidated. Each read builds its SQL here and hands it to a function object that binds
 * the arguments and maps the result. For ResultQuery2, the kind number chooses between row-list
 * mapping and single-text mapping, so it must agree with the LiveData type that the method
 * declares.
 */
package app.result.query

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.nornevio.jkzstb.home.room.AppDatabase_Impl
import com.nornevio.jkzstb.home.room.ResultBean
import com.nornevio.jkzstb.home.room.ResultBeanDeleteAdapter
import com.nornevio.jkzstb.home.room.ResultBeanInsertAdapter
import com.nornevio.jkzstb.home.room.ResultBeanUpdateAdapter
import kotlin.reflect.KClass
import query.ResultbeanDao

/**
 * This is needed because the query objects are cast to generic function types, which cannot be
 * checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
class RoomResultDao(
    __db: AppDatabase_Impl
) : ResultbeanDao {
    /**
     * Assigned in init from the constructor argument; every method below uses it for connections
     * and invalidation tracking.
     */
    private val __db: RoomDatabase
    private val __insertAdapterOfResultBean: EntityInsertAdapter<ResultBean> =
        ResultBeanInsertAdapter()
    private val __deleteAdapterOfResultBean: EntityDeleteOrUpdateAdapter<ResultBean> =
        ResultBeanDeleteAdapter()
    private val __updateAdapterOfResultBean: EntityDeleteOrUpdateAdapter<ResultBean> =
        ResultBeanUpdateAdapter()

    init {
        this.__db = __db
    }

    /**
     * Because isReadOnly is false and inTransaction is true, the insert runs in a write
     * transaction, and an exception rolls it back; delete and update follow the same pattern.
     */
    public override suspend fun insert(bean: ResultBean): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfResultBean.insert(_connection, bean)
    }

    public override suspend fun delete(bean: ResultBean): Unit = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfResultBean.handle(_connection, bean)
    }

    public override suspend fun update(bean: ResultBean): Unit = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfResultBean.handle(_connection, bean)
    }

    public override fun getQuestionsByType(carType: String, identification: String): LiveData<List<ResultBean>> {
        val _sql: String =
            "SELECT * FROM ResultBean WHERE carType = ? AND identification = ?"
        // The LiveData re-runs the compute function whenever the ResultBean table is invalidated,
        // for example after an insert, delete or update through this DAO.
        return __db.invalidationTracker.createLiveData(
            tableNames = arrayOf("ResultBean"),
            inTransaction = false,
            computeFunction = ResultQuery(_sql,carType,identification,1) as (SQLiteConnection) -> List<ResultBean>?
        )
    }

    public override fun getByIdAndCarType(
        id: Int,
        carType: String,
        identification: String,
    ): LiveData<ResultBean?> {
        return __db.invalidationTracker.createLiveData(
            tableNames = arrayOf("ResultBean"),
            inTransaction = false,
            computeFunction = ResultBeanLoader(id,carType,identification)
        )
    }

    public override fun getWrongAnswersByFullCategory(
        identification: String,
        type: String,
        carType: String,
    ): LiveData<List<ResultBean>> {
        // A row counts as wrong only if it was answered: NULL and empty myInput are excluded, and
        // the remaining rows must differ from answer. The placeholders follow the identification,
        // type, carType order that ResultQuery2 binds.
        val _sql: String = """
        SELECT * FROM resultbean
        WHERE myInput IS NOT NULL
        AND myInput != ''
        AND myInput != answer
        AND identification = ?
        AND type = ?
        AND carType = ?
    """
        // Kind 3 is not a special case in ResultQuery2, so every matching row is mapped into the
        // list.
        return __db.invalidationTracker.createLiveData(
            tableNames = arrayOf("resultbean"),
            inTransaction = false,
            computeFunction = ResultQuery2(_sql,identification,type,carType,3) as (SQLiteConnection) -> List<ResultBean>?
        )
    }


    public override fun getCorrectAnswersByFullCategory(
        identification: String,
        type: String,
        carType: String,
    ): LiveData<List<ResultBean>> {
        // A NULL myInput never equals answer in SQL, so unanswered rows drop out without an
        // explicit IS NOT NULL check.
        val _sql: String = """
        SELECT * FROM ResultBean 
        WHERE myInput = answer 
        AND identification = ? 
        AND type = ?
        AND carType = ?
    """
        return __db.invalidationTracker.createLiveData(
            tableNames = arrayOf("ResultBean"),
            inTransaction = false,
            computeFunction = ResultQuery2(_sql,identification,type,carType,1) as (SQLiteConnection) -> List<ResultBean>?
        )
    }


    public override fun getAccuracyByFullCategory(
        identification: String,
        type: String,
        carType: String,
    ): LiveData<String?> {
        // The percentage is taken over answered rows only. For example, 3 answered rows with 2
        // matches give 2*100.0/3 = 66.67, which rounds to 66.7 and becomes '66.7%'. With no
        // answered rows, the CASE yields '0.0%'. The 100.0 forces real division; integer math
        // would give 66.
        val _sql: String = """
        SELECT 
            CASE WHEN COUNT(*) > 0 
            THEN ROUND(SUM(CASE WHEN myInput = answer THEN 1 ELSE 0 END) * 100.0 / COUNT(*), 1) || '%'
            ELSE '0.0%' END
        FROM resultbean
        WHERE myInput IS NOT NULL AND myInput != ''
        AND identification = ?
        AND type = ?
        AND carType = ?
    """
        // Kind 2 reads column 0 of the first row, and an aggregate without GROUP BY always returns
        // exactly one row, so the empty-result null path is not reached here.
        return __db.invalidationTracker.createLiveData(
            tableNames = arrayOf("resultbean"),
            inTransaction = false,
            computeFunction = ResultQuery2(_sql,identification,type,carType,2) as (SQLiteConnection) -> String?
        )
    }


    public override fun getByFullCategory(
        identification: String,
        type: String,
        carType: String,
    ): LiveData<List<ResultBean>> {
        val _sql: String = """
        SELECT * FROM resultbean 
        WHERE identification = ? 
        AND type = ?
        AND carType = ?
    """
        // Kind 0 returns every row in the category as a list.
        return __db.invalidationTracker.createLiveData(
            tableNames = arrayOf("resultbean"),
            inTransaction = false,
            computeFunction = ResultQuery2(_sql,identification,type,carType,0) as (SQLiteConnection) -> List<ResultBean>?
        )
    }


    public override suspend fun updateCollectionStatus(
        id: Int,
        carType: String,
        subject: String,
        isCollection: Boolean,
    ): Int {
        // Runs in a write transaction like the other writes; note that UpdateCollectionQuery takes
        // carType, subject, id, isCollection, which is not this method's parameter order.
        return performSuspending(__db, false, true, UpdateCollectionQuery(carType,subject,id,isCollection))
    }

    public override suspend fun deleteByCarTypeAndSubject(carType: String, subject: String): Int {
        // The subject parameter is matched against the identification column.
        val _sql: String =
            "DELETE FROM ResultBean WHERE carType = ? AND identification = ?"
        return performSuspending(__db, false, true, ResultQuery(_sql,carType,subject,0) as (SQLiteConnection) -> Int)
    }
    companion object {
        /**
         * No type converters are declared for this DAO.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
