/*
 * Opens the tag wallpaper screen with a hashid, a title and the Ranking flag, then checks paging,
 * the top-three images shown in ranking mode, the intents sent to the viewer, and the toast for an
 * unknown tag.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.LookWallpaperActivity;
import flc.ast.activity.WallpaperActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ysm.wallpp.jling.R;

/** J3: a tag's wallpapers, as the ranking. */
public class WallpaperActivityTest extends AppTestSupport {

    private static WallpaperActivity open(String hashid, boolean ranking) {
        // Extras the screen reads: "hashid" picks the tag, "title" fills tvTitle and "Ranking"
        // selects ranking mode with its top row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class)
                .putExtra("hashid", hashid).putExtra("title", "排行榜").putExtra("Ranking", ranking);
        return Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
    }

    private static void loadMore(SmartRefreshLayout refresh) {
        refresh.autoLoadMore();
        // Waits for Loading and then for None, so a load that has not yet started is not taken for
        // one already finished.
        waitUntil(() -> refresh.getState() == RefreshState.Loading);
        waitUntil(() -> refresh.getState() == RefreshState.None);
    }

    @Test
    public void rankingPagesTheGridFillsTheTopImagesAndOpensTheViewer() {
        WallpaperActivity activity = open("RJ6m4wE2kQN", true);
        RecyclerView grid = activity.findViewById(R.id.rvWallpaper);
        ImageView top3 = activity.findViewById(R.id.ivTop3);
        // In ranking mode page 1 gives the grid 12 items, ivTop3 gets an image and the top row
        // llTop is visible.
        waitUntil(() -> grid.getAdapter().getItemCount() == 12 && top3.getDrawable() != null);
        assertEquals("排行榜", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llTop).getVisibility());
        assertNotNull(top3.getDrawable());

        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        loadMore(refresh);
        // Page 2 adds 3 items: 12 + 3 = 15.
        assertEquals(15, grid.getAdapter().getItemCount());
        // page 3 is empty: the grid stays as it was
        loadMore(refresh);
        assertEquals(15, grid.getAdapter().getItemCount());
        // A refresh reloads page 1 alone, so the grid goes back to 12.
        refresh.autoRefresh();
        waitUntil(() -> grid.getAdapter().getItemCount() == 12);
        assertEquals(12, grid.getAdapter().getItemCount());

        activity.findViewById(R.id.ivTop2).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(LookWallpaperActivity.class.getName(), viewer.getComponent().getClassName());
        // ivTop2 opens the viewer at index 1 of a 3-url list of the top images, not of the grid's
        // list.
        assertEquals(1, viewer.getIntExtra("index", -1));
        assertEquals(3, viewer.getStringArrayListExtra("list").size());

        clickItem(grid, 4);
        viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(4, viewer.getIntExtra("index", -1));
        // A grid tap passes the grid's own 12 urls and the tapped position.
        assertEquals(12, viewer.getStringArrayListExtra("list").size());
    }

    @Test
    public void anUnknownTagShowsTheServerMessage() {
        WallpaperActivity activity = open("nope", false);
        waitUntil(() -> latestToast() != null);
        assertEquals("标签不存在: nope", latestToast());
        // With Ranking off and a failed load, the top row stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.llTop).getVisibility());
    }
}
