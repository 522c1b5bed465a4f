/*
 * Reads the device's external audio library through the Unity player's current activity and turns
 * the rows into Song objects, keeping only entries whose file path ends in ".mp3" in any letter
 * case. getAllSongsInfo calls getSongList, which queries the media store sorted by title ascending
 * and passes the cursor to getSongListAsArrayList for row conversion. The list can be returned as
 * is or serialised into a hand-built JSON string. UnityPlayer.currentActivity must be set before
 * any call.
 */
package com.telvazo;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;

public class MusicHelper {

    /**
     * Builds {"songs" :[...]} by concatenation, replacing each double or single quote in title,
     * artist and path with a space so it cannot end a value early; e.g. the title Say "Hi" is
     * written as Say  Hi .
     */
    public String getAllSongsInfo()
    {
        ArrayList<Song> the_song_list = getSongList();

        StringBuilder result = new StringBuilder();

        result.append("{\"songs\" :");
        result.append("[");

        int pos = 0;
        for (Song song : the_song_list) {
            // A comma goes only before the second and later objects, so an empty list yields
            // {"songs" :[]}.
            if (pos > 0)
                result.append(",");

            result.append("{")
                    .append("\"title\" : \"").append(song.getTitle().replaceAll("\"", " ").replaceAll("'", " ")).append("\",")
                    .append("\"artist\" : \"").append(song.getArtist().replaceAll("\"", " ").replaceAll("'", " ")).append("\",")
                    .append("\"data\" : \"").append(song.getData().replaceAll("\"", " ").replaceAll("'", " ")).append("\"")
                    .append("}");

            pos++;
        }

        result.append("]");
        result.append("}");

        return result.toString();
    }
    public ArrayList<Song> getSongList()
    {
        // Six columns are requested; getSongListAsArrayList finds each by name, so their order
        // here does not matter.
        final String[] projection = new String[] {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATA
        };

        final String sortOrder = MediaStore.Audio.Media.TITLE + " ASC";

        Cursor musicCursor = null;

        ContentResolver musicResolver = UnityPlayer.currentActivity.getContentResolver();

        Uri musicUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        // With no selection, every audio row is returned; the result may be null, which the
        // conversion step handles.
        musicCursor = musicResolver.query(musicUri, projection, null, null, sortOrder);

        ArrayList<Song> items = getSongListAsArrayList(musicCursor);

        // getSongListAsArrayList closes the cursor only when it has at least one row, so this call
        // also covers an empty result.
        if (musicCursor != null)
            musicCursor.close();

        return items;
    }

    public ArrayList<Song> getSongListAsArrayList(Cursor musicCursor)
    {
        ArrayList<Song> items = new ArrayList<Song>();

        // A null cursor or one with no rows gives an empty list.
        if (musicCursor != null && musicCursor.moveToFirst()) {

            // Column indexes are looked up once, before the loop, and reused for every row.
            int idColumn = musicCursor.getColumnIndex(MediaStore.Audio.Media._ID);
            int titleColumn = musicCursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
            int artistColumn = musicCursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
            int albumIdColumn = musicCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
            int durationColumn = musicCursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
            int dataColumn = musicCursor.getColumnIndex(MediaStore.Audio.Media.DATA);

            do {
                long thisId = musicCursor.getLong(idColumn);
                String thisTitle = musicCursor.getString(titleColumn);
                String thisArtist = musicCursor.getString(artistColumn);
                // Album id and duration are read as strings and passed to Song unchanged.
                String thisAlbumId = musicCursor.getString(albumIdColumn);
                String thisDuration = musicCursor.getString(durationColumn);
                String thisData = musicCursor.getString(dataColumn);

                // The four suffixes cover every letter case of "mp3", so "a.Mp3" is kept and
                // "a.wav" or a null path is skipped.
                if (thisData != null &&
                        (thisData.endsWith(".mp3") || thisData.endsWith(".MP3") || thisData.endsWith(".Mp3") || thisData.endsWith(".mP3")) ) {

                    items.add(new Song(thisId, thisTitle, thisArtist, thisAlbumId, thisDuration, thisData));
                }
            }
            while (musicCursor.moveToNext());

            musicCursor.close();
        }

        return items;
    }

}
