/*
 * Robolectric tests that pin the exact JSON text returned by MusicHelper.getAllSongsInfo. They
 * cover two cases: no media provider at all, and an in-memory provider filled through the
 * UnityExample helpers.
 */
package com.telvazo;

import static com.telvazo.UnityExample.addSong;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicHelperTest {

    @Test
    public void noMediaStoreGivesEmptyList()
    {
        // Only the activity is set here; unlike startEngine, no provider is registered for the
        // media authority, and the expected result is an empty songs array.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("{\"songs\" :[]}", new MusicHelper().getAllSongsInfo());
    }

    @Test
    public void listsOnlyMp3SongsInTitleOrder()
    {
        UnityExample.startEngine();
        addSong("Zed", "Band", "/m/z.Mp3");
        addSong("Say \"hi\"", "O'Neil", "/m/a.mp3");
        addSong("Beta", "Band", "/m/b.wav");
        addSong("No path", "Band", null);
        addSong("Mid", "Band", "/m/m.MP3");

        // Expected: the .wav row and the null-path row are dropped, and the mp3 suffix matches in
        // any case. Titles come sorted Mid, Say, Zed, and each double or single quote becomes a
        // space.
        assertEquals("{\"songs\" :["
                + "{\"title\" : \"Mid\",\"artist\" : \"Band\",\"data\" : \"/m/m.MP3\"},"
                + "{\"title\" : \"Say  hi \",\"artist\" : \"O Neil\",\"data\" : \"/m/a.mp3\"},"
                + "{\"title\" : \"Zed\",\"artist\" : \"Band\",\"data\" : \"/m/z.Mp3\"}]}",
                new MusicHelper().getAllSongsInfo());
    }
}
