/*
 * Drives the editor's filter, graffiti, adjust, sticker and save tools on a 300×200 orange picture
 * held in the static EditImageActivity.mBitmap. Each test opens a tool by clicking its tab and
 * waiting half a second. It reads the live preview from the ivEditView drawable, then checks what
 * ivSure commits or ivClose leaves by reading mBitmap. Because mBitmap and
 * HistoryFragment.isRefresh are static, tests set them first rather than relying on test order.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.stark.imgedit.view.StickerView;

import flc.ast.activity.EditImageActivity;
import flc.ast.adapter.MyFilterAdapter;
import flc.ast.fragment.HistoryFragment;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import ysm.wallpp.jling.R;

/** J9 filters, J10 graffiti, J11 adjust, J12 stickers and J13 saving, in the editor. */
public class EditImageActivityTest extends AppTestSupport {
    /**
     * Channels are unequal, so a grey result (equal channels) and a darker one (red under 200)
     * both stand out.
     */
    private static final int ORANGE = Color.rgb(200, 120, 40);
    private EditImageActivity activity;

    @Before
    public void openEditor() {
        // Assigned before setupActivity, so each new activity starts from this picture and not
        // from a previous test's committed result.
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(ORANGE);
        EditImageActivity.mBitmap = picture;
        activity = Robolectric.setupActivity(EditImageActivity.class);
    }

