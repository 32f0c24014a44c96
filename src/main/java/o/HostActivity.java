/*
 * Activity exposing a public ActivityComponent field; onResume adds nothing beyond BaseActivity.
 */
package o;

public class HostActivity extends BaseActivity {
    public ActivityComponent component;

    @Override
    public void onResume() {
        super.onResume();
    }
}
