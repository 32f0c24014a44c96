/*
 * Holds the state of a form for adding a card: the number and name sit in LiveData fields, and
 * observers registered in init validate them and set the matching error flags. Assign
 * addIstanbulCardService before calling callAddIstanbulCard. That call attaches the response
 * listener, which raises isServiceCalling on start and lowers it on result, error or cancel. A
 * response of the expected type is stored in istanbulCardOutput and signalled through
 * isServiceCallSuccess. onCleared detaches both observers.
 */
package com.solrotro.bonusapp.activity.istanbulcard.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.solrotro.bonusapp.base.bean.BaseOutputBean
import com.solrotro.bonusapp.base.output.ErrorOutput
import com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.IstanbulCardOperationsInputWithHeaderInput
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.IstanbulCardOperationsWithHeaderOutput

import core.ServiceClient

/**
 * minCardNo and maxCardNo are inclusive length bounds; with both left at 0, any non-empty number
 * is flagged because its length exceeds 0.
 */
class VMAddIstanbulCard(var minCardNo:Int = 0,var maxCardNo:Int = 0) : ViewModel(){

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var addIstanbulCardService : ServiceClient
    val cardNo :MutableLiveData <String> = MutableLiveData("")
    val cardName :MutableLiveData<String> = MutableLiveData("")

    val cardNoError : MutableLiveData<Boolean?> = MutableLiveData(false)
    val cardNameError : MutableLiveData<Boolean> = MutableLiveData(false)

    val isCardQrActive :MutableLiveData <Boolean> = MutableLiveData(false)

    val errorOutput : MutableLiveData<ErrorOutput> = MutableLiveData()
    /**
     * Read this only after isServiceCallSuccess turns true, because until then it is unassigned
     * and throws.
     */
    lateinit var istanbulCardOutput : IstanbulCardOperationsWithHeaderOutput

    val isServiceCallSuccess : MutableLiveData<Boolean> = MutableLiveData(false)
    val isServiceCalling : MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Empty strings are skipped, so clearing a field keeps whatever error flag it had before.
     */
    val cardNameObserver : Observer<String> = Observer<String>{
        if(it.isNotEmpty()){
            checkCardName()
        }
    }
    val cardNoObserver : Observer<String> = Observer<String>{
        if(it.isNotEmpty()){
            checkCardNo()
        }
    }

    /**
     * observeForever has no lifecycle owner, so these observers fire on every change until
     * onCleared removes them.
     */
    init {
        cardName.observeForever(cardNameObserver)
        cardNo.observeForever(cardNoObserver)
    }

    fun checkCardNo(){
        cardNo.value?.let {

            when {
                // Any space marks the number invalid before lengths are compared, so "1234 5678"
                // is flagged whatever the bounds.
                it.contains(" ") -> {
                    cardNoError.value = true
                    return
                }
                else -> {
                    // With bounds 10 and 16, lengths 10 and 16 pass, while 9 and 17 set the flag.
                    cardNoError.value = it.length < minCardNo || it.length > maxCardNo
                }
            }
        }
    }

    fun checkCardName(){
        when {
            cardName.value.isNullOrEmpty() -> {
                cardNameError.value = true
                return
            }
            else -> {
                // The first character is any non-space and at least one allowed character must
                // follow, so "Ev" passes while "A" and " Ev" are flagged.
                cardNameError.value =  !cardName.value.toString().matches("[^\\s][-,._a-zA-Z0-9 ğĞçÇŞşüÜöÖıİ]+".toRegex())
            }
        }
    }

    fun callAddIstanbulCard(addIstanbulCardBean : IstanbulCardOperationsInputWithHeaderInput){
        // Setting the property replaces any listener the client held before.
        addIstanbulCardService.listener = addIstanbulCardResponseListener
        addIstanbulCardService.execute(addIstanbulCardBean)
    }


    var addIstanbulCardResponseListener: ServiceClient.Listener = object : ServiceClient.Listener{
        override fun onStarted() {
            isServiceCalling.value = true
        }

        override fun onReceived(baseOutputBean: BaseOutputBean?) {
            if (baseOutputBean is IstanbulCardOperationsWithHeaderOutput) {
                istanbulCardOutput = baseOutputBean
                // The success flag is set after the output is stored, so an observer reacting to
                // it can read istanbulCardOutput.
                isServiceCallSuccess.value = true
                isServiceCalling.value = false
            }
        }

        override fun onErrorOccured(errorOutputBean: ErrorOutput?) {
            // A null error bean is stored as it is.
            errorOutput.value = errorOutputBean
            isServiceCalling.value = false
        }

        override fun onCanceled() {
            isServiceCalling.value = false
        }
    }

    public override fun onCleared() {
        super.onCleared()
        cardName.removeObserver(cardNameObserver)
        cardNo.removeObserver(cardNoObserver)
    }
}
