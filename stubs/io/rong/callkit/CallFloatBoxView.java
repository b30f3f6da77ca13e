// Stand-in for the RongCloud call kit (app-extended build): the minimised-call box and the
// flags the app keeps on it.
package io.rong.callkit;

public class CallFloatBoxView {
    public static boolean ln;
    public static boolean violation;
    private static boolean shown;

    public static boolean isShown() {
        return shown;
    }

    public static void hideFloatBox() {
        shown = false;
    }
}
