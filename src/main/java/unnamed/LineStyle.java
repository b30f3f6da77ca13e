/*
 * Holds mutable integer settings for drawing a line: its width, a main colour, start and end
 * colours, and a dash offset, dash width and dash gap colour. Each value is read and written
 * through a plain getter and setter with no checks, so any int, including a negative one, is
 * stored as given and no call order is required.
 */
package unnamed;

public final class LineStyle {
    /**
     * Every field except lineColor starts at Integer.MAX_VALUE, and nothing in this class gives
     * that value a meaning.
     */
    private int lineWidth = Integer.MAX_VALUE;
    /**
     * lineColor is the only field whose default is not Integer.MAX_VALUE.
     */
    private int lineColor = 0xff888888;
    private int lineStartColor = Integer.MAX_VALUE;
    private int lineEndColor = Integer.MAX_VALUE;
    private int lineDashOffset = Integer.MAX_VALUE;
    private int lineDashWidth = Integer.MAX_VALUE;
    private int lineDashGapColor = Integer.MAX_VALUE;

    // Getters and Setters

    public final void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public final int getLineWidth() {
        return lineWidth;
    }

    public final int getLineColor() {
        return lineColor;
    }

    public final void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public final int getLineStartColor() {
        return lineStartColor;
    }

    public final void setLineStartColor(int lineStartColor) {
        this.lineStartColor = lineStartColor;
    }

    public final int getLineEndColor() {
        return lineEndColor;
    }

    public final void setLineEndColor(int lineEndColor) {
        this.lineEndColor = lineEndColor;
    }

    public final void setLineDashOffset(int lineDashOffset) {
        this.lineDashOffset = lineDashOffset;
    }

    public final int getLineDashOffset() {
        return lineDashOffset;
    }

    public final int getLineDashWidth() {
        return lineDashWidth;
    }

    public final void setLineDashWidth(int lineDashWidth) {
        this.lineDashWidth = lineDashWidth;
    }

    public final int getLineDashGapColor() {
        return lineDashGapColor;
    }

    /**
     * Overwrites any earlier gap colour outright; the instance is shared mutable state, so a later
     * call replaces what other holders see.
     */
    public final void setLineDashGapColor(int lineDashGapColor) {
        this.lineDashGapColor = lineDashGapColor;
    }
}
