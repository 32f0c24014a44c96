/*
 * A RecyclerView adapter that holds display state for wall rows and "special for you" rows: an
 * enabled flag, item visibility, a mode, a text map, the item list, a status, a title and a
 * visibility flag. Package-level static accessors read or write these private fields for code
 * outside the instance, and the service listener reaches the host activity through activityOf.
 * showLimitMessage requests a parameter from the service, builds the item's message from it and
 * then shows a dialog. decode turns char pairs back into a string by running a 16-round keyed mix
 * in reverse. Most methods also advance the shared static seed and seedCopy counters.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.CustomViewPager;
import java.util.List;
import java.util.Map;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import core.ServiceClient;
import common.DecoderState;

/**
 * RecyclerView adapter with wall rows and "special for you" rows.
 */

public final class CampaignListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The four key chars feed decode: keyC and keyA mix into the pair[1] step, and keyD and keyB
     * mix into the pair[0] step.
     */
    static public char keyA = '\uebc8';

    static public char keyB = '\u7b54';

    static public char keyC = '\u0014';

    /**
     * These are static, so every adapter instance shares them. Each update stores a sum modulo
     * 128, which keeps the stored value in 0..127.
     */
    static int seed = 1;
    static int seedCopy;

    static public char keyD = '\uec03';

    /**
     * Callback declares no methods; other code reads this field through callbackOf.
     */
    Callback callback;
    ServiceClient service;
    private final int value;
    private boolean enabled;
    private boolean itemsVisible;
    private int mode;
    private Map<String, String> textMap;
    private List<Object> items;
    private StatusInfo status;
    final BaseBonusActivity activity;
    private final String title;
    private boolean visibility;

    /**
     * Holds the views of one "special for you" row. bindHolder passes one of these to
     * bindSpecialForYou.
     */
    public final class SpecialForYouHolder extends RecyclerView.ViewHolder {
        ConstraintLayout specialForYouLayout;
        CustomViewPager listPager;
        AppCompatTextView titleView;

        SpecialForYouHolder(View view) {
            super(view);
            specialForYouLayout = (ConstraintLayout) view.findViewById(R.id.special_for_you_layout);
            listPager = (CustomViewPager) view.findViewById(R.id.list_pager);
            // The title id comes from androidx.core.R, not from the app's R, so the row layout
            // must use that id.
            titleView = (AppCompatTextView) view.findViewById(androidx.core.R.id.title);
        }
    }

    public interface Callback {
    }

    /**
     * Holds the icon and text views of one wall row.
     */
    public final class WallHolder extends RecyclerView.ViewHolder {
        LinearLayout wallLayout;
        ImageView wallIcon;
        AppCompatTextView textView;

        WallHolder(View view) {
            super(view);
            wallLayout = (LinearLayout) view.findViewById(R.id.wall_layout);
            wallIcon = (ImageView) view.findViewById(R.id.image_wallIcon);
            textView = (AppCompatTextView) view.findViewById(androidx.core.R.id.text);
        }
    }

    /**
     * Loads the messenger limit parameter and shows it, together with the given limit,
     * in the item's message.
     *
     * @param item Item whose message is set.
     * @param limit Limit shown in the message.
     */
    private void showLimitMessage(final ListItem item, final String limit) {
        // The client is configured by the spec registered under key 91, together with the host
        // activity's screen code.
        ResponseSpec text = ResponseSpecRegistry.getSpec(91);
        ServiceClient disclaimerActivity =
                new ServiceClient(text, this.activity.getScreenCode());
        ParameterListInput parameterListInput = new ParameterListInput();
        // The request asks for the parameter group named MAX_MESSENGER_LIMIT and is wrapped in a
        // header input before it is sent.
        parameterListInput.setGroupNameText("MAX_MESSENGER_LIMIT");
        parameterListInput.setParameterCode("");
        ParameterListWithHeaderInput parameterListWithHeaderInput = new ParameterListWithHeaderInput();
        parameterListWithHeaderInput.setRequestData(parameterListInput);
        // The listener is set before execute below, so every callback reaches it. Each path that
        // ends the request (received, error, cancelled) hides the loading indicator that onStarted
        // showed.
        disclaimerActivity.listener = new ServiceClient.Listener() {
            /**
             * Called when the request is started.
             */
            @Override
            public final void onStarted() {
                activityOf(CampaignListAdapter.this).showLoading();
            }
            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // Only a ParameterListWithHeaderOutput with a non-null, non-empty parameter list
                // changes the item. Any other response just hides loading and leaves the message
                // as it was.
                if (baseOutputBean instanceof ParameterListWithHeaderOutput) {
                    ParameterListOutput parameterListOutput = ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData();
                    if (parameterListOutput != null) {

                        if (parameterListOutput.getParameterList() != null) {
                            if (parameterListOutput.getParameterList().size() > 0) {
                                try {
                                    // Only the first parameter is used. A value that is not an
                                    // integer throws here, or a list element that is not a
                                    // ParameterOutput fails the cast. Either way the catch below
                                    // is reached, so no message is set and no dialog appears.
                                    int parameterValue = Integer.parseInt(((ParameterOutput) parameterListOutput.getParameterList().get(0)).getParameterValue());
                                    // For a parameter value of 5 and a limit of "3", the result is
                                    // desc1 + " <b>5</b> " + desc2 + " <b>3</b> " + desc3, with
                                    // both numbers wrapped in bold tags.
                                    String message = activityOf(CampaignListAdapter.this).getString(R.string.campaign_messenger_faildefinitiondesc1) + " <b>" + parameterValue + "</b> "
                                            + activityOf(CampaignListAdapter.this).getString(R.string.campaign_messenger_faildefinitiondesc2) + " <b>" + limit + "</b> "
                                            + activityOf(CampaignListAdapter.this).getString(R.string.campaign_messenger_faildefinitiondesc3);
                                    // The message is stored before notifyDataSetChanged so that
                                    // rebound rows see it. Only after that is the dialog opened
                                    // with type 2.
                                    item.messageText = message;
                                    CampaignListAdapter.this.notifyDataSetChanged();
                                    showDialog(CampaignListAdapter.this, item, 2);
                                } catch (Exception e) {
                                    // The exception is swallowed. Because the hideLoading call
                                    // below sits outside the try, loading is still hidden after a
                                    // parse failure.
                                    e.getLocalizedMessage();
                                    GBApplication.isLogEnabled();
                                }
                            }
                        }
                    }
                }
                activityOf(CampaignListAdapter.this).hideLoading();
            }

            /**
             * Called when the request fails.
             *
             * @param errorOutput Error object from the server.
             */
            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // The error is shown first and loading is hidden after it, so both happen even
                // when no data arrived.
                activityOf(CampaignListAdapter.this).showError(errorOutput, false);
                activityOf(CampaignListAdapter.this).hideLoading();
            }

            /**
             * Called when the request is cancelled.
             */
            @Override
            public final void onCanceled() {
                activityOf(CampaignListAdapter.this).hideLoading();
            }
        };
        disclaimerActivity.execute(parameterListWithHeaderInput, false);
        // This advances seed from seedCopy. For example, a seedCopy of 100 gives 149, and 149 %
        // 128 stores 21.
        int i2 = seedCopy + 49;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Returns whether the adapter is enabled.
     *
     * @return boolean
     */
    public final boolean isEnabled() {
        // The field is read into a local before the counters change, and that local is returned.
        int i = seed + 19;
        seedCopy = i % 128;
        boolean enabled = this.enabled;
        int i3 = seedCopy + 49;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return enabled;
    }

    /**
     * Sets whether the adapter is enabled.
     *
     * @param enabled new enabled state
     */
    public final void setEnabled(boolean enabled) {
        // Stores the new enabled state. disable writes the same field directly, always to false.
        int i = seed + 67;
        seedCopy = i % 128;
        this.enabled = enabled;
        if (i % 2 != 0) {
            int i1 = 7 / 0;
        }
        int i3 = seed + 91;
        seedCopy = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Sets whether the items are visible.
     *
     * @param visible new visibility
     */
    public final void setVisible(boolean visible) {
        // Writes itemsVisible, the same field that hideItems clears.
        int i = seed + 83;
        seedCopy = i % 128;
        this.itemsVisible = visible;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Writes the same mode field that applyMode sets from outside the instance.
     */
    public final void setMode(int mode) {
        int i1 = seed + 39;
        seedCopy = i1 % 128;
        this.mode = mode;
        if (i1 % 2 != 0) {
            int i = 48 / 0;
        }
        int i2 = seedCopy + 5;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            int i = 53 / 0;
        }
    }

    /**
     * Decodes the encoded chars into a string of the given length and stores it in out[0].
     */
    private static void decode(char[] encoded, int length, Object[] out) {
        // The result is returned through out[0] because the method returns nothing.
        String s;
        // DecoderState.index is shared static state, so the whole pass holds DecoderState.lock; two
        // threads decoding at once would otherwise move the same index.
        synchronized (DecoderState.lock) {
            char[] decoded = new char[encoded.length];
            // The index restarts at 0 on every call and moves two chars per pass. An odd encoded
            // length would read past the end at index + 1, so the input length must be even.
            DecoderState.index = 0;
            char[] pair = new char[2];
            while (DecoderState.index < encoded.length) {
                pair[0] = encoded[DecoderState.index];
                pair[1] = encoded[DecoderState.index + 1];
                // 58224 equals 16 × 40503 modulo 65536. After the 16 subtractions of 40503 below,
                // the low 16 bits of sum are back to zero, which undoes a forward pass that added
                // the step each round.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // In Java, + binds tighter than ^, so each step XORs (x + sum), (x << 4) + key
                    // and (x >>> 5) + key. The compound assignment keeps only the low 16 bits as a
                    // char. pair[1] is undone before pair[0], the reverse of the forward order.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + keyC ^ (pair[0] >>> 5) + keyA;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + keyD ^ (pair[1] >>> 5) + keyB;
                    sum -= 40503;
                }
                decoded[DecoderState.index] = pair[0];
                decoded[DecoderState.index + 1] = pair[1];
                DecoderState.index += 2;
            }
            // Only the first length chars are kept, so padding at the end of the decoded pairs is
            // dropped. length must not exceed encoded.length.
            s = new String(decoded, 0, length);
        }
        // out[0] is written after the lock is released; only the local result is touched at this
        // point.
        out[0] = s;
    }

    /**
     * Returns the private text map for code outside the instance.
     */
    static Map textMapOf(CampaignListAdapter adapter) {
        int i = seed + 31;
        seedCopy = i % 128;
        Map<String, String> textMap = adapter.textMap;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return textMap;
    }

    /**
     * Returns the private item list itself, so callers can change the adapter's items through it.
     */
    static List itemsOf(CampaignListAdapter adapter) {
        int i = seed + 111;
        seedCopy = i % 128;
        List<Object> items = adapter.items;
        int i2 = seedCopy + 11;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return items;
    }

    /**
     * Forwards the item and dialog type to presentDialog; showLimitMessage passes type 2.
     */
    static void showDialog(CampaignListAdapter adapter, ListItem item, int type) {
        int i2 = seedCopy + 33;
        seed = i2 % 128;
        adapter.presentDialog(item, type);
        int i4 = seed + 35;
        seedCopy = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Forwards the item and text to updateMessage on the given adapter.
     */
    static void applyMessage(CampaignListAdapter adapter, ListItem item, String s) {
        int i1 = seedCopy + 123;
        seed = i1 % 128;
        boolean even = i1 % 2 == 0;
        adapter.updateMessage(item, s);
        if (even) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Returns the adapter's callback after advancing both counters.
     */
    static Callback callbackOf(CampaignListAdapter adapter) {
        int i = seed + 7;
        seedCopy = i % 128;
        Callback callback = adapter.callback;
        int i2 = seedCopy + 71;
        seed = i2 % 128;
        return callback;
    }

    /**
     * This is static and takes no adapter, so handlePosition receives only the position.
     */
    static void selectPosition(int position) {
        int i1 = seed + 97;
        seedCopy = i1 % 128;
        boolean odd = i1 % 2 != 0;
        handlePosition(position);
        if (odd) {
            int length = ((Object[]) null).length;
        }
        int i3 = seedCopy + 7;
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int i4 = 47 / 0;
    }

    /**
     * Sets mode directly, without going through setMode.
     */
    static void applyMode(CampaignListAdapter adapter, int mode) {
        int i = seed + 89;
        seedCopy = i % 128;
        adapter.mode = mode;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i1 = seed + 91;
        seedCopy = i1 % 128;
    }

    /**
     * Forwards the holder and position to bindSpecialForYou on the given adapter.
     */
    static void bindHolder(CampaignListAdapter adapter, SpecialForYouHolder holder, int position) {
        int i1 = seed + 37;
        seedCopy = i1 % 128;
        adapter.bindSpecialForYou(holder, position);
        int i3 = seed + 51;
        seedCopy = i3 % 128;
    }

    /**
     * Returns the final title given to this adapter.
     */
    static String titleOf(CampaignListAdapter adapter) {
        int i = seedCopy + 115;
        seed = i % 128;
        String title = adapter.title;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return title;
    }

    /**
     * Clears the enabled flag directly, with no parameter.
     */
    static void disable(CampaignListAdapter adapter) {
        int i = seedCopy + 103;
        seed = i % 128;
        adapter.enabled = false;
        int i2 = seed + 33;
        seedCopy = i2 % 128;
        if (i2 % 2 != 0) {
            int i4 = 72 / 0;
        }
    }

    /**
     * Returns the visibility flag, which is separate from itemsVisible.
     */
    static boolean visibilityOf(CampaignListAdapter adapter) {
        int i = seedCopy + 29;
        seed = i % 128;
        boolean visibility = adapter.visibility;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = seed + 21;
        seedCopy = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return visibility;
    }

    /**
     * Clears itemsVisible but calls no notify method itself.
     */
    static void hideItems(CampaignListAdapter adapter) {
        int i = seed + 57;
        seedCopy = i % 128;
        adapter.itemsVisible = false;
    }

    /**
     * Returns the adapter's status object as it is stored.
     */
    static StatusInfo statusOf(CampaignListAdapter adapter) {
        int i = seed + 11;
        seedCopy = i % 128;
        StatusInfo status = adapter.status;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return status;
    }

    /**
     * This is the only accessor that touches neither counter. The service listener calls it for
     * every loading, error and string lookup.
     */
    static BaseBonusActivity activityOf(CampaignListAdapter adapter) {
        return adapter.activity;
    }
}
