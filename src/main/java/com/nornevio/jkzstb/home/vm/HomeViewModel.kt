/*
 * Keeps screen state for the home feature and forwards work to a single MainRepository. A network
 * query fills _query, Room writes run as coroutines in viewModelScope, and Room reads come back as
 * LiveData straight from the repository. The selected item, the two mode flags and the type pair
 * are set through postValue, so the setters can be called from any thread. Two in-memory lists
 * collect items in the order they are added and are not saved to the database.
 */
package com.nornevio.jkzstb.home.vm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dream.baselib.base.BaseViewModel
import com.nornevio.jkzstb.home.bean.OptionsBean
import com.nornevio.jkzstb.home.bean.TypesBean
import com.nornevio.jkzstb.home.room.ResultBean
import repository.MainRepository
import kotlinx.coroutines.launch

class HomeViewModel:BaseViewModel() {
    /**
     * One repository instance serves every network and Room call for the life of the ViewModel.
     */
    internal val mainRepo = MainRepository( )

    val _query = MutableLiveData<OptionsBean>()
    var _TypesBean = MutableLiveData<TypesBean>()
    //全局当前查看的item
    var _fragmentBean = MutableLiveData<ResultBean>()
    var _isDaTi = MutableLiveData<Boolean>()
    var _isZiDong = MutableLiveData<Boolean>()



    /**
     * Starts as an empty list, so the add functions normally append to this same instance and then
     * reassign it, which is what notifies observers.
     */
    private val _daduiList = MutableLiveData<MutableList<ResultBean>>(mutableListOf())
    val daduiList: LiveData<MutableList<ResultBean>> = _daduiList

    private val _DacuoList = MutableLiveData<MutableList<ResultBean>>(mutableListOf())
    val dacuoList: LiveData<MutableList<ResultBean>> = _DacuoList

    // 添加列表项
    fun addDaCuoItem(item: ResultBean) {
        // The list is changed in place, so observers get the same list reference back with one
        // more element.
        val currentList = _DacuoList.value ?: mutableListOf()
        currentList.add(item)  // 添加到列表末尾
        _DacuoList.value = currentList  // 更新列表的值
    }
    fun addDaDuiItem(item: ResultBean) {
        val currentList = _daduiList.value ?: mutableListOf()
        currentList.add(item)  // 添加到列表末尾
        _daduiList.value = currentList  // 更新列表的值
    }

    /**
     * If the response is not successful, or the call throws, the error is only logged and _query
     * keeps its old value.
     */
    fun getQueryList(map: Map<String, String>){
        viewModelScope.launch {
            try {
                val queryList = mainRepo.getQueryList(map)
                if (queryList.isSuccessful) {
                    // Retrofit's body() can be null even on success, and that null is posted as
                    // is.
                    _query.postValue(queryList.body())

                } else {
                    Log.e(TAG, "getQuer: ${queryList.message()}" )
                }

            }catch (e: Exception) {
                Log.e(TAG, "getQuer: ${e.message}" )
            }
        }
    }


    /**
     * Room数据库操作
     */

    // 插入
    fun insterResultBean(bean: ResultBean){
        // The coroutine is cancelled when the ViewModel is cleared, and the repository's return
        // value is only logged.
        viewModelScope.launch {
            mainRepo.insertResultBeen(bean).let {
                Log.d(TAG, "insterBillList: $it")
            }
        }
    }

    //更新收藏信息
    fun updateCollectionStatus( originalId: Int,  carType: String,  identification: String,  isCollection: Boolean){
        viewModelScope.launch {
            mainRepo.updateCollectionStatus(originalId,  carType,  identification,  isCollection).let {
                Log.d(TAG, "insterBillList: $it")
            }
        }
    }

    // 查找fragment 的传入 sortedQuestions
    fun getQuestionsByType(carType: String, identification: String): LiveData<List<ResultBean>> =
        mainRepo.getQuestionsByType(carType, identification)

     /**
      * Each read hands back the repository's LiveData unchanged, so callers observe it to get
      * results.
      */
     fun getAccuracyByFullCategory(
        identification: String,
        type: String,
        carType: String
    ): LiveData<String> =mainRepo.getAccuracyByFullCategory(identification,type,carType)

    fun getCorrectAnswersByFullCategory(
        identification: String,
        type: String,
        carType: String
    ): LiveData<List<ResultBean>> = mainRepo.getCorrectAnswersByFullCategory(identification,type,carType)

    // 获取当前类型的所有数据
    fun getByFullCategory(
        identification: String,
        type: String,
        carType: String
    ): LiveData<List<ResultBean>> = mainRepo.getByFullCategory(identification,type,carType)


    fun getWrongAnswersByFullCategory(
        identification: String,
        type: String,
        carType: String
    ): LiveData<List<ResultBean>> = mainRepo.getWrongAnswersByFullCategory(identification,type,carType)

    fun getByIdAndCarType(
        id: Int,
        carType:String,
        identification: String,
    ): LiveData<ResultBean> = mainRepo.getByIdAndCarType(id,carType,identification)



    // 删除
    fun delete(bean: ResultBean){
        viewModelScope.launch {
            mainRepo.deleteBean(bean).let {
                Log.d(TAG, "insterBillList: $it")
            }
        }
    }
    /**
     * Unlike the other writes, its result is not logged.
     */
    fun deleteByCarTypeAndSubject(carType: String, identification: String) {
        viewModelScope.launch {
        mainRepo.deleteByCarTypeAndSubject(carType, identification)
        }
    }

    // 更新
    fun update(bean: ResultBean){
        viewModelScope.launch {
            mainRepo.update(bean).let {
                Log.d(TAG, "insterBillList: $it")
            }
        }
    }

    // 保存错题本里留下的题目（错题本 WrongAnswersActivity）
    fun saveWrongQuestions(list: List<Any>, callback: (() -> Unit)?) {
        viewModelScope.launch {
            // toList takes a copy so the loop is not affected by later changes to the caller's
            // list. Updates run one after another, and an element that is not a ResultBean throws,
            // which ends the loop and skips the callback.
            list.toList().forEach { mainRepo.update(it as ResultBean) }
            // Runs only after every update has finished.
            callback?.invoke()
        }
    }

    fun setFragmentBean(bean: ResultBean){
        // postValue applies the value later on the main thread, and if several posts arrive before
        // then, only the last one is kept.
        _fragmentBean.postValue(bean)
    }

    fun setIsDaTi(isDaTi:Boolean){
        _isDaTi.postValue(isDaTi)
    }

    fun setIsZiDong(isZiDong:Boolean){
        _isZiDong.postValue(isZiDong)
    }
    fun setTypesBean(carType: String ,identification:String){
        _TypesBean.postValue(TypesBean(carType,identification))
    }

    }
