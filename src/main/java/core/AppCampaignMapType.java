/*
 * Supplies the full generic type of a map from strings to lists of campaign outputs, for Gson
 * type-aware deserialization.
 */
package core;

import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppCampaignMapType extends TypeToken<HashMap<String, ArrayList<AppCampaignOutput>>> {
}
