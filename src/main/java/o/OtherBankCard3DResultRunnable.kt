/*
 * Acts on a result string given to OtherBankCard3DSecureFragment. The string is split into a
 * response code and a type. Code "1" means success and any other code means failure. The view
 * model's requestType ("P", "G", "gpay3d" or anything else) then decides what happens. On success,
 * the code either sets a flag on the view model or presses back and navigates to the result screen
 * with a bundle. On failure, it calls the fragment's handleApplicationBitmaps and shows a message
 * through mainActivity. Each view-model read casts viewModelLiveData.value to
 * VMOtherBankCardsMain, so the live data must hold one.
 */
package o

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain

class OtherBankCard3DResultRunnable(
  val value: String?,
  val checkForMasterpassScreen: OtherBankCard3DSecureFragment
) : Runnable {
  override fun run() {
      var result = value
          // A null value does nothing.
          if (result != null) {
              // One leading "-" is dropped so the split starts at the code. For example, "-4-1"
              // becomes "4-1", giving code "4" and type "1". Without this step the split would
              // yield "", "4", "1", and the code would be empty.
              if (result.startsWith("-")) {
                  result = result.substring(1)
              }

              val responseCodeValues = result.split("-")
              val responseCode = responseCodeValues[0]
              // Index 1 requires a "-" after the code. A string such as "1" splits into a single
              // part, and this line throws IndexOutOfBoundsException.
              val type = responseCodeValues[1]


              if (responseCode == "1") {
                  // For requestType "P", success only sets is3DPaymentOK to true and returns,
                  // without pressing back or navigating.
                  if ((checkForMasterpassScreen.viewModelLiveData.value as VMOtherBankCardsMain).requestType == "P") {
                      (checkForMasterpassScreen.viewModelLiveData.value as VMOtherBankCardsMain).is3DPaymentOK.value = true
                      return
                  }

                  // Every other request type first presses back on the activity, then builds the
                  // bundle and navigates from this fragment's controller.
                  checkForMasterpassScreen.requireActivity().onBackPressed()
                  val bundle = Bundle()
                  bundle.putString(
                      "requestType.extra", (checkForMasterpassScreen.viewModelLiveData.value as VMOtherBankCardsMain).requestType
                  )

                  if ((checkForMasterpassScreen.viewModelLiveData.value as VMOtherBankCardsMain).requestType == "G") {//Ekleme İşlemi
                      bundle.putString(
                          "message.extra", checkForMasterpassScreen.resources.getString(
                              R.string.otherbankcards_success_msg
                          )
                      )
                  } else if ((checkForMasterpassScreen.viewModelLiveData.value as VMOtherBankCardsMain).requestType == "gpay3d")
                  {

                      bundle.putString(
                          "message.extra", checkForMasterpassScreen.resources.getString(
                              R.string.otherbankcards_success_msg
                          )
                      )
                      // Only "gpay3d" adds orderId, merchantUrl and actionType, all taken from the
                      // fragment.
                      bundle.putString("orderId",checkForMasterpassScreen.orderId)
                      bundle.putString("merchantUrl",checkForMasterpassScreen.merchantUrl)
                      bundle.putString("actionType",checkForMasterpassScreen.actionType)

                  } else { //Güncelleme islemi

                      bundle.putString(
                          "message.extra", checkForMasterpassScreen.resources.getString(
                              R.string.otherbankcards_update_success_msg
                          )
                      )
                      // This local value shadows the constructor's value inside the block. It
                      // holds the view model's tokenId and is sent as "token", alongside
                      // cardNumber sent as "cardMaskedNum".
                      val value = (checkForMasterpassScreen.viewModelLiveData.value as VMOtherBankCardsMain).tokenId.value
                      bundle.putString(
                          "token",
                          value as String?
                      )
                      val value1 = (checkForMasterpassScreen.viewModelLiveData.value as VMOtherBankCardsMain).cardNumber.value
                      bundle.putString(
                          "cardMaskedNum",
                          value1 as String?
                      )
                  }

                  checkForMasterpassScreen.findNavController().navigate(
                      R.id.action_webScreenOtherBankCardFragment_to_otherBankCardResultActivity,
                      bundle
                  )
                  return
              }

              // Failure
              if ((checkForMasterpassScreen.viewModelLiveData.value as VMOtherBankCardsMain).requestType == "P") {
                  // For every failure branch, state is cleared before any message is shown.
                  // The fragment's companion saves the screen captures (handleApplicationBitmaps).
                  o.OtherBankCard3DSecureFragment.handleApplicationBitmaps()

                  // In the "P" branch, code "4" is split by type: "1" shows the refund message,
                  // "2" the refund error, and any other type the technical error. Code "3" shows
                  // the cancel message, and any other code shows the technical error.
                  if (responseCode == "4") {
                      if (type == "1") {
                          // Each message call is null-safe on mainActivity; when it is null, no
                          // message is shown.
                          checkForMasterpassScreen.mainActivity?.showMessage(
                              checkForMasterpassScreen.resources.getString(R.string.otherbankcards_notonus_refund_msg)
                          )
                      } else if (type == "2") {
                          checkForMasterpassScreen.mainActivity?.showMessage(
                              checkForMasterpassScreen.resources.getString(R.string.otherbankcards_notonus_refund_error_msg)
                          )
                      } else {
                          checkForMasterpassScreen.mainActivity?.showMessage(
                              checkForMasterpassScreen.resources.getString(R.string.otherbankcards_technical_error)
                          )
                      }
                  } else if (responseCode == "3") {
                      checkForMasterpassScreen.mainActivity?.showMessage(
                          checkForMasterpassScreen.resources.getString(R.string.otherbankcards_notonus_cancel_msg)
                      )
                  } else {
                      checkForMasterpassScreen.mainActivity?.showMessage(
                          checkForMasterpassScreen.resources.getString(R.string.otherbankcards_technical_error)
                      )
                  }
              } else if ((checkForMasterpassScreen.viewModelLiveData.value as VMOtherBankCardsMain).requestType == "gpay3d")
              {
                  // For "gpay3d", loading is hidden before handleApplicationBitmaps runs and
                  // before the message is shown.
                  checkForMasterpassScreen.mainActivity?.hideLoading()
                  o.OtherBankCard3DSecureFragment.handleApplicationBitmaps()
                  if (responseCode == "4") {

                      // Here only type "1" shows the refund message. Every other type shows the
                      // refund error, whereas the "P" branch shows the technical error for unknown
                      // types.
                      if (type == "1") {
                          checkForMasterpassScreen.mainActivity?.showMessage(
                              checkForMasterpassScreen.resources.getString(R.string.garantipay_notonus_refund_msg)
                          )
                      }
                      else {
                          checkForMasterpassScreen.mainActivity?.showMessage(
                              checkForMasterpassScreen.resources.getString(R.string.garantipay_notonus_refund_error_msg)
                          )
                      }
                  } else if (responseCode == "3") {
                      checkForMasterpassScreen.mainActivity?.showMessage(
                          checkForMasterpassScreen.resources.getString(R.string.garantipay_notonus_cancel_msg)
                      )
                  }else{
                      checkForMasterpassScreen.mainActivity?.showMessage(
                          checkForMasterpassScreen.resources.getString(R.string.garantipay_technical_error)
                      )
                  }

              }else{
                  o.OtherBankCard3DSecureFragment.handleApplicationBitmaps()

                  // Codes "3", "4", "8" and "10" each have their own message; any other code shows
                  // the technical error.
                  when (responseCode) {
                      "3" -> {
                          checkForMasterpassScreen.mainActivity?.showMessage(
                              checkForMasterpassScreen.resources.getString(
                                  R.string.otherbankcards_tokenexist_error
                              )
                          )
                      }

                      "4" -> {
                          checkForMasterpassScreen.mainActivity?.showMessage(
                              checkForMasterpassScreen.resources.getString(
                                  R.string.otherbankcards_emptytoken_error
                              )
                          )
                      }
                      "8" -> {
                          checkForMasterpassScreen.mainActivity?.showMessage(
                              checkForMasterpassScreen.resources.getString(
                                  R.string.otherbankcards_updateemptytoken_error
                              )
                          )
                      }
                      "10" -> {
                          checkForMasterpassScreen.mainActivity?.showMessage(
                              checkForMasterpassScreen.resources.getString(
                                  R.string.otherbankcards_ratelimit_control
                              )
                          )
                      }
                      else -> {
                          checkForMasterpassScreen.mainActivity?.showMessage(
                              checkForMasterpassScreen.resources.getString(
                                  R.string.otherbankcards_technical_error
                              )
                          )
                      }
                  }


                  // After the message, only a "G" request clears the card info on the view model;
                  // other request types leave it unchanged.
                  if ((checkForMasterpassScreen.viewModelLiveData.value as VMOtherBankCardsMain).requestType == "G") {
                      (checkForMasterpassScreen.viewModelLiveData.value as VMOtherBankCardsMain).clearCardInfo()
                  }
              }
          }
  }


}
