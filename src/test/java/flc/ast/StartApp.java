package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.api.server.ResourceServer;

import ysm.wallpp.jling.R;

/**
 * The app's start under Robolectric, its host here: starts the resource-server stand-in, points the app at it,
 * launches HomeActivity, prints the categories it loaded and saves the screen as target/home.png.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ResourceServer server = ResourceServer.start(0);
        System.setProperty("stk.api.base", server.baseUrl());
        // a device creates the app's providers as it starts the app; Robolectric only on first use
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("ysm.wallpp.jling.utilcode.fileprovider").close();
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView types = activity.findViewById(R.id.rvType);
        RecyclerView images = activity.findViewById(R.id.rvImage);
        for (int i = 0; i < 100 && !shown(images); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        StringBuilder names = new StringBuilder("Categories:");
        for (int i = 0; i < types.getChildCount(); i++) {
            names.append(' ').append(((TextView) types.getChildAt(i).findViewById(R.id.title)).getText());
        }
        System.out.println(names);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target/home.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/home.png");
        server.stop();
    }

    private static boolean shown(RecyclerView images) {
        for (int i = 0; i < images.getChildCount(); i++) {
            if (((ImageView) images.getChildAt(i).findViewById(R.id.image)).getDrawable() == null) {
                return false;
            }
        }
        return images.getChildCount() > 0;
    }
}
