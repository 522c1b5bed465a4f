/*
 * Robolectric harness doing the engine's part. startEngine registers the in-memory provider and
 * sets UnityPlayer.currentActivity, addSong inserts through that activity's content resolver, and
 * run combines both. startEngine must come first, because addSong reads currentActivity.
 */
package com.telvazo;

import android.app.Activity;
import android.content.ContentValues;
import android.provider.MediaStore;

import com.unity3d.player.UnityPlayer;

import device.MediaStoreProvider;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the engine's part: fills the media store from the file named by -Dsongs
 * (title, artist, path; tab-separated) and prints what the plug-in returns.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() throws Exception
    {
        startEngine();
        // Without -Dsongs the property is null and Paths.get throws NullPointerException before
        // any row is added.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("songs")))) {
            // Each line needs three non-empty tab-separated fields: split drops trailing empty
            // strings, so "T\tA\t" yields two fields and fields[2] throws.
            String[] fields = line.split("\t");
            addSong(fields[0], fields[1], fields[2]);
        }
        System.out.println(new MusicHelper().getAllSongsInfo());
    }

    static void startEngine()
    {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    static void addSong(String title, String artist, String data)
    {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, artist);
        values.put(MediaStore.Audio.Media.DATA, data);
        // Album id and duration are not put, so those columns stay null in the inserted row.
        UnityPlayer.currentActivity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }
}
