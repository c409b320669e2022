/*
 * Carries one media-store audio row as strings, where kind names the flag that classified the row.
 */
package app.model;

public class MediaItem {

    public String songId;
    public String title;
    public String artist;
    public String duration;
    public String path;
    public String albumId;
    public String kind;

    /**
     * The album argument is accepted but not stored.
     */
    public MediaItem(String songId, String title, String artist, String duration,
            String album, String path, String albumId, String kind) {
        this.songId = songId;
        this.title = title;
        this.artist = artist;
        this.duration = duration;
        this.path = path;
        this.albumId = albumId;
        this.kind = kind;
    }

}
