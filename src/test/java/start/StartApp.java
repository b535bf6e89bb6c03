package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvenor.eksisozluk.ui.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.core.ServerUrls;
import stubs.server.ApiServer;
import stubs.server.Firebase;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's runner (README): does the host's part and no more. It starts the stand-in server, points the
 * app and its Firebase clients at it, launches the manifest's launcher activity (or hands a URL to the app as an ACTION_VIEW intent), runs the
 * main looper until the screen settles, follows the activities the app starts, then prints the texts on the screen
 * and writes target/start.png. Not part of `mvn test`; run by the start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(Integer.getInteger("start.port", 0));
        System.setProperty(ServerUrls.API_URL_PROPERTY, server.baseUrl());
        Firebase.route(server.baseUrl());
        // As on a device, a crash on a background thread is logged by the host's handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        try {
            String url = System.getProperty("start.url", "");
            Intent intent;
            Class<? extends Activity> target;
            if (url.isEmpty()) {
                intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                target = LauncherActivity.class;
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                target = resolve(intent);
                if (target == null) {
                    System.out.println("== no activity of the app takes it (it goes to the browser): " + intent);
                    return;
                }
            }
            Activity activity = Robolectric.buildActivity(target, intent).setup().get();
            for (int round = 0; round < 10; round++) {
                settle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    break;
                }
                Class<? extends Activity> nextClass = resolve(next);
                if (nextClass == null) {
                    System.out.println("== handed to another app: " + next);
                    continue;
                }
                activity = Robolectric.buildActivity(nextClass, next).setup().get();
            }
            settle();
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("== screen: " + activity.getClass().getName());
            for (String text : texts) {
                System.out.println(text);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                List<String> dialogTexts = new ArrayList<>();
                collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
                System.out.println("== dialog");
                for (String text : dialogTexts) {
                    System.out.println(text);
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(System.getProperty("start.png", "target/start.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Intent intent) throws ClassNotFoundException {
        if (intent.getComponent() != null) {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        }
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        return found.isEmpty() ? null : (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
    }

    /** Runs the main looper, giving the app's background threads time to answer, until nothing is left to run. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
