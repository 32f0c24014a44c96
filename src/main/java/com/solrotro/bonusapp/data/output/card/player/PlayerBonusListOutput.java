/*
 * Holds the bonus entry list; the reference passed to the setter is the one the getter returns,
 * with no copy.
 */
package com.solrotro.bonusapp.data.output.card.player;

import java.util.List;

public class PlayerBonusListOutput {
    private List<PlayerBonusListItem> playerBonusList;

    public List<PlayerBonusListItem> getPlayerBonusList() {
        return playerBonusList;
    }

    public void setPlayerBonusList(List<PlayerBonusListItem> playerBonusList) {
        this.playerBonusList = playerBonusList;
    }
}
