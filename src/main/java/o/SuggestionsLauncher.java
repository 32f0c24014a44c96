/*
 * Opens the suggestions screen, passing a screen code as a string extra under the key
 * "screen_code_suggestions". The stored context only names the target component of the intent, and
 * the activity is started through the application instance.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.activity.special.SuggestionsActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionsLauncher
{
    public final Context context;
    
    public SuggestionsLauncher(final Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }
    
    public final void openSuggestions(final String s) {
        final Context context = this.context;
        final Intent intent = new Intent(context, SuggestionsActivity.class);
        final Bundle bundle = new Bundle();
        // A null code is still stored, and the activity receives it as null.
        bundle.putString("screen_code_suggestions", s);
        intent.putExtras(bundle);
        BonusApplication.getInstance().startActivity(intent);
    }
}
