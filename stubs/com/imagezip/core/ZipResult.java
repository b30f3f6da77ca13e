// Stand-in for an image zipper's ZipResult (com.imagezip.core): the compressed paths.
package com.imagezip.core;

import java.util.List;

public class ZipResult {
    public final List<String> paths;

    ZipResult(List<String> paths) {
        this.paths = paths;
    }
}
