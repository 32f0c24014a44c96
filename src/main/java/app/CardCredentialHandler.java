/*
 * Declares the two callbacks that receive card key request data, one to initialize and one to
 * update.
 */
package app;

import com.solrotro.bonusapp.data.input.hce.GetSUKForCardInputData;

public interface CardCredentialHandler {
    void initialize(GetSUKForCardInputData getSUKForCardInputData);

    void update(GetSUKForCardInputData getSUKForCardInputData);
}
