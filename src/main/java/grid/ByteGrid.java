package grid;

/**
 * Two-dimensional byte grid stored row by row as cells[y][x].
 */
public final class ByteGrid {

    /** Backing storage — cells[y][x]. */
    public final byte[][] cells;
    public final int width;
    public final int height;

    /**
     * Sizes are not checked: a negative width or height throws NegativeArraySizeException, and
     * zero gives an empty grid.
     */
    public ByteGrid(int width, int height) {
        this.cells  = new byte[height][width];
        this.width  = width;
        this.height = height;
    }

    // ── element accessors ────────────────────────────────────────────────────

    public final byte get(int x, int y) {
        // x picks the column and y the row; either one out of range throws
        // ArrayIndexOutOfBoundsException.
        return cells[y][x];
    }

    public final void set(int x, int y, int value) {
        // Only the low 8 bits are kept, so 257 stores 1 and 255 stores -1.
        cells[y][x] = (byte) value;
    }

    public final void setFlag(int x, int y, boolean flag) {
        cells[y][x] = (byte) (flag ? 1 : 0);
    }

    /**
     * Format: " 0" for 0, " 1" for 1, "  " for any other value, one line per row.
     * Rows run top (y=0) to bottom (y=height-1).
     */
    @Override
    public final String toString() {
        final int w = width, h = height;
        // For example, a 2x2 grid holding 0,1 / 1,5 prints " 0 1\n 1  \n".
        final StringBuilder sb = new StringBuilder(w * 2 * h + 2);
        for (int y = 0; y < h; y++) {
            final byte[] row = cells[y];          // single row lookup per row
            for (int x = 0; x < w; x++) {
                switch (row[x]) {
                    case 0:  sb.append(" 0");  break;
                    case 1:  sb.append(" 1");  break;
                    default: sb.append("  "); break;
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
