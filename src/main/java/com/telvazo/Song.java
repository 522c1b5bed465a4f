/*
 * Value holder for one audio row; the constructor sets all six fields once and there are no
 * setters, so only title, artist and data can be read back.
 */
package com.telvazo;

/**
 * One media store row that MusicHelper keeps.
 */
public class Song {

    private long id;
    private String title;
    private String artist;
    private String albumId;
    private String duration;
    /**
     * File path of the song, the value the tests put under the media store's DATA column.
     */
    private String data;

    public Song(long id, String title, String artist, String albumId, String duration, String data)
    {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.albumId = albumId;
        this.duration = duration;
        this.data = data;
    }

    public String getTitle()
    {
        return title;
    }

    public String getArtist()
    {
        return artist;
    }

    public String getData()
    {
        return data;
    }

}
