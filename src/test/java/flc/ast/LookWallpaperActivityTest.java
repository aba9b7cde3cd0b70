/*
 * Exercises the wallpaper viewer, which is opened with a start index and a url list as extras, for
 * liking, saving to the gallery and previewing. Favourites are read from SPUtil after the activity
 * is destroyed. Gallery writes are read from Robolectric's record of ContentResolver inserts. Both
 * checks therefore look at what the viewer stored rather than at its views. Image urls point at
 * the server field the base class provides, so each test fetches real PNG bytes over HTTP.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;

import flc.ast.activity.LookWallpaperActivity;
import flc.ast.bean.CollectionBean;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import stark.common.basic.utils.SPUtil;

import ysm.wallpp.jling.R;

/** J4 like, J5 save to the gallery, J6 preview, in the wallpaper viewer. */
public class LookWallpaperActivityTest extends AppTestSupport {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the intent the viewer reads: "index" is the starting position and "list" an ArrayList
     * copy of the urls, which the viewer reads back with getStringArrayListExtra.
     */
    private ActivityController<LookWallpaperActivity> open(int index, String... urls) {
        Intent intent = new Intent(app, LookWallpaperActivity.class)
                .putExtra("index", index).putExtra("list", new ArrayList<>(List.of(urls)));
        return Robolectric.buildActivity(LookWallpaperActivity.class, intent).setup();
    }

    private String url(int i) {
        return server.baseUrl() + "/image/Lw8sVq2mZt1_" + i + ".png";
    }

    @SuppressWarnings("unchecked")
    private List<CollectionBean> favourites() {
        // Needs the activity destroyed first so that its save has run; the un-like case later
        // calls size() on the result, so an empty list and not null is expected there.
        return (List<CollectionBean>) SPUtil.getObject(app, new TypeToken<List<CollectionBean>>() {
        }.getType());
    }

    @Test
    public void theHeartTogglesTheShownWallpaperInTheKeptFavourites() {
        ActivityController<LookWallpaperActivity> controller = open(1, url(0), url(1), url(2));
        LookWallpaperActivity activity = controller.get();
        // The banner's position is one ahead of the list index: opened at index 1 of three urls,
        // it reports item 2.
        assertEquals(2, ((Banner<?, ?>) activity.findViewById(R.id.banner)).getCurrentItem());
        ImageView heart = activity.findViewById(R.id.ivLike);
        // aaxihuan marks a wallpaper that is not a favourite and aaxihuans one that is; each click
        // swaps the two.
        assertEquals(R.drawable.aaxihuan, drawableRes(heart));
        heart.performClick();
        assertEquals(R.drawable.aaxihuans, drawableRes(heart));
        controller.pause().stop().destroy();
        // Only the shown wallpaper, url(1), was added, so it is the first stored favourite.
        assertEquals(url(1), favourites().get(0).url);

        // The list now has only two urls, so a wallpaper counts as liked by its url alone: url(0)
        // is not liked, and url(1), stored by the previous run, is.
        controller = open(0, url(0), url(1));
        assertEquals(R.drawable.aaxihuan, drawableRes(controller.get().findViewById(R.id.ivLike)));
        controller.pause().stop().destroy();
        controller = open(1, url(0), url(1));
        heart = controller.get().findViewById(R.id.ivLike);
        assertEquals(R.drawable.aaxihuans, drawableRes(heart));
        heart.performClick();
        assertEquals(R.drawable.aaxihuan, drawableRes(heart));
        controller.pause().stop().destroy();
        // Un-liking the only favourite must leave an empty stored list.
        assertEquals(0, favourites().size());
    }

    @Test
    public void downloadWritesTheShownWallpaperAsPngIntoTheGallery() throws Exception {
        // Grants READ_MEDIA_IMAGES and marks external storage mounted before the click, the
        // conditions under which this save is expected to succeed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        LookWallpaperActivity activity = open(2, url(0), url(1), url(2)).get();
        activity.findViewById(R.id.ivDownload).performClick();
        // The outcome is reported by a toast that comes after the image is fetched, not during the
        // click, so the test waits for it; 保存图片成功 means the image was saved.
        waitUntil(() -> latestToast() != null);
        assertEquals("保存图片成功", latestToast());

        ContentResolver resolver = app.getContentResolver();
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(resolver).getInsertStatements();
        ContentValues values = inserts.get(0).getContentValues();
        // The row must go into MediaStore's external images table, with a relative path under DCIM
        // named after the app's package.
        assertTrue(inserts.get(0).getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        assertEquals("DCIM/ysm.wallpp.jling", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        Bitmap saved;
        try (InputStream in = resolver.openInputStream(inserts.get(0).getUri())) {
            saved = BitmapFactory.decodeStream(in);
        }
        // Compares one pixel of the stored PNG with the same pixel fetched straight from the
        // server, so the saved picture is the shown one (index 2) and not another in the list.
        try (InputStream in = new java.net.URL(url(2)).openStream()) {
            assertEquals(BitmapFactory.decodeStream(in).getPixel(5, 5), saved.getPixel(5, 5));
        }
    }

    @Test
    public void aWallpaperThatCannotBeFetchedIsNotSaved() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The test names this url as one that cannot be fetched; the failure toast 保存图片失败 (save
        // failed) must show and no MediaStore row may be inserted.
        LookWallpaperActivity activity = open(0, server.baseUrl() + "/image/none.png").get();
        activity.findViewById(R.id.ivDownload).performClick();
        waitUntil(() -> latestToast() != null);
        assertEquals("保存图片失败", latestToast());
        assertEquals(0, shadowOf(app.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void previewShowsTheWallpaperUnderTheHomeAndLockOverlays() {
        LookWallpaperActivity activity = open(0, url(0)).get();
        View panel = activity.findViewById(R.id.llLookPanel);
        View controls = activity.findViewById(R.id.controlView);
        ImageView wallpaper = activity.findViewById(R.id.ivPreviewImage);
        ImageView overlay = activity.findViewById(R.id.ivPreview);
        // ivLook opens the home/lock choice panel, and tvCancel closes it without starting a
        // preview.
        activity.findViewById(R.id.ivLook).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        activity.findViewById(R.id.tvCancel).performClick();
        assertEquals(View.GONE, panel.getVisibility());

        // choices[i] pairs with overlays[i]: the home choice must lay aazpm over the wallpaper and
        // the lock choice aashijian.
        int[] choices = {R.id.tvHome, R.id.tvLock};
        int[] overlays = {R.drawable.aazpm, R.drawable.aashijian};
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.ivLook).performClick();
            activity.findViewById(choices[i]).performClick();
            // The wallpaper drawable arrives later than the click, so the test waits for it before
            // checking that the controls and the panel are hidden.
            waitUntil(() -> wallpaper.getDrawable() != null);
            assertEquals(View.GONE, controls.getVisibility());
            assertEquals(View.GONE, panel.getVisibility());
            assertEquals(View.VISIBLE, overlay.getVisibility());
            assertEquals(overlays[i], drawableRes(overlay));
            assertNotNull(wallpaper.getDrawable());
            // Tapping the overlay ends the preview: the controls come back and the preview image
            // hides, so the next loop pass can open the panel again.
            overlay.performClick();
            assertEquals(View.VISIBLE, controls.getVisibility());
            assertEquals(View.GONE, wallpaper.getVisibility());
        }
    }
}
