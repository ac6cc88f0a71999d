// Replacement for the voice SDK's notice of how much of a played audio has been read.
package com.fenberix.im.sdk.lib.model.tool;

public class PlayPercentNotify {

    private final int percent;
    private final String ext;

    public PlayPercentNotify(int percent, String ext) {
        this.percent = percent;
        this.ext = ext;
    }

    public int getPercent() {
        return percent;
    }

    public String getExt() {
        return ext;
    }
}
