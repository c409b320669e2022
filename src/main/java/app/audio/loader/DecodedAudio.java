package app.audio.loader;

import java.nio.ShortBuffer;

/**
 * Decoded or recorded sound: interleaved 16-bit PCM, so the buffer holds numFrames times channels
 * samples.
 */
public class DecodedAudio {

    public ShortBuffer samples;
    public int sampleRate;
    public int channels;
    public int numFrames;

    public DecodedAudio(ShortBuffer samples, int sampleRate, int channels) {
        this.samples = samples;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.numFrames = samples.limit() / channels;
    }
}
