/*
 * Checks that the settings switch starts from its stored state and flips it on each click, over
 * two separate launches of the activity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import flc.ast.activity.SetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import ysm.wallpp.jling.R;

/** J16: the personal-recommendation switch. */
public class SetActivityTest extends AppTestSupport {

    private static int shown(View view) {
        // The resource id the background was created from, which tells aakai from aaguan.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void theSwitchShowsTheStoredStateAndFlipsIt() {
        View toggle = Robolectric.setupActivity(SetActivity.class).findViewById(R.id.ivSwitch);
        assertEquals(R.drawable.aakai, shown(toggle));
        toggle.performClick();
        assertEquals(R.drawable.aaguan, shown(toggle));

        // A fresh activity must show aaguan, the state the last click left, so the choice is
        // stored and not only held by the view.
        toggle = Robolectric.setupActivity(SetActivity.class).findViewById(R.id.ivSwitch);
        assertEquals(R.drawable.aaguan, shown(toggle));
        toggle.performClick();
        assertEquals(R.drawable.aakai, shown(toggle));
    }
}
