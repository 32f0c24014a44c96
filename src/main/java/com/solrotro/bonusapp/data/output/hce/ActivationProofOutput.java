/*
 * Empty payload type with no fields or methods of its own.
 */
package com.solrotro.bonusapp.data.output.hce;

public class ActivationProofOutput {
}
