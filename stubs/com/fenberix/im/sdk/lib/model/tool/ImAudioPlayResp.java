// Replacement for the voice SDK's answer at the end of a play.
package com.fenberix.im.sdk.lib.model.tool;

public class ImAudioPlayResp {

    private final int result;
    private final String describe;
    private final String ext;

    public ImAudioPlayResp(int result, String describe, String ext) {
        this.result = result;
        this.describe = describe;
        this.ext = ext;
    }

    /** 0 when the play ran to its end; non-zero when it could not be read or was stopped. */
    public int getResult() {
        return result;
    }

    public String getDescribe() {
        return describe;
    }

    public String getExt() {
        return ext;
    }
}
