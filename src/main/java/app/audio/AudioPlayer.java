/*
 * Streams decoded 16-bit PCM from a buffer into an Android AudioTrack on a background thread. The
 * constructor sizes the track and sets an end marker. play starts a writer thread at the current
 * frame position, and stopPlayback clears the playing flag and joins that thread. seekTo stops
 * playback, moves the frame position and resumes if the track was playing. When the marker is
 * reached, PlaybackListener calls stopPlayback and then the PlayerListener.
 */
package app.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.nio.Buffer;
import java.nio.ShortBuffer;

import app.audio.loader.DecodedAudio;

public class AudioPlayer {

    /**
     * Volatile because the writer thread reads it while other threads clear it.
     */
    public volatile boolean playing;
    public AudioTrack track;
    public Thread playThread;

    public PlayerListener listener;

    /**
     * A read-only view of interleaved samples whose position is independent of the source
     * buffer's; the writer thread moves it.
     */
    public ShortBuffer buffer;
    public short[] samples;

    // In samples
    public int position;

    // The sound sample rate in Hz
    public int sampleRate;

    // The number of channels
    public int channels;

    // The total number of samples
    public int endFrame;

    public AudioPlayer(DecodedAudio loader) {
        buffer = loader.samples;

        if (buffer != null)
            buffer = buffer.asReadOnlyBuffer();

        sampleRate = loader.sampleRate;
        channels = loader.channels;
        endFrame = loader.numFrames;
        position = 0;

        int vMinBufferSize;
        vMinBufferSize = AudioTrack.getMinBufferSize(
                sampleRate,
                channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT);

        // This is one second of audio in bytes. For stereo at 44100 Hz, 2 * 44100 * 2 = 176400, so
        // samples holds 88200 shorts unless the minimum buffer size is larger.
        int vTotalBufferSize = channels * sampleRate * 2;

        if (vMinBufferSize < vTotalBufferSize)
            vMinBufferSize = vTotalBufferSize;

        samples = new short[vMinBufferSize / 2];
        track = new AudioTrack(
                AudioManager.STREAM_MUSIC,
                sampleRate,
                channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT,
                samples.length * 2,
                AudioTrack.MODE_STREAM);

        // The head counts frames played since the last flush, so a marker at endFrame - 1 fires on
        // the last frame.
        track.setNotificationMarkerPosition(endFrame - 1);
        track.setPlaybackPositionUpdateListener(new PlaybackListener(this));

        playThread = null;

        playing = true;

        listener = null;
    }

    public void stopPlayback() {
        // Clearing playing first makes the writer loop exit at its next check; join then waits for
        // the thread before flush drops any queued data.
        if (isPlaying() || track.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
            playing = false;

            track.pause();
            track.stop();

            if (playThread != null) {
                try {
                    playThread.join();
                } catch (InterruptedException e) {
                }

                playThread = null;
            }

            track.flush();
        }
    }

    public int getPositionMs() {
        double vPosition;
        double vSampleRate;

        // position is the frame where the current run started, and the head counts frames played
        // since then. At 44100 Hz, 44100 + 22050 frames gives 1500 ms.
        vPosition = position + track.getPlaybackHeadPosition();
        vSampleRate = sampleRate;

        return (int) (1000.0 / vSampleRate * vPosition);
    }

    public boolean isPlaying() {
        return track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
    }

    public void seekTo(int positionMs) {
        boolean vPlaying = isPlaying();

        stopPlayback();

        double vPositionMs;
        double vSampleRate;

        vPositionMs = positionMs;
        vSampleRate = sampleRate;

        // Converts milliseconds to frames: 2000 ms at 44100 Hz gives 88200, which is then capped
        // at endFrame.
        position = (int) ((vSampleRate / 1000.0) * vPositionMs);

        if (position > endFrame)
            position = endFrame;

        // The head restarts from zero after the flush, so the marker is set to the number of
        // frames left to play.
        track.setNotificationMarkerPosition((endFrame - 1) - position);

        if (vPlaying)
            play();
    }

    public void play() {
        if (isPlaying())
            return;

        playing = true;

        track.flush();
        track.play();

        playThread = new Thread() {
            public void run() {
                // The buffer holds interleaved shorts, so a frame index is multiplied by channels.
                int vPosition = position * channels;

                ((Buffer) buffer).position(vPosition);

                vPosition = endFrame * channels;

                int vPlayPos;
                int vRemains;

                while (buffer.position() < vPosition) {
                    if (!playing)
                        break;

                    vPlayPos = buffer.position();
                    vRemains = vPosition - vPlayPos;

                    // A short final chunk is zero-padded so the whole array can still be written.
                    if (vRemains < samples.length) {
                        for (int i = vRemains; i < samples.length; i++)
                            samples[i] = 0;

                        buffer.get(samples, 0, vRemains);
                    } else {
                        buffer.get(samples);
                    }

                    track.write(samples, 0, samples.length);
                }
            }
        };

        playThread.start();
    }

    public interface PlayerListener {
        void onCompletion();
    }

}
