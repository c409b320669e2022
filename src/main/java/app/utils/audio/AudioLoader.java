/*
 * Turns a sound file or microphone input into interleaved 16-bit PCM wrapped in a DecodedAudio.
 * load feeds compressed samples from a MediaExtractor into a MediaCodec decoder and appends every
 * output buffer to one growing byte stream, while record fills a short array from AudioRecord that
 * doubles as it fills. Both ask a ProgressListener whether to go on, load after each queued input
 * buffer and record before each read, so a caller on another thread can stop them by having the
 * listener answer false. The collected bytes are read as shorts in the platform's native byte
 * order.
 */
package app.utils.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.List;

import app.audio.loader.DecodedAudio;

/**
 * Decodes a sound file (MediaExtractor + MediaCodec) or records from the microphone into 16-bit
 * PCM.
 */
public class AudioLoader {

    /**
     * Compared with the last dot-separated part of the lowercased path, so a file with one of
     * these endings can still fail later if it holds no audio track.
     */
    public static final List<String> EXTENSIONS =
            Arrays.asList("mp3", "wav", "ogg", "m4a", "aac", "amr", "3gp", "3gpp", "flac");

    /**
     * Samples per second for recording, and also the frames per second that record divides by when
     * it reports seconds recorded.
     */
    public static final int RECORD_RATE = 44100;

    /**
     * Returns null when the extension is not one of EXTENSIONS. The listener gets the fraction of
     * the file read; when it answers false, what was decoded so far is returned.
     */
    public static DecodedAudio load(String path, ProgressListener listener) throws IOException {
        // Splitting on a literal dot turns "Song.MP3" into ["song", "mp3"]; a path with no dot
        // gives one part and is rejected below.
        String[] parts = path.toLowerCase().split("\\.");
        if (parts.length < 2 || !EXTENSIONS.contains(parts[parts.length - 1])) {
            return null;
        }
        // Size on disk; progress divides the compressed sample bytes read so far by this.
        long fileSize = new File(path).length();

        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(path);
        MediaFormat format = null;
        // Stops at the first track whose MIME type starts with "audio/" and selects it, so
        // readSampleData returns only that track's samples and any video track before it is
        // skipped.
        for (int i = 0; i < extractor.getTrackCount() && format == null; i++) {
            if (extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
            }
        }
        if (format == null) {
            throw new IOException("No audio track in " + path);
        }
        // Rate and channel count as the container states them; both are replaced if the decoder
        // reports a different output format.
        int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);

        // The decoder is chosen by the track's MIME type and must be configured and started before
        // any buffer is dequeued.
        MediaCodec codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        codec.configure(format, null, null, 0);
        codec.start();

        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Reused copy buffer, enlarged only when an output buffer is larger than every earlier
        // one.
        byte[] chunk = new byte[0];
        long bytesRead = 0;
        boolean inputDone = false;
        // Each pass offers at most one input buffer and takes at most one output buffer, waiting
        // up to 1000 microseconds for each, so input and output interleave until the end-of-stream
        // flag comes out.
        while (true) {
            if (!inputDone) {
                int in = codec.dequeueInputBuffer(1000);
                if (in >= 0) {
                    int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                    // A negative size means the extractor has no more samples; an empty buffer
                    // flagged end-of-stream tells the decoder to drain, and no further input is
                    // queued after it.
                    if (size < 0) {
                        codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                        bytesRead += size;
                        // Example: 300000 bytes read of a 1200000-byte file report 0.25; an answer
                        // of false leaves the loop at once, keeping what was already decoded.
                        if (!listener.onProgress((double) bytesRead / fileSize)) {
                            break;
                        }
                    }
                }
            }
            int out = codec.dequeueOutputBuffer(info, 1000);
            if (out >= 0) {
                if (chunk.length < info.size) {
                    chunk = new byte[info.size];
                }
                ByteBuffer buffer = codec.getOutputBuffer(out);
                // The valid data lies from info.offset for info.size bytes; the buffer is released
                // after copying so the decoder can reuse it.
                buffer.position(info.offset);
                buffer.get(chunk, 0, info.size);
                pcm.write(chunk, 0, info.size);
                codec.releaseOutputBuffer(out, false);
                // The end-of-stream flag rides on the last output buffer, so its bytes are written
                // before the loop ends.
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            } else if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The decoder's own rate and channels win, e.g. HE-AAC decodes at twice the rate.
                sampleRate = codec.getOutputFormat().getInteger(MediaFormat.KEY_SAMPLE_RATE);
                channels = codec.getOutputFormat().getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            }
        }
        // The decoder is stopped before it is released, and the extractor is released last.
        codec.stop();
        codec.release();
        extractor.release();

        // Example: 88200 bytes of stereo become 44100 shorts, which DecodedAudio counts as 22050
        // frames.
        ShortBuffer samples = ByteBuffer.wrap(pcm.toByteArray()).order(ByteOrder.nativeOrder()).asShortBuffer();
        return new DecodedAudio(samples, sampleRate, channels);
    }

    /**
     * Records mono 16-bit sound at RECORD_RATE for as long as the listener, given the seconds
     * recorded, answers true.
     */
    public static DecodedAudio record(ProgressListener listener) throws IOException {
        // At least one second of 16-bit mono, 44100 samples times 2 bytes = 88200 bytes, or the
        // device minimum when that is larger.
        int bufferSize = Math.max(RECORD_RATE * 2, AudioRecord.getMinBufferSize(RECORD_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, RECORD_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // Starts with room for ten seconds and doubles whenever full, so a 25-second recording
        // grows it twice, to 1764000 shorts.
        short[] data = new short[RECORD_RATE * 10];
        int frames = 0;
        recorder.startRecording();
        // Progress is frames over the rate, so 66150 frames report 1.5 seconds; the loop ends once
        // the listener answers false.
        while (listener.onProgress((double) frames / RECORD_RATE)) {
            if (frames == data.length) {
                data = Arrays.copyOf(data, data.length * 2);
            }
            // A tenth of a second at most per read, so a stop is seen soon.
            int read = recorder.read(data, frames, Math.min(RECORD_RATE / 10, data.length - frames));
            // A negative count is an AudioRecord error code; the recorder is released before the
            // exception is thrown.
            if (read < 0) {
                recorder.release();
                throw new IOException("AudioRecord read error " + read);
            }
            frames += read;
        }
        recorder.stop();
        recorder.release();
        // Only the frames actually read are wrapped, so the result has numFrames equal to frames
        // and one channel.
        return new DecodedAudio(ShortBuffer.wrap(data, 0, frames), RECORD_RATE, 1);
    }

    /**
     * Answering false stops load or record, and both then return what they have so far.
     */
    public interface ProgressListener {
        /** fraction: share of the file decoded (load), or seconds recorded (record). */
        boolean onProgress(double fraction);
    }
}
