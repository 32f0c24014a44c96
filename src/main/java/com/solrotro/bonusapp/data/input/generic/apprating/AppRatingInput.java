package com.solrotro.bonusapp.data.input.generic.apprating;

/**
 * Request data of the app rating call; no caller sets a field of it.
 */
public class AppRatingInput {
}
