// Part of the Luban stand-in: the compressed images' paths, in the order they were loaded.
package top.zibin.luban;

import java.util.List;

public class CompressResult {
    public final List<String> paths;

    public CompressResult(List<String> paths) {
        this.paths = paths;
    }
}
