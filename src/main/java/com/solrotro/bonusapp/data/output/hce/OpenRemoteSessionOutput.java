package com.solrotro.bonusapp.data.output.hce;

/**
 * Response data of the remote session opening; no caller reads a field of it.
 */
public class OpenRemoteSessionOutput {
}
