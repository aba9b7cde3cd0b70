/*
 * Puts pictures into Robolectric's gallery, opens the picker and checks that only one picture can
 * be checked at a time and that confirming hands that picture to the editor. The hand-over is
 * checked through the static field EditImageActivity.mBitmap rather than through the intent.
 * Because the field is static it can outlive earlier code, so the test clears it before
 * confirming.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.entity.MediaBean;

import flc.ast.activity.EditImageActivity;
import flc.ast.activity.SelectImageActivity;
import flc.ast.adapter.ImageAdapter;

import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ysm.wallpp.jling.R;

/** J8: picking a picture of the device for the editor. */
public class SelectImageActivityTest extends AppTestSupport {

    /** Puts a picture of the given size and colour into the device's gallery. */
    static void addToGallery(String name, int width, int height, int color) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // A row is inserted first and the PNG is then written through its uri, so a real image
        // lies behind the MediaStore entry the picker lists.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A solid-colour bitmap of the given size; size and colour are what later checks use to
        // tell the pictures apart.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void tapChecksOnePictureAndConfirmOpensTheEditorWithIt() throws Exception {
        addToGallery("red.png", 40, 30, Color.RED);
        addToGallery("blue.png", 30, 40, Color.BLUE);
        Application app = RuntimeEnvironment.getApplication();
        SelectImageActivity activity = Robolectric.setupActivity(SelectImageActivity.class);
        RecyclerView grid = activity.findViewById(R.id.rvImage);
        // The gallery is listed after setup returns, so the test waits until both added pictures
        // are in the grid.
        waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        ImageAdapter adapter = (ImageAdapter) grid.getAdapter();

        // Cleared so that a bitmap left from earlier cannot satisfy the final checks; confirming
        // with nothing checked must start no activity.
        EditImageActivity.mBitmap = null;
        activity.findViewById(R.id.ivSure).performClick();
        settle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Gallery order is not fixed, so the blue picture's position is found from its path; 1 -
        // blue is then the red one.
        int blue = adapter.getItem(0).getPath().contains("blue") ? 0 : 1;
        // Checking red and then blue must leave only blue checked, with aaejye on it and aawxz on
        // red.
        clickItem(grid, 1 - blue);
        clickItem(grid, blue);
        MediaBean checked = adapter.getItem(blue);
        assertTrue(checked.isChecked());
        assertFalse(adapter.getItem(1 - blue).isChecked());
        assertEquals(R.drawable.aaejye, drawableRes(grid.findViewHolderForAdapterPosition(blue).itemView.findViewById(R.id.ivSelect)));
        assertEquals(R.drawable.aawxz, drawableRes(grid.findViewHolderForAdapterPosition(1 - blue).itemView.findViewById(R.id.ivSelect)));

        activity.findViewById(R.id.ivSure).performClick();
        // The editor starts some time after the click, so the test waits for it and then reads the
        // intent from the application's shadow.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), editor.getComponent().getClassName());
        // Width 30 and a blue pixel identify the 30x40 blue picture, not the 40x30 red one.
        assertEquals(30, EditImageActivity.mBitmap.getWidth());
        assertEquals(Color.BLUE, EditImageActivity.mBitmap.getPixel(5, 5));
    }
}
