// Stand-in for an image compressor's CompressResult (com.image.compress): the compressed paths.
package com.image.compress;

import java.util.List;

public class CompressResult {
    public final List<String> files;
    public final List<String> paths;

    CompressResult(List<String> paths) {
        this.files = paths;
        this.paths = paths;
    }
}
