/*
 * Wraps the answer DAO and the question API in one object that view models and tests create
 * directly. Every database method forwards its arguments to ResultbeanDao unchanged, and only
 * getQueryList goes to the network. Each instance takes its database from DispatchSupplier when it
 * is built, while the API proxy is made on first use.
 */
package repository

import androidx.lifecycle.LiveData
import com.dream.baselib.utils.DispatchSupplier
import app.api.ApiService2
import com.dream.baselib.network.NetworkClient
import com.nornevio.jkzstb.home.bean.OptionsBean
import com.nornevio.jkzstb.home.room.AppDatabase
import com.nornevio.jkzstb.home.room.ResultBean
import retrofit2.Response

/**
 * The question service (the Retrofit App registers as "query") and the answer database (the
 * shared AppDatabase built by DispatchSupplier case 13).
 */
class MainRepository {
    /**
     * This runs when the repository is constructed, so creating one always reaches the database
     * provider, even when only the network is used.
     */
    val database: AppDatabase = DispatchSupplier(13).invoke() as AppDatabase

    /**
     * This is a getter, not a stored value: each access asks database for its DAO again.
     */
    private val dao get() = database.resultbeanDao()

    /**
     * The proxy is created on the first getQueryList call, so repositories used only for the
     * database never build this client.
     */
    private val api: ApiService2 by lazy { NetworkClient.get("query").create(ApiService2::class.java) }

    suspend fun getQueryList(map: Map<String, String>): Response<OptionsBean> = api.queryOptions(map)

    suspend fun insertResultBeen(bean: ResultBean) = dao.insert(bean)

    /**
     * originalId is passed as the DAO's id, and identification as its subject.
     */
    suspend fun updateCollectionStatus(originalId: Int, carType: String, identification: String, isCollection: Boolean): Int =
        dao.updateCollectionStatus(originalId, carType, identification, isCollection)

    fun getQuestionsByType(carType: String, identification: String): LiveData<List<ResultBean>> =
        dao.getQuestionsByType(carType, identification)

    fun getAccuracyByFullCategory(identification: String, type: String, carType: String): LiveData<String> =
        dao.getAccuracyByFullCategory(identification, type, carType) as LiveData<String>

    fun getCorrectAnswersByFullCategory(identification: String, type: String, carType: String): LiveData<List<ResultBean>> =
        dao.getCorrectAnswersByFullCategory(identification, type, carType)

    fun getByFullCategory(identification: String, type: String, carType: String): LiveData<List<ResultBean>> =
        dao.getByFullCategory(identification, type, carType)

    fun getWrongAnswersByFullCategory(identification: String, type: String, carType: String): LiveData<List<ResultBean>> =
        dao.getWrongAnswersByFullCategory(identification, type, carType)

    fun getByIdAndCarType(id: Int, carType: String, identification: String): LiveData<ResultBean> =
        dao.getByIdAndCarType(id, carType, identification) as LiveData<ResultBean>

    suspend fun deleteBean(bean: ResultBean) = dao.delete(bean)

    suspend fun delete(bean: ResultBean) = dao.delete(bean)

    /**
     * identification is passed as the DAO's subject argument.
     */
    suspend fun deleteByCarTypeAndSubject(carType: String, identification: String): Int =
        dao.deleteByCarTypeAndSubject(carType, identification)

    suspend fun update(bean: ResultBean) = dao.update(bean)
}
