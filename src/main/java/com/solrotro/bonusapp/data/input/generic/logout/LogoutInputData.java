package com.solrotro.bonusapp.data.input.generic.logout;

/**
 * Request data of the logout call; no caller sets a field of it.
 */
public class LogoutInputData {
}
