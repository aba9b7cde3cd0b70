/*
 * Drives the home screen's tag list and per-tag wallpaper grid against the test server. The tests
 * cover tag loading, switching tags while replies are in flight, keeping each tag's first page,
 * paging by pull, and the no-network and server-error states. Each tag has its own
 * TypeImageAdapter. The test tells the tags apart by the url prefix of a grid's first item and by
 * adapter identity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.LookWallpaperActivity;
import flc.ast.adapter.TypeImageAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ysm.wallpp.jling.R;

/** J2: browsing the categories on the home screen. */
public class TypeFragmentTest extends AppTestSupport {

    private static int count(RecyclerView list) {
        // Before a list has an adapter its count is taken as 0, so waits can poll from the very
        // start.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void tagsLoadTheirOwnPagedGridsAndOpenTheViewer() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView types = home.findViewById(R.id.rvType);
        RecyclerView images = home.findViewById(R.id.rvImage);
        // The first tag's first page holds 15 images, and the server offers 4 tags.
        waitUntil(() -> count(images) == 15);
        assertEquals(4, count(types));
        TypeImageAdapter first = (TypeImageAdapter) images.getAdapter();
        assertTrue(first.getItem(0).getRead_url().contains("/Lw8sVq2mZt1_0.png"));

        // tag 2 is chosen before tag 1's reply comes: each reply fills the tag that asked for it
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tag 2 is chosen while tag 1's request may still be pending; the grid must end up showing
        // tag 2's images.
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitUntil(() -> count(images) == 15
                && ((TypeImageAdapter) images.getAdapter()).getItem(0).getRead_url().contains("/Xc5gTj9qMe6_0.png"));
        // Lets any late reply for tag 1 arrive, then checks that it did not replace the shown grid
        // of tag 2.
        settle();
        assertTrue(((TypeImageAdapter) images.getAdapter()).getItem(0).getRead_url().contains("/Xc5gTj9qMe6_0.png"));
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Reselecting tag 1 shows its images at once with no wait, because its earlier reply was
        // kept for it.
        assertTrue(((TypeImageAdapter) images.getAdapter()).getItem(0).getRead_url().contains("/Hd3kRp7yBn4_0.png"));
        settle();
        // The image view inside a tag item marks the selected tag: visible on tag 1 and gone on
        // tag 0.
        assertEquals(View.GONE, types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).getVisibility());
        assertEquals(View.VISIBLE, types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).getVisibility());

        // the first tag's grid was fetched once: it comes back at once, without a request
        clickItem(types, 0);
        assertSame(first, images.getAdapter());

        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        // Load-more on tag 0 appends page 2: 15 + 5 = 20 items, the last ending in _19; refreshing
        // then drops back to the 15 of page 1.
        refresh.autoLoadMore();
        waitUntil(() -> count(images) == 20 && refresh.getState() == RefreshState.None);
        assertTrue(first.getItem(19).getRead_url().contains("/Lw8sVq2mZt1_19.png"));
        refresh.autoRefresh();
        waitUntil(() -> count(images) == 15);
        assertEquals(15, count(images));

        // A grid tap opens the viewer at the tapped position with the tag's url list, whose
        // entries match the adapter's.
        clickItem(images, 2);
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(LookWallpaperActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(2, viewer.getIntExtra("index", -1));
        assertEquals(first.getItem(2).getRead_url(), viewer.getStringArrayListExtra("list").get(2));
    }

    @Test
    public void withoutNetworkTheNoNetViewShowsAndNothingIsRequested() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen must show tvNoNet, hide the content and load no tags.
        shadowOf(cm).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoNet).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.contentView).getVisibility());
        assertEquals(0, count(home.findViewById(R.id.rvType)));
    }

    @Test
    public void aServerErrorShowsItsMessage() {
        // Points the API base at a path for which the server rejects the tag request; its message,
        // starting 标签不存在 (tag does not exist), must be shown as a toast. The finally block
        // restores the base url for later tests.
        System.setProperty("stk.api.base", server.baseUrl() + "/resource/getChildTagList/none");
        try {
            HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
            waitUntil(() -> latestToast() != null);
            assertTrue(latestToast(), latestToast().startsWith("标签不存在: none"));
            assertEquals(0, count(home.findViewById(R.id.rvType)));
            // with no tags, pulling either way only ends the pull
            SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
            // With no tags, a refresh and a load-more must both still bring the layout back to
            // RefreshState.None.
            refresh.autoRefresh();
            settle();
            refresh.autoLoadMore();
            waitUntil(() -> refresh.getState() == RefreshState.None);
            assertEquals(RefreshState.None, refresh.getState());
        } finally {
            System.setProperty("stk.api.base", server.baseUrl());
        }
    }
}
