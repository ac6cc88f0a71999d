// Replacement for the voice SDK's answer to a stopped recording.
package com.fenberix.im.sdk.lib.model.tool;

public class ImAudioRecordResp {

    private final int time;
    private final String strfilepath;
    private final String ext;

    public ImAudioRecordResp(int time, String strfilepath, String ext) {
        this.time = time;
        this.strfilepath = strfilepath;
        this.ext = ext;
    }

    /** Length of the recording in whole seconds (rounded up, at least 1). */
    public int getTime() {
        return time;
    }

    public String getStrfilepath() {
        return strfilepath;
    }

    public String getExt() {
        return ext;
    }
}
