/*
 * Finds the first pattern match in scanned QR text and keeps it in uID; a miss leaves uID
 * unchanged.
 */
package com.solrotro.bonusapp.activity.istanbulcard.add

import androidx.lifecycle.ViewModel

class VMIstanbulCardQrScan :ViewModel(){
    /**
     * A match is 14 characters: 04 at a word boundary, ten word characters, then 80.
     */
    private val regexPattern = "\\b04\\w{10}80"
    var uID = ""
    var isOnBoardingVisible: Boolean = false

    fun validateQR(qrResult : String) : Boolean {
        val regex = Regex(regexPattern)
        val result = regex.find( qrResult, 0)

        return if (result!=null && result.value.isNotEmpty()){
            uID = result.value
            true
        }else{
            false
        }
    }
}
