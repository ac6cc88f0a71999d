/*
 * Measures a file system's total capacity with StatFs; a null path measures the data directory's
 * partition.
 */
package com.zalrator.game.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

public class SdUtils {

    /**
     * Total size in bytes, as digits, of the file system holding path; a null path means the
     * device's data storage.
     */
    public static String getTotalSize(Context ctx, String path) {
        StatFs stat = new StatFs(path == null ? Environment.getDataDirectory().getPath() : path);
        // getTotalBytes counts the whole size, free space included; for example, a 64 GiB
        // partition gives "68719476736".
        return String.valueOf(stat.getTotalBytes());
    }
}
