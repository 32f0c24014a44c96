package com.solrotro.bonusapp.data.input.card.player;

/**
 * Request data of the player bonus list; no caller sets a field of it.
 */
public class PlayerBonusListInput {
}
