// Replacement for the voice SDK's core: small, working; microphone, speaker, voice server and recognizer are plain stand-ins.
package com.fenberix.im.sdk.lib.core;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import com.fenberix.im.sdk.lib.event.MessageEventSource;
import com.fenberix.im.sdk.lib.event.msgtype.MessageType;
import com.fenberix.im.sdk.lib.model.login.ImThirdLoginResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioPlayResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioRecognizeResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioRecordResp;
import com.fenberix.im.sdk.lib.model.tool.ImUploadFileResp;
import com.fenberix.im.sdk.lib.model.tool.PlayPercentNotify;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Each call returns whether it started, that is whether an answer will come; answers are events
 * posted through MessageEventSource under the MessageType ids and reach listeners on the main thread.
 */
public class FenberixImSdk {

    /** An AMR-NB file starts with this header. */
    private static final byte[] AMR_HEADER = {'#', '!', 'A', 'M', 'R', '\n'};
    /** An AMR-NB NO_DATA frame (frame type 15, quality bit set): one byte, 20 ms of silence. */
    private static final byte AMR_NO_DATA_FRAME = 0x7C;
    private static final int FRAME_MS = 20;

    private static final FenberixImSdk INSTANCE = new FenberixImSdk();

    private Context context;
    private int maxRecordSeconds = 60;

    private File recordFile;
    private String recordExt;
    private long recordStart;

    private final Object playLock = new Object();
    /** The play in progress, or null; guarded by playLock. */
    private Play currentPlay;

    public static FenberixImSdk getInstance() {
        return INSTANCE;
    }

    /** True when both a context and an app id are given; the context's cache folder holds the files. */
    public boolean init(Context context, String appId, boolean isTest) {
        if (context == null || appId == null || appId.isEmpty()) {
            return false;
        }
        this.context = context;
        return true;
    }

    /** No voice server to tell: nothing to keep. */
    public void setAppVesion(String appVersion) {
    }

    /** No recognizer to set: nothing to keep. */
    public void setSpeech_language(int inputLanguage, int outputLanguage) {
    }

    /**
     * Voice server login stand-in: extId must be a JSON object with a non-empty "uid". Answers
     * ImThirdLoginResp under IM_THIRD_LOGIN_RESP either way.
     */
    public boolean Binding(String extId, String ext, ArrayList<String> groups) {
        if (context == null) {
            return false;
        }
        String uid = "";
        try {
            uid = new JSONObject(extId).optString("uid", "");
        } catch (Exception e) {
            // not a JSON object: refused below
        }
        ImThirdLoginResp resp = uid.isEmpty()
                ? new ImThirdLoginResp(MessageType.RESP_CODE_FAILURE, "extId must be a JSON object with a non-empty uid")
                : new ImThirdLoginResp(MessageType.RESP_CODE_SUCCESS, "login success");
        post(MessageType.IM_THIRD_LOGIN_RESP, resp);
        return true;
    }

    /** seconds caps the length of a recording; must be positive. */
    public boolean setRecordConfig(int seconds, boolean beginAnimate, byte msgType) {
        if (seconds <= 0) {
            return false;
        }
        maxRecordSeconds = seconds;
        return true;
    }

