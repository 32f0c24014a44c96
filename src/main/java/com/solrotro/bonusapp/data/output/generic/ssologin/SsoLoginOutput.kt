/*
 * Holds a response's status codes, session and customer identifiers, flags and phone entries in a
 * data class whose mutable properties are all nullable and default to null, so an instance can be
 * built with none, some or all fields set.
 */
package com.solrotro.bonusapp.data.output.generic.ssologin

import com.solrotro.bonusapp.data.output.generic.login.LoginOutputPhone

import java.io.Serializable
import java.math.BigDecimal

/**
 * Serializing an instance also serializes each element of phoneFieldsList, so LoginOutputPhone has
 * to be Serializable too.
 */
data class SsoLoginOutput(
  var responseCode: Int? = null,
  var responseMessage: String? = null,
  var loginLevel: Int? = null,
  var loginLevelError: String? = null,
  var garantiSessionId: String? = null,
  var customerOpaqueID: String? = null,
  var hceCompataibleInd: String? = null,
  var activationCode: String? = null,
  var securityPopupShowInd: String? = null,
  var nationalIdNum: BigDecimal? = null,
  var passwordExpired: String? = null,
  var phoneFieldsList: List<LoginOutputPhone>? = null,
  var actionScreenCode: Int? = null,
  var productFamilyNum: String? = null,
  var chgPassword: String? = null,
  var stokenCode: String? = null,
  var lastOperationTs: String? = null,
  var nameText: String? = null,
  var surnameText: String? = null,
  var loginSuccessInd: String? = null,
  var kvkkInd: String? = null,
) : Serializable
