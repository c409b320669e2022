/*
 * Connects AudioTrack callbacks to an AudioPlayer. When the end marker is reached, it stops
 * playback and then notifies the player's listener if one is set.
 */
package app.audio;

import android.media.AudioTrack;

public class PlaybackListener implements AudioTrack.OnPlaybackPositionUpdateListener {

    public final AudioPlayer player;

    public PlaybackListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void onMarkerReached(AudioTrack aAudioTrack) {
        player.stopPlayback();

        if (player.listener != null)
            player.listener.onCompletion();
    }

    @Override
    public void onPeriodicNotification(AudioTrack aAudioTrack) {
    }

}
