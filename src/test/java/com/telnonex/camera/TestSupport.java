/*
 * Helpers shared by the Robolectric tests. They seed catalogue, sticker and ABC rows through
 * DatabaseAdapter's writable database, write files under external storage plus SDCardPath, build a
 * small PNG, advance the main looper, read private fields by reflection, and print a view tree.
 * Each insert opens and closes its own adapter, so the row is stored before a test starts an
 * activity that reads it.
 */
package com.telnonex.camera;

import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnonex.camera.Utils.CommonUtilities;
import com.telnonex.camera.adapter.DatabaseAdapter;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/** Catalogue rows, files in the app folder, and what a screen shows. */
public final class TestSupport {
    private TestSupport() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores a catalogue row the way the full app's sync would; day null means today. */
    public static void insertApp(String name, String packageName, String day) {
        ContentValues row = new ContentValues();
        row.put("AppName", name);
        row.put("PackageName", packageName);
        // The icon path is built from the name as a localhost URL.
        row.put("IconPath", "http://localhost/" + name + ".png");
        // StoredOn is left out rather than put as null, so the column's default is used instead of
        // a stored NULL.
        if (day != null) {
            row.put("StoredOn", day);
        }
        insert("AppData", row);
    }

    public static void insertSticker(String CID, String sticker, String file) {
        ContentValues row = new ContentValues();
        row.put("CID", CID);
        row.put("Sticker", sticker);
        row.put("Images", file);
        insert("Stickers", row);
    }

    public static void insertABC(String letter, String file) {
        ContentValues row = new ContentValues();
        row.put("Category", letter);
        row.put("ABCs", file);
        insert("ABCs", row);
    }

    private static void insert(String table, ContentValues row) {
        DatabaseAdapter db = new DatabaseAdapter(context());
        // insertOrThrow throws an SQLException when the insert fails, so a bad seed row fails the
        // test at once.
        db.getWritableDatabase().insertOrThrow(table, null, row);
        db.close();
    }

    /** A file under the app folder, e.g. "ABCs/A/a.png". */
    public static File appFile(String path, byte[] content) throws IOException {
        // SDCardPath is joined by plain concatenation, so it must start and end with a separator
        // for path to land inside the app folder.
        File file = new File(Environment.getExternalStorageDirectory() + CommonUtilities.SDCardPath + path);
        // Creates the parent folders, for example ABCs/A, before the file is written.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(content);
        out.close();
        return file;
    }

    /** A real 4 x 4 PNG image. */
    public static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A new image's pixels are all zero, so it is black; ImageIO encodes it as a valid PNG
        // that Android can decode.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    public static void idle(long millis) {
        // Runs every main-looper task due within that much simulated time and moves the clock
        // forward by it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static Object field(Object owner, String name) throws Exception {
        // Passing a Class reads a static field; otherwise an instance field is read.
        // getDeclaredField finds only fields declared on that exact class, not inherited ones.
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner instanceof Class ? null : owner);
    }

    /** The view tree, one view a line, with ids and texts. */
    public static String describe(View view, String indent) {
        StringBuilder out = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Views without an id are skipped, since only a resource id has an entry name to print.
        if (view.getId() != View.NO_ID) {
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            // Only hidden views are tagged, as gone or invisible; visible ones print no marker.
            out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Recurses into each child with two more spaces of indent, so depth shows as
                // indentation.
                out.append(describe(((ViewGroup) view).getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }
}
