// Stand-in for the maker's file helper (stark.common.basic.utils, not served by any registry).
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

public class FileUtil {
    /** A new file path in folder (e.g. "/fileImage") under the app's files folder, named by the time. */
    public static String generateFilePath(String folder, String ext) {
        return PathUtils.getFilesPathExternalFirst() + folder + "/" + System.currentTimeMillis() + ext;
    }
}
