// Stand-in for an image compressor's CompressResult (com.imagecompress.core): the compressed paths.
package com.imagecompress.core;

import java.util.List;

public class CompressResult {
    public final List<String> files;

    CompressResult(List<String> files) {
        this.files = files;
    }
}
