package com.solrotro.bonusapp.data.input.hce;

/**
 * Request data of the activation proof call; no caller sets a field of it.
 */
public class ActivationProofInputData {
}
