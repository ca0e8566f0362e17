/*
 * Holds static state and helpers used across screens. The Bitmap fields carry images from one
 * activity to the next instead of intents. The path strings build locations under external
 * storage. The methods blur a bitmap, open store pages, check for downloaded files and unpack
 * archives. Every field is public and mutable, so a reader gets whatever any screen set last.
 * fastblur runs blurPass twice over one shared pixel array, and the second pass reads the first
 * pass's output.
 */
package com.telnonex.camera.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.telnonex.camera.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Values and helpers shared by the screens: ad ids, the bitmaps handed between screens, the app
 * folder and the content server's folder names.
 */
public class CommonUtilities {
    // Ad ids: the ad services are stand-ins here (see README.md), so these only name the slots.
    public static String TestDeviceFB = "TEST_DEVICE_FB";
    public static String TestDeviceID = "TEST_DEVICE_ADMOB";
    public static String BG_Intertitial_KEY = "FB_INTERSTITIAL_PLACEMENT";
    public static String BG_Banner_KEY = "FB_BANNER_PLACEMENT";
    public static String BG_Native_KEY = "FB_NATIVE_PLACEMENT";
    public static String AM_INTERTITIAL = "ADMOB_INTERSTITIAL_UNIT";

    /**
     * When a photo is picked, Orizanal is given the same object as bitmap, not a copy, so changes
     * to one are seen through the other.
     */
    public static Bitmap bitmap, Orizanal, BlurBitmap, FinalBitmap;

    // The app folder under external storage, and the content server's folders.
    public static String SDCardPath = "/DSLRCamera/";
    public static String ABC = "ABCs/";
    public static String Stickers = "Stickers/";

    /**
     * Scales the bitmap, then box-blurs its pixels with the given radius, rows and then columns.
     */
    public static Bitmap fastblur(Bitmap sentBitmap, float scale, int radius) {
        // Rounded: scale 0.5 on a 1001 px wide bitmap gives 501 (500.5 rounds up). A size that
        // rounds to 0 makes createScaledBitmap throw IllegalArgumentException.
        int width = Math.round(sentBitmap.getWidth() * scale);
        int height = Math.round(sentBitmap.getHeight() * scale);
        // copy returns a mutable ARGB_8888 bitmap, so setPixels works and every int holds the
        // 8-bit A, R, G, B channels that blurPass unpacks.
        Bitmap bitmap = Bitmap.createScaledBitmap(sentBitmap, width, height, false).copy(Bitmap.Config.ARGB_8888, true);
        int[] pix = new int[width * height];
        bitmap.getPixels(pix, 0, width, 0, 0, width, height);
        blurPass(pix, width, height, 1, width, radius);
        blurPass(pix, height, width, width, 1, radius);
        bitmap.setPixels(pix, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Averages each line of `length` pixels (`step` apart) over 2 * radius + 1 neighbours. */
    private static void blurPass(int[] pix, int length, int lines, int step, int lineStep, int radius) {
        // The line is copied out first so every average uses the line's values from before this
        // pass, not values already blurred in it.
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pix[l * lineStep + i * step];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the ends and n counts only the pixels inside it: with
                // radius 2, i = 0 averages indices 0..2 with n = 3. Radius 0 leaves each pixel
                // unchanged.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
                    // Alpha uses >>> so the top bit is not sign-extended; the other channels are
                    // masked to 8 bits instead.
                    a += line[k] >>> 24;
                    r += (line[k] >> 16) & 0xff;
                    g += (line[k] >> 8) & 0xff;
                    b += line[k] & 0xff;
                }
                // Integer division truncates: channel values 255, 255 and 254 give 764 / 3 = 254.
                pix[l * lineStep + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    public static void ratingDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate Us")
                .setMessage("If you enjoy this app, please rate it. Thanks for your support!")
                .setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The market: URI opens the store app's page for this package; without a
                        // store app, openStore just logs.
                        openStore(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }

    public static void moreApps(Activity activity) {
        openStore(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + activity.getString(R.string.store_publisher))));
    }

    /** Opens a store page; without a store app, nothing opens. */
    public static void openStore(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static boolean isABCsFileFound(String category, String fileName) {
        // Builds <external storage>/DSLRCamera/ABCs/<category>/<fileName>, matching the folder
        // layout that the ABC field names.
        return new File(Environment.getExternalStorageDirectory() + SDCardPath + "ABCs/" + category + "/" + fileName).exists();
    }

    public static boolean isStickersFileFound(String stickerName, String fileName) {
        return new File(Environment.getExternalStorageDirectory() + SDCardPath + "Stickers/" + stickerName + "/" + fileName).exists();
    }

    /** Unpacks every entry of the archive under targetDir. */
    public static void unzip(File zipFile, String targetDir) throws IOException {
        ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile));
        try {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // The entry's name is joined to targetDir as it stands, so names that contain
                // folders end up in those subfolders.
                File file = new File(targetDir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // The parent folders are made here because an archive may list a file before its
                // directory entry, or without one.
                file.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(file);
                try {
                    // read returns -1 at the end of the current entry, not the whole archive;
                    // getNextEntry then moves on to the next one.
                    for (int count; (count = zip.read(buffer)) != -1; ) {
                        out.write(buffer, 0, count);
                    }
                } finally {
                    // Closed in finally, so a failed write still releases the file before the
                    // exception leaves unzip.
                    out.close();
                }
            }
        } finally {
            zip.close();
        }
    }
}
