/*
 * Declares the answer table's writes as suspend functions and its reads as LiveData queries,
 * filtered by car type, identification and, for the full-category queries, a type.
 */
package query

import androidx.lifecycle.LiveData
import com.nornevio.jkzstb.home.room.ResultBean

/**
 * The answer table's DAO; app.result.query.RoomResultDao is its implementation.
 */
interface ResultbeanDao {
    suspend fun insert(bean: ResultBean)

    suspend fun delete(bean: ResultBean)

    suspend fun update(bean: ResultBean)

    fun getQuestionsByType(carType: String, identification: String): LiveData<List<ResultBean>>

    /**
     * The nullable result type allows the value to be null when no row matches the id, car type
     * and identification.
     */
    fun getByIdAndCarType(id: Int, carType: String, identification: String): LiveData<ResultBean?>

    fun getWrongAnswersByFullCategory(identification: String, type: String, carType: String): LiveData<List<ResultBean>>

    fun getCorrectAnswersByFullCategory(identification: String, type: String, carType: String): LiveData<List<ResultBean>>

    /**
     * Accuracy comes back as a nullable String, not a number; MainRepository exposes it as
     * LiveData<String>.
     */
    fun getAccuracyByFullCategory(identification: String, type: String, carType: String): LiveData<String?>

    fun getByFullCategory(identification: String, type: String, carType: String): LiveData<List<ResultBean>>

    suspend fun updateCollectionStatus(id: Int, carType: String, subject: String, isCollection: Boolean): Int

    suspend fun deleteByCarTypeAndSubject(carType: String, subject: String): Int
}
