// Stand-in for an image compressor's CompressResult (com.compress.core): the compressed paths.
package com.compress.core;

import java.util.List;

public class CompressResult {
    public final List<String> paths;

    public CompressResult(List<String> paths) {
        this.paths = paths;
    }
}
