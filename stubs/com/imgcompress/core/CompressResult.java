// Stand-in for an image compressor's CompressResult (com.imgcompress.core): the compressed paths.
package com.imgcompress.core;

import java.util.List;

public class CompressResult {
    public final List<String> paths;

    CompressResult(List<String> paths) {
        this.paths = paths;
    }
}