    /**
     * Microphone stand-in: begins a recording at path, or at a new .amr file in the cache folder
     * when path is empty. False when not initialised, already recording, or the file can't be made.
     */
    public boolean startAudioRecord(String path, String ext) {
        if (context == null || recordFile != null) {
            return false;
        }
        try {
            File file;
            if (path == null || path.isEmpty()) {
                File dir = context.getCacheDir();
                dir.mkdirs();
                file = File.createTempFile("record_", ".amr", dir);
            } else {
                file = new File(path);
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                new FileOutputStream(file).close();
            }
            recordFile = file;
        } catch (IOException e) {
            return false;
        }
        recordExt = ext;
        recordStart = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * Ends the recording: writes it as AMR silence for the time recorded (capped by setRecordConfig)
     * and answers ImAudioRecordResp under IM_RECORD_STOP_RESP. False, with no answer, when no
     * recording was started or the file can't be written.
     */
    public boolean stopAudioRecord() {
        if (recordFile == null) {
            return false;
        }
        File file = recordFile;
        String ext = recordExt;
        recordFile = null;
        recordExt = null;

        long ms = Math.max(0, SystemClock.elapsedRealtime() - recordStart);
        ms = Math.min(ms, maxRecordSeconds * 1000L);
        int frames = (int) Math.max(1, (ms + FRAME_MS - 1) / FRAME_MS);
        int seconds = (int) Math.max(1, (ms + 999) / 1000);

        byte[] data = new byte[AMR_HEADER.length + frames];
        System.arraycopy(AMR_HEADER, 0, data, 0, AMR_HEADER.length);
        for (int i = AMR_HEADER.length; i < data.length; i++) {
            data[i] = AMR_NO_DATA_FRAME;
        }
        try {
            writeFile(file, data);
        } catch (IOException e) {
            return false;
        }
        post(MessageType.IM_RECORD_STOP_RESP, new ImAudioRecordResp(seconds, file.getAbsolutePath(), ext));
        return true;
    }

    /**
     * Voice server stand-in: copies the file into cacheDir/voice_server under a new file id and
     * answers ImUploadFileResp under IM_UPLOAD_FILE_RESP with the copy's file:// URL; a missing
     * or unreadable file gives a non-zero result.
     */
    public boolean uploadFile(String path, String ext) {
        if (context == null) {
            return false;
        }
        ImUploadFileResp resp;
        File source = path == null ? null : new File(path);
        if (source == null || !source.isFile()) {
            resp = new ImUploadFileResp(MessageType.RESP_CODE_FAILURE, "file not found: " + path, "", "", 0);
        } else {
            String fileId = UUID.randomUUID().toString().replace("-", "");
            String name = source.getName();
            int dot = name.lastIndexOf('.');
            File server = new File(context.getCacheDir(), "voice_server");
            File copy = new File(server, dot > 0 ? fileId + name.substring(dot) : fileId);
            try {
                server.mkdirs();
                InputStream in = new FileInputStream(source);
                try {
                    writeFile(copy, readAll(in, -1, null));
                } finally {
                    in.close();
                }
                resp = new ImUploadFileResp(MessageType.RESP_CODE_SUCCESS, "upload success", fileId,
                        Uri.fromFile(copy).toString(), 100);
            } catch (IOException e) {
                resp = new ImUploadFileResp(MessageType.RESP_CODE_FAILURE, "upload failed: " + e.getMessage(), "", "", 0);
            }
        }
        post(MessageType.IM_UPLOAD_FILE_RESP, resp);
        return true;
    }

    /**
     * Speaker stand-in: on a background thread reads the audio at url (or at path when url is
     * empty), posting PlayPercentNotify under IM_RECORD_PLAY_PERCENT_NOTIFY as it reads, then
     * ImAudioPlayResp under IM_RECORD_FINISHPLAY_RESP. A play in progress is stopped first.
     */
    public boolean playAudio(String url, String path, String ext) {
        if (context == null) {
            return false;
        }
        stopPlayAudio();
        final String source = url == null || url.isEmpty() ? path : url;
        final Play play = new Play(ext);
        synchronized (playLock) {
            currentPlay = play;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    readAudio(source, new Progress() {
                        @Override
                        public void onPercent(int percent) {
                            synchronized (playLock) {
                                if (currentPlay == play) {
                                    post(MessageType.IM_RECORD_PLAY_PERCENT_NOTIFY, new PlayPercentNotify(percent, play.ext));
                                }
                            }
                        }
                    });
                    endPlay(play, MessageType.RESP_CODE_SUCCESS, "play finished");
                } catch (IOException e) {
                    endPlay(play, MessageType.RESP_CODE_FAILURE, "play failed: " + e.getMessage());
                }
            }
        }, "voice-play").start();
        return true;
    }

    /** Ends the play in progress with a non-zero ImAudioPlayResp; false when none was in progress. */
    public boolean stopPlayAudio() {
        synchronized (playLock) {
            Play play = currentPlay;
            if (play == null) {
                return false;
            }
            endPlay(play, MessageType.RESP_CODE_FAILURE, "play stopped");
            return true;
        }
    }

    /**
     * Recognizer stand-in (no recognizer is to be had): on a background thread reads the audio at
     * url; readable audio gives errId 0 and the empty text of silence, else a non-zero errId;
     * ImAudioRecognizeResp under IM_SPEECH_STOP_RESP.
     */
    public boolean startAudioRecognizeUrl(final String url, final String ext) {
        if (context == null) {
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                ImAudioRecognizeResp resp;
                try {
                    readAudio(url, null);
                    resp = new ImAudioRecognizeResp(MessageType.RESP_CODE_SUCCESS, "", "", url, ext);
                } catch (IOException e) {
                    resp = new ImAudioRecognizeResp(MessageType.RESP_CODE_FAILURE,
                            "recognize failed: " + e.getMessage(), "", url, ext);
                }
                post(MessageType.IM_SPEECH_STOP_RESP, resp);
            }
        }, "voice-recognize").start();
        return true;
    }

    /** Answers the end of play once, if it is still the play in progress. */
    private void endPlay(Play play, int result, String describe) {
        synchronized (playLock) {
            if (currentPlay != play) {
                return;
            }
            currentPlay = null;
            post(MessageType.IM_RECORD_FINISHPLAY_RESP, new ImAudioPlayResp(result, describe, play.ext));
        }
    }

    private static void post(int id, Object resultBody) {
        MessageEventSource.getSingleton().post(id, resultBody);
    }

    /**
     * Reads the whole AMR audio at url: a file: URI, a plain path, or http(s). Tells progress (if
     * given) the percent read at steps of 25, ending with 100. Throws when it can't be read or is
     * not AMR audio.
     */
    private static byte[] readAudio(String url, Progress progress) throws IOException {
        if (url == null || url.isEmpty()) {
            throw new IOException("no audio url");
        }
        URL location = url.startsWith("http:") || url.startsWith("https:") || url.startsWith("file:")
                ? new URL(url) : new File(url).toURI().toURL();
        URLConnection connection = location.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        InputStream in = connection.getInputStream();
        byte[] data;
        try {
            data = readAll(in, connection.getContentLengthLong(), progress);
        } finally {
            in.close();
        }
        if (data.length < AMR_HEADER.length) {
            throw new IOException("not AMR audio: " + url);
        }
        for (int i = 0; i < AMR_HEADER.length; i++) {
            if (data[i] != AMR_HEADER[i]) {
                throw new IOException("not AMR audio: " + url);
            }
        }
        return data;
    }

    private static byte[] readAll(InputStream in, long total, Progress progress) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int lastStep = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            if (progress != null && total > 0) {
                int step = (int) Math.min(100, out.size() * 100L / total) / 25 * 25;
                if (step > lastStep) {
                    lastStep = step;
                    progress.onPercent(step);
                }
            }
        }
        if (progress != null && lastStep < 100) {
            progress.onPercent(100);
        }
        return out.toByteArray();
    }

    private static void writeFile(File file, byte[] data) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }

    private interface Progress {
        void onPercent(int percent);
    }

    /** One play; its ext goes into every answer about it. */
    private static class Play {
        final String ext;

        Play(String ext) {
            this.ext = ext;
        }
    }
}
