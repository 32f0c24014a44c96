/*
 * Drives the custom location search screen under Robolectric. Text typed into the auto-complete
 * field filters the result list once the main looper is idled. A click on a matching row stores
 * the chosen Coordinates under FILTER_SELECTED_LOCATION in ParamStore and finishes with RESULT_OK,
 * while a click on the no-results row leaves the screen open. Each test builds its own activity
 * through setup().
 */
package com.solrotro.bonusapp.activity.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import common.Coordinates;
import o.ParamStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * C6 custom location search: the places of location_list_array, filtered by what is typed; a picked
 * place is handed on as FILTER_SELECTED_LOCATION.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CustomLocationSearchActivityTest {
    @Test
    public void typingFiltersThePlacesAndAPickIsHandedOnWithItsCoordinates() throws Exception {
        // setup() runs the activity through create, start, resume and visible, so the list and the
        // input's filter exist before any text is set.
        CustomLocationSearchActivity search = Robolectric.buildActivity(CustomLocationSearchActivity.class).setup().get();
        ListView list = search.findViewById(R.id.activity_custom_location_search_list_view_search_results);
        ((TextView) search.findViewById(R.id.activity_custom_location_search_auto_complete_text_view)).setText("Kad");
        // The filter's result reaches the adapter through the main looper; without idle() the
        // counts below would be read before the filtered list is published.
        shadowOf(Looper.getMainLooper()).idle();
        // Only one place matches "Kad", and its row text is the place and the city joined by a
        // comma.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Kadıköy, İstanbul", list.getAdapter().getItem(0).toString());

        // The click gate field is declared on BaseFragmentActivity, so getDeclaredField must be
        // asked on that class and not on the subclass; setAccessible lets it be written, and 0
        // puts the last click far enough back that the item click below is not dropped.
        java.lang.reflect.Field lastClickTime = com.solrotro.bonusapp.base.activity.BaseFragmentActivity.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.setLong(search, 0L);
        // The picked row is the filtered list's row.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The stored Coordinates name holds only the place, without the city that the row shows.
        Coordinates picked = (Coordinates) ParamStore.get("FILTER_SELECTED_LOCATION");
        assertEquals("Kadıköy", picked.name);
        // A tolerance of 1e-9 means the stored latitude and longitude must match the listed values
        // almost exactly.
        assertEquals(40.9903, picked.latitude, 1e-9);
        assertEquals(29.0290, picked.longitude, 1e-9);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertTrue(search.isFinishing());
    }

    @Test
    public void theFilterFoldsTurkishLettersAndShowsANoResultsRowThatPicksNothing() {
        CustomLocationSearchActivity search = Robolectric.buildActivity(CustomLocationSearchActivity.class).setup().get();
        ListView list = search.findViewById(R.id.activity_custom_location_search_list_view_search_results);
        TextView input = search.findViewById(R.id.activity_custom_location_search_auto_complete_text_view);
        // Surrounding spaces are dropped, and the upper-case input still matches the dotless ı
        // letters of "Kızılay".
        input.setText("  KIZILAY ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Kızılay, Ankara", list.getAdapter().getItem(0).toString());

        // A place not in the list still leaves one row: the no-results text, not an empty adapter.
        input.setText("Trabzon");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        // getView builds the row so its text_name view can be read, since the item itself is not
        // the text shown.
        TextView row = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.text_name);
        assertEquals(search.getString(R.string.no_results_found), row.getText().toString());
        list.performItemClick(row, 0, 0);
        // The no-results row picks nothing, so the screen stays open.
        assertFalse(search.isFinishing());
    }
}
