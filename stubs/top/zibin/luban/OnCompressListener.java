// Stand-in for Luban's OnCompressListener: told once, with the compressed paths (none when
// compression failed).
package top.zibin.luban;

public interface OnCompressListener {
    void onSuccess(CompressResult result);
}
