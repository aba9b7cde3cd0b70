/*
 * Checks the history tab against real files. Before each test, two 20×20 PNGs are written to the
 * fileImage folder with modification times 1,000,000 and 2,000,000 ms, and HomeActivity is then
 * switched to the history tab. Rows are read through their tvName text. The sheet helper opens an
 * item's menu through ivEdit, taps one action and returns the newest dialog, which is the rename
 * dialog after tvMoreRename.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.youth.banner.Banner;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.LookImageActivity;
import flc.ast.fragment.HistoryFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ysm.wallpp.jling.R;

/** J14 the history tab and J15 its item sheet. */
public class HistoryFragmentTest extends AppTestSupport {
    private File folder;
    private ActivityController<HomeActivity> controller;
    private RecyclerView grid;

    @Before
    public void savePictures() throws Exception {
        folder = new File(PathUtils.getFilesPathExternalFirst() + "/fileImage");
        folder.mkdirs();
        // Distinct times make the newest-first order fixed: newer sorts above older.
        picture("older.png", 1_000_000L);
        picture("newer.png", 2_000_000L);
    }

    private File picture(String name, long modified) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    private void openHistory() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.tvHistory).performClick();
        grid = controller.get().findViewById(R.id.rvHistory);
        settle();
    }

    /**
     * Rows show the file name without the .png suffix.
     */
    private String name(int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvName)).getText().toString();
    }

    private Dialog sheet(int position, int action) {
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivEdit).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        more.findViewById(action).performClick();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void picturesShowNewestFirstAndOpenTheViewer() throws Exception {
        openHistory();
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("newer", name(0));
        assertEquals("older", name(1));

        // Tapping row 1 must pass index 1 with the full list in displayed order, so the list's
        // first path is newer.png.
        clickItem(grid, 1);
        Intent viewer = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(LookImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("index", -1));
        assertEquals(new File(folder, "newer.png").getPath(), viewer.getStringArrayListExtra("list").get(0));
        LookImageActivity look = Robolectric.buildActivity(LookImageActivity.class, viewer).setup().get();
        // The banner's current item is the passed index plus one: index 1 gives item 2.
        assertEquals(2, ((Banner<?, ?>) look.findViewById(R.id.banner)).getCurrentItem());

        // a picture saved by the editor shows when the history is next resumed
        picture("newest.png", 3_000_000L);
        // Setting the flag and then pausing and resuming makes the tab reload; the third file must
        // then sort to the top.
        HistoryFragment.isRefresh = true;
        controller.pause().resume();
        settle();
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("newest", name(0));
    }

    @Test
    public void theSheetSavesToTheAlbumRenamesAndDeletes() throws Exception {
        openHistory();
        sheet(0, R.id.tvSave);
        assertEquals("文件已保存到相册", latestToast());
        // The first MediaStore insert records the album copy, and its display name keeps the
        // file's own name.
        ContentValues saved = shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("newer.png", saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));

        Dialog rename = sheet(0, R.id.tvMoreRename);
        EditText field = rename.findViewById(R.id.etFolderName);
        // The rename field starts with the name without its extension.
        assertEquals("newer", field.getText().toString());
        field.setText("");
        // Empty input and a name already taken are both refused with a toast, and the file stays
        // as it was.
        rename.findViewById(R.id.tvFolderConfirm).performClick();
        assertEquals("请先输入文件名称", latestToast());
        field.setText("older");
        rename.findViewById(R.id.tvFolderConfirm).performClick();
        assertEquals("请文件已存在，请换一个名字", latestToast());
        assertTrue(new File(folder, "newer.png").exists());
        field.setText("renamed");
        rename.findViewById(R.id.tvFolderConfirm).performClick();
        settle();
        // After a valid name and a settle, only renamed.png exists and row 0 shows the new name.
        assertFalse(new File(folder, "newer.png").exists());
        assertTrue(new File(folder, "renamed.png").exists());
        assertEquals("renamed", name(0));

        // Delete acts at once from the sheet; deleting the last file must replace the grid with
        // the tvNoData text.
        sheet(0, R.id.tvMoreDelete);
        assertFalse(new File(folder, "renamed.png").exists());
        assertEquals(1, grid.getAdapter().getItemCount());
        sheet(0, R.id.tvMoreDelete);
        assertEquals(0, folder.listFiles().length);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
    }
}
