/*
 * Starts HomeActivity and checks three things: the categories fragment shows first with history
 * hidden, tvHistory swaps the two, and each of four entries starts its screen.
 * getNextStartedActivity removes each started intent as it returns it, so each loop pass checks
 * only the click just made.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.LikeWallpaperActivity;
import flc.ast.activity.SelectImageActivity;
import flc.ast.activity.SetActivity;
import flc.ast.activity.WallpaperActivity;
import flc.ast.fragment.HistoryFragment;
import flc.ast.fragment.TypeFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import ysm.wallpp.jling.R;

/** J1: the start. */
public class HomeActivityTest extends AppTestSupport {

    @Test
    public void homeShowsTwoTabsAndOpensEachEntry() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        assertTrue(fragments.get(0) instanceof TypeFragment && fragments.get(0).isVisible());
        assertTrue(fragments.get(1) instanceof HistoryFragment && fragments.get(1).isHidden());
        home.findViewById(R.id.tvHistory).performClick();
        assertTrue(fragments.get(0).isHidden() && fragments.get(1).isVisible());

        // The two arrays are parallel: entry i must open screens[i], and after the loop started
        // holds the tvRank intent.
        int[] entries = {R.id.tvMake, R.id.tvLike, R.id.tvSet, R.id.tvRank};
        Class<?>[] screens = {SelectImageActivity.class, LikeWallpaperActivity.class, SetActivity.class, WallpaperActivity.class};
        Intent started = null;
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        // Only the ranking entry's extras are checked: the hashid string, the title and a true
        // Ranking flag.
        assertEquals("RJ6m4wE2kQN", started.getStringExtra("hashid"));
        assertEquals("排行榜", started.getStringExtra("title"));
        assertTrue(started.getBooleanExtra("Ranking", false));
    }
}
