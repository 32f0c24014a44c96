/*
 * Checks how the close-and-renew result screen fills its list headers when screenType is 2. Two
 * selected cards come with close and renewal result lists built in the same order. Each result is
 * built from JSON, so only returnCode is set. The test then reads the second and third headers.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.card.cardloststolen.TimelyCloseAndOpenListItem;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The close-and-renew result (screenType 2): cards renewed, cards closed but not renewed and cards
 * not closed each have a list with its own header.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CardCloseOneDayResultActivityTest {

    /**
     * Each JSON string becomes one result item through Gson, and input order is kept so result i
     * lines up with selectedCards[i].
     */
    private static ArrayList<TimelyCloseAndOpenListItem> results(String... json) {
        ArrayList<TimelyCloseAndOpenListItem> list = new ArrayList<>();
        for (String item : json) {
            list.add(new Gson().fromJson(item, TimelyCloseAndOpenListItem.class));
        }
        return list;
    }

    @Test
    public void theNotClosedCardsHaveTheirOwnHeaderBesideTheNotRenewedOnes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardCloseOneDayResultActivity.class);
        intent.putExtra("screenType", 2);
        intent.putExtra("selectedCards", new String[] {"1234 ile biten A", "5678 ile biten B"});
        // The first card's close result has returnCode 1 and the second card's has 0, while both
        // renewal results are 0. With this mix, the second header is empty and the third shows the
        // offline-fail text.
        intent.putExtra("closeServiceCardResults", results("{\"returnCode\":\"1\"}", "{\"returnCode\":\"0\"}"));
        intent.putExtra("renewalServiceCardResults", results("{\"returnCode\":\"0\"}", "{\"returnCode\":\"0\"}"));
        CardCloseOneDayResultActivity screen = Robolectric.buildActivity(CardCloseOneDayResultActivity.class, intent).setup().get();

        assertEquals("", ((TextView) screen.findViewById(R.id.one_day_close_second)).getText().toString());
        assertEquals(screen.getString(R.string.close_and_renew_result_fail_offline),
                ((TextView) screen.findViewById(R.id.one_day_close_third)).getText().toString());
    }
}