    /**
     * The half-second settle gives the tool's panel time to load before its list or sliders are
     * read.
     */
    private void open(int tool) {
        activity.findViewById(tool).performClick();
        settle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Throws ClassCastException if the preview drawable is not a BitmapDrawable; the identity
     * checks against the original compare the bitmap objects returned here.
     */
    private Bitmap preview() {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivEditView)).getDrawable()).getBitmap();
    }

    /**
     * For the 300×200 picture this samples pixel (150, 100).
     */
    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Sends one down, ten evenly spaced moves and one up, one millisecond apart; from x 75 to 225
     * the moves land at 90, 105 and so on up to 225.
     */
    private void drag(View view, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /**
     * Filter 1 is expected to be greyscale and filter 0 to restore the untouched original; only
     * ivSure may write into mBitmap.
     */
    @Test
    public void filtersShowTheFilteredPictureAndOnlyConfirmCommitsIt() {
        Bitmap original = EditImageActivity.mBitmap;
        open(R.id.tvFilter);
        RecyclerView filters = activity.findViewById(R.id.rvFilter);
        assertEquals(12, filters.getAdapter().getItemCount());
        String[] names = activity.getResources().getStringArray(R.array.filters);
        assertEquals(names[11], ((MyFilterAdapter) filters.getAdapter()).getItem(11).getName());

        clickItem(filters, 1);
        // The filtered picture appears later, so the test waits for the preview to become a
        // different bitmap object.
        waitUntil(() -> preview() != original);
        int grey = centre(preview());
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        clickItem(filters, 0);
        assertSame(original, preview());
        clickItem(filters, 3);
        waitUntil(() -> preview() != original);
        click(R.id.ivClose);
        assertSame(original, EditImageActivity.mBitmap);

        open(R.id.tvFilter);
        clickItem(filters, 1);
        waitUntil(() -> preview() != original);
        click(R.id.ivSure);
        assertEquals(grey, centre(EditImageActivity.mBitmap));
    }

    /**
     * Selecting colour 6 must cover that cell's centre with the mark, while unselected cell 0
     * still shows white there.
     */
    @Test
    public void graffitiMarksTheChosenColourDrawsInItAndTheEraserErases() {
        open(R.id.tvGraffiti);
        View paint = activity.findViewById(R.id.customPaintView);
        assertEquals(View.VISIBLE, paint.getVisibility());
        RecyclerView colours = activity.findViewById(R.id.rvBrushColor);
        assertEquals(14, colours.getAdapter().getItemCount());
        clickItem(colours, 6);
        settle();
        assertNotEquals(Color.parseColor("#EA4E58"), centre(drawn(colours.getLayoutManager().findViewByPosition(6))));
        assertEquals(Color.WHITE, centre(drawn(colours.getLayoutManager().findViewByPosition(0))));
        // A horizontal brush stroke at mid-height from w/4 to 3w/4, then a vertical eraser stroke
        // at w/2: the crossing point returns to orange while (w/3, h/2) keeps the brush colour.
        // mBitmap is read at the touch coordinates.
        float w = paint.getWidth(), h = paint.getHeight();
        drag(paint, w / 4, h / 2, w * 3 / 4, h / 2);
        click(R.id.tvEraser);
        drag(paint, w / 2, h / 4, w / 2, h * 3 / 4);
        click(R.id.ivSure);
        Bitmap result = EditImageActivity.mBitmap;
        assertEquals(Color.parseColor("#EA4E58"), result.getPixel((int) (w / 3), (int) (h / 2)));
        assertEquals(ORANGE, result.getPixel((int) (w / 2), (int) (h / 2)));
    }

    /**
     * Each icon shows only its own slider: ivCenter contrast, ivRight saturation, ivLeft
     * brightness.
     */
    @Test
    public void eachAdjustIconShowsItsOwnSliderAndTheSliderChangesThePicture() {
        open(R.id.tvAdjust);
        SeekBar brightness = activity.findViewById(R.id.sbBrightness);
        View contrast = activity.findViewById(R.id.sbContrast);
        View saturation = activity.findViewById(R.id.sbSaturation);
        click(R.id.ivCenter);
        assertEquals(View.VISIBLE, contrast.getVisibility());
        assertEquals(View.GONE, saturation.getVisibility());
        assertEquals(View.GONE, brightness.getVisibility());
        click(R.id.ivRight);
        assertEquals(View.VISIBLE, saturation.getVisibility());
        assertEquals(View.GONE, contrast.getVisibility());
        click(R.id.ivLeft);
        assertEquals(View.VISIBLE, brightness.getVisibility());

        // Brightness starts at 100, as the reopened check shows, so 50 darkens and red must drop
        // below 200.
        brightness.setProgress(50);
        assertTrue(Color.red(centre(preview())) < Color.red(ORANGE));
        click(R.id.ivSure);
        assertEquals(centre(preview()), centre(EditImageActivity.mBitmap));
        assertTrue(Color.red(centre(EditImageActivity.mBitmap)) < Color.red(ORANGE));

        // reopened, the sliders start again from the committed picture
        int committed = Color.red(centre(EditImageActivity.mBitmap));
        open(R.id.tvAdjust);
        assertEquals(100, brightness.getProgress());
        click(R.id.ivRight);
        ((SeekBar) saturation).setProgress(99);
        // Integer bound: a committed red of 120 would require the preview's red to be above 90.
        assertTrue(Color.red(centre(preview())) > committed * 3 / 4);
    }

    @Test
    public void aTappedStickerIsCommittedIntoThePicture() {
        open(R.id.tvStickers);
        RecyclerView stickers = activity.findViewById(R.id.rvSticker);
        // Tapping sticker 0 must add exactly one entry to the view's k.
        assertEquals(18, stickers.getAdapter().getItemCount());
        clickItem(stickers, 0);
        assertEquals(1, ((StickerView) activity.findViewById(R.id.ivStickerView)).k.size());
        click(R.id.ivSure);
        int sticker = centre(EditImageActivity.mBitmap);
        assertNotEquals(ORANGE, sticker);
        // The committed centre must be strongly red (red over 200, green under 80), which rules
        // out the orange background.
        assertTrue(Color.red(sticker) > 200 && Color.green(sticker) < 80);
    }

    @Test
    public void saveWritesThePictureIntoTheHistoryFolderAndCloses() throws Exception {
        // isRefresh is static, so it is cleared first to show that this save is what sets it.
        HistoryFragment.isRefresh = false;
        // a save that fails says so and keeps the editor open
        File folder = new File(PathUtils.getFilesPathExternalFirst() + "/fileImage");
        // A plain file where the fileImage folder belongs makes the first save fail; the editor
        // must show the failure toast, stay open and leave isRefresh false.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        click(R.id.ivSave);
        waitUntil(() -> latestToast() != null);
        assertEquals("保存失败", latestToast());
        assertFalse(activity.isFinishing());
        assertFalse(HistoryFragment.isRefresh);
        assertTrue(folder.delete());

        click(R.id.ivSave);
        waitUntil(activity::isFinishing);
        assertEquals("已经保存到制作记录", latestToast());
        assertTrue(HistoryFragment.isRefresh);
        // Exactly one PNG with the picture's width and orange centre shows the untouched picture
        // was written whole.
        File[] saved = new File(PathUtils.getFilesPathExternalFirst() + "/fileImage").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        Bitmap png = android.graphics.BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(300, png.getWidth());
        assertEquals(ORANGE, centre(png));
    }
}
