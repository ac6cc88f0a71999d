// Replacement for the voice SDK's answer to a file upload.
package com.fenberix.im.sdk.lib.model.tool;

public class ImUploadFileResp {

    private final int result;
    private final String msg;
    private final String fileId;
    private final String fileUrl;
    private final int percent;

    public ImUploadFileResp(int result, String msg, String fileId, String fileUrl, int percent) {
        this.result = result;
        this.msg = msg;
        this.fileId = fileId;
        this.fileUrl = fileUrl;
        this.percent = percent;
    }

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getFileId() {
        return fileId;
    }

    /** Where playAudio and startAudioRecognizeUrl can read the uploaded file. */
    public String getFileUrl() {
        return fileUrl;
    }

    public int getPercent() {
        return percent;
    }
}
