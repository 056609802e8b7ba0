/*
 * Declares file creation from a directory and name or from a path, plus two directory lookups;
 * only the lookups declare IOException.
 */
package com.mapbox.search.utils.file;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public interface FileSystem {
    File createFile(File dir, String fileName);

    File createFile(String path);

    File getAbsoluteDir(String path) throws IOException;

    File getAppRelativeDir(Context context, String dir) throws IOException;
}
