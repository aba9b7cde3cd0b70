/*
 * Drives the favourites screen under Robolectric, with favourites put straight into SPUtil
 * storage, and checks the empty state, the grid, edit mode and what is written back. Seeding and
 * reading back both go through SPUtil with one List<CollectionBean> Type. The final checks read
 * storage after the activity is destroyed, so they test what was persisted and not only what the
 * grid shows.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import flc.ast.activity.LikeWallpaperActivity;
import flc.ast.bean.CollectionBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stark.common.basic.utils.SPUtil;

import ysm.wallpp.jling.R;

/** J7: the favourites. */
public class LikeWallpaperActivityTest extends AppTestSupport {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The element type has to be carried by an anonymous TypeToken subclass, because
     * List<CollectionBean>.class cannot be written; the same Type goes to every SPUtil put and get
     * here.
     */
    private final Type type = new TypeToken<List<CollectionBean>>() {
    }.getType();

    @SuppressWarnings("unchecked")
    private List<CollectionBean> stored() {
        // Reads the persisted list rather than the adapter's, so the last assertions check storage
        // and not the screen.
        return (List<CollectionBean>) SPUtil.getObject(app, type);
    }

    @Test
    public void withoutFavouritesTheNoDataViewShows() {
        // Nothing was stored, so the empty view must show and the grid must be hidden.
        LikeWallpaperActivity activity = Robolectric.setupActivity(LikeWallpaperActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvMovieList).getVisibility());
    }

    @Test
    public void editModeSelectsAndDeletesExactlyTheChosenOnes() {
        List<CollectionBean> liked = new ArrayList<>();
        // Four favourites with urls on the test server; their loop indices 0..3 are the adapter
        // positions the clicks below use.
        for (int i = 0; i < 4; i++) {
            liked.add(new CollectionBean(server.baseUrl() + "/image/Hd3kRp7yBn4_" + i + ".png"));
        }
        SPUtil.putObject(app, liked, type);
        ActivityController<LikeWallpaperActivity> controller = Robolectric.buildActivity(LikeWallpaperActivity.class).setup();
        LikeWallpaperActivity activity = controller.get();
        RecyclerView grid = activity.findViewById(R.id.rvMovieList);
        TextView select = activity.findViewById(R.id.tvSelect);

        // Outside edit mode a tap opens the viewer with the tapped position and all four urls.
        clickItem(grid, 1);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, viewer.getIntExtra("index", -1));
        assertEquals(4, viewer.getStringArrayListExtra("list").size());

        activity.findViewById(R.id.tvEdit).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivDelete).getVisibility());
        // Select is a toggle: the first press selects all and relabels to 取消全选 (deselect all), and
        // the second clears the selection and goes back to 全选 (select all).
        select.performClick();
        assertEquals("取消全选", select.getText().toString());
        select.performClick();
        assertEquals("全选", select.getText().toString());
        activity.findViewById(R.id.tvCancel).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.editView).getVisibility());

        // Chooses items 3 and 0; item 0 must show aaejye, and item 1, which was not chosen, must
        // keep aawxz.
        activity.findViewById(R.id.tvEdit).performClick();
        clickItem(grid, 3);
        clickItem(grid, 0);
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelect).getVisibility());
        assertEquals(R.drawable.aaejye, drawableRes(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelect)));
        assertEquals(R.drawable.aawxz, drawableRes(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSelect)));
        // Deleting positions 0 and 3 out of four leaves 2, and taps made in edit mode must not
        // have started the viewer.
        activity.findViewById(R.id.ivDelete).performClick();
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // the deletion holds when the screen comes back, say from the viewer
        controller.pause().stop().restart().start().resume();
        // After a full stop, restart and resume cycle the grid still holds 2 items, so whatever
        // the activity reloads on coming back already lacks the deleted ones.
        assertEquals(2, grid.getAdapter().getItemCount());
        // Destroying first gives any save made in pause, stop or destroy the chance to run before
        // storage is read.
        controller.pause().stop().destroy();
        assertEquals(2, stored().size());
        // The survivors keep their order: old positions 1 and 2 become stored positions 0 and 1.
        assertEquals(liked.get(1).url, stored().get(0).url);
        assertEquals(liked.get(2).url, stored().get(1).url);
    }
}
