// Stand-in for an image zipper's ZipResult (com.image.zipper): the compressed paths.
package com.image.zipper;

import java.util.List;

public class ZipResult {
    public final List<String> all;

    ZipResult(List<String> all) {
        this.all = all;
    }
}
