/*
 * Lets the user pick a place from a fixed list held in a string-array resource and hands the
 * choice back to the caller. onCreate parses every array entry into a LocationItem, gives the list
 * to a LocationSearchAdapter, and wires the text field so each edit re-filters that adapter. A tap
 * on a valid row puts the row's name and coordinates, as a Coordinates object, into ParamStore
 * under "FILTER_SELECTED_LOCATION". It then sets RESULT_OK with an empty Intent and finishes, so
 * the place travels through ParamStore, not the Intent. The keyboard is forced open on create and
 * hidden on pause or selection.
 */
package com.solrotro.bonusapp.activity.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBAutoCompleteTextView;
import com.solrotro.bonusapp.widgetgb.GBListView;

import java.util.ArrayList;
import java.util.List;

import agent.Callback;
import common.LocationSearchAdapter;
import common.LocationItem;
import common.Coordinates;
import o.CustomLocationSearchResultListener;
import misc.ScreenshotStorage;
import o.ParamStore;

public class CustomLocationSearchActivity extends BaseBonusActivity {
    /**
     * Backs the result list; onTextChanged, refreshLocalizedText and the click handler all go
     * through it, so it must be set in onCreate before any of them can run.
     */
    private ArrayAdapter<LocationItem> adapter;
    private List<LocationItem> locations;
    private Views views;

    @Override
    public void onCreate(Bundle bundle)
    {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        requiredLoginLevel = 0;
        super.onCreate(bundle);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_custom_location_search, null));
        setScreenListener(new CustomLocationSearchResultListener(this));
        initHeader();
        views = new Views((byte)0);
        views.screenshot = (ImageView)findViewById(R.id.activity_custom_location_search_image_view_screenshot);
        views.searchInput = (GBAutoCompleteTextView)findViewById(R.id.activity_custom_location_search_auto_complete_text_view);
        views.resultsList = (GBListView)findViewById(R.id.activity_custom_location_search_list_view_search_results);
        views.searchInput.setTypeface(o.FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        try
        {
            // If loading the screenshot throws, the exception is caught and the screen opens
            // without its background image.
            views.screenshot.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), o.ScreenshotHeaderMode.WITHHEADER));
        }
        catch(Exception exception)
        {
            exception.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
        // Focus goes to the search field so typed text reaches the TextWatcher at once.
        views.searchInput.requestFocus();
        views.resultsList.setOnItemClickListener(new ItemClickListener((byte)0));
        views.searchInput.addTextChangedListener(new SearchTextWatcher((byte)0));
        String as[] = getResources().getStringArray(R.array.location_list_array);
        locations = new ArrayList<LocationItem>();
        int i = 0;
        do
        {
            if(i >= as.length)
                break;
            // Each entry has the form "a#b|c#d"
            String as1[] = as[i].split("\\|", 2);
            // The bar split above has limit 2, so only the first bar divides the entry; for
            // example "x#y|z#w" gives s="x", s1="y", s2="z", s3="w", passed to LocationItem in
            // that order.
            String as2[] = as1[0].split("#");
            String as3[] = as1[1].split("#");
            // Each entry needs a bar and each half needs a '#', otherwise indexing [1] throws out
            // of onCreate; anything after a second '#' in a half is dropped.
            String s = as2[0];
            String s1 = as2[1];
            String s2 = as3[0];
            String s3 = as3[1];
            LocationItem locationitem = new LocationItem(s, s1, s2, s3);
            locations.add(locationitem);
            i++;
        } while(true);
        if(locations != null)
        {
            adapter = new LocationSearchAdapter(this, locations);
            // Once the list is attached, the keyboard is forced open: in toggleSoftInput, 2 is
            // SHOW_FORCED and 1 is HIDE_IMPLICIT_ONLY.
            views.resultsList.setAdapter(adapter);
            ((InputMethodManager)getSystemService("input_method")).toggleSoftInput(2, 1);
        } else
        {
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public final void refreshLocalizedText()
    {
        GBApplication.isLogEnabled();
        // Re-runs the adapter's filter with an empty query in place of whatever was last typed.
        adapter.getFilter().filter("");
    }

    /**
     * The header's back button (through the screen listener): the search closes without a place.
     */
    public final void handleResult()
    {
        finish();
    }

    @Override
    public void onPause()
    {
        // Hides the keyboard whenever the screen leaves the foreground, using the search field's
        // window token.
        super.onPause();
        ((InputMethodManager)getSystemService("input_method")).hideSoftInputFromWindow(views.searchInput.getWindowToken(), 0);
    }

    @Override
    public final String getScreenCode()
    {
        return "KFL1";
    }

    /**
     * Only onTextChanged does work; the other two callbacks are required by TextWatcher.
     */
    final class SearchTextWatcher
        implements TextWatcher
    {

        @Override
        public final void afterTextChanged(Editable editable)
        {
        }

        @Override
        public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
        {
        }

        @Override
        public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
        {
            // Android's Filter runs asynchronously and each call cancels earlier requests not yet
            // run, so fast typing ends with the latest text.
            adapter.getFilter().filter(charsequence);
        }

        private SearchTextWatcher()
        {
        }

        SearchTextWatcher(byte byte0)
        {
            this();
        }
    }

    /**
     * Turns a tap on a result row into the screen's result.
     */
    final class ItemClickListener
        implements android.widget.AdapterView.OnItemClickListener
    {

        @Override
        public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
        {
            // Opens a bracket that the finally block closes with Callback.onItemClick(), so every
            // early return still pairs the two calls.
            Callback.onItemClick(view);
            try
            {
                if(!isClickAllowed()) {
                    return;
                }
                LocationItem locationitem;
                try
                {
                    // The position refers to the adapter's current, possibly filtered, rows, so
                    // the item comes from the adapter and not from locations.
                    locationitem = adapter.getItem(i);
                    // A row with no item, or a blank latitude, longitude or name, is ignored: the
                    // click returns and the screen stays open.
                    if(locationitem == null
                            || locationitem.latitude == null || locationitem.latitude.trim().isEmpty()
                            || locationitem.longitude == null || locationitem.longitude.trim().isEmpty()
                            || locationitem.getName() == null || locationitem.getName().trim().isEmpty()) {
                        return;
                    }
                }
                catch (Exception exception)
                {
                    // An exception while reading the row also ends the click without a result.
                    exception.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    return;
                }
                ((InputMethodManager)getSystemService("input_method")).hideSoftInputFromWindow(views.searchInput.getWindowToken(), 0);
                // The keyboard is hidden before finishing; the Intent stays empty because the
                // place is passed through ParamStore.
                final Intent intent = new Intent();
                final Coordinates locationResult = new Coordinates();
                locationResult.name = locationitem.getName();
                // Non-blank coordinate strings must parse as decimals, e.g. "41.01" becomes 41.01;
                // the checks above only screen out blank ones.
                locationResult.latitude = Double.valueOf(locationitem.latitude);
                locationResult.longitude = Double.valueOf(locationitem.longitude);
                // The place is stored under this key before RESULT_OK is set, so it is in place by
                // the time the result is delivered.
                ParamStore.put("FILTER_SELECTED_LOCATION", locationResult);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } finally {
                Callback.onItemClick();
            }
        }

        private ItemClickListener() {
        }

        ItemClickListener(byte byte0) {

            this();
        }
    }

    /**
     * Holds the three views found once in onCreate so the callbacks need no further lookups.
     */
    static final class Views {

        GBListView resultsList;
        GBAutoCompleteTextView searchInput;
        ImageView screenshot;
        private Views() {
        }

        Views(byte byte0) {

            this();
        }
    }
}
