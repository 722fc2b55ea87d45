package unnamed;

/**
 * The 3x3 display transform of a media header, stored as a, b, u in the first row, c, d, v in the
 * second and tx, ty, w in the third.
 */
public final class Matrix3x3 {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double u;
    public final double v;
    public final double w;
    public final double tx;
    public final double ty;

    public Matrix3x3(double a, double b, double c, double d, double u, double v, double w, double tx, double ty) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.u = u;
        this.v = v;
        this.w = w;
        this.tx = tx;
        this.ty = ty;
    }

    @Override
    public String toString() {
        if (a == 1 && b == 0 && c == 0 && d == 1 && u == 0 && v == 0 && w == 1 && tx == 0 && ty == 0) {
            return "Rotate 0°";
        }
        if (a == 0 && b == 1 && c == -1 && d == 0 && u == 0 && v == 0 && w == 1 && tx == 0 && ty == 0) {
            return "Rotate 90°";
        }
        if (a == -1 && b == 0 && c == 0 && d == -1 && u == 0 && v == 0 && w == 1 && tx == 0 && ty == 0) {
            return "Rotate 180°";
        }
        if (a == 0 && b == -1 && c == 1 && d == 0 && u == 0 && v == 0 && w == 1 && tx == 0 && ty == 0) {
            return "Rotate 270°";
        }
        return "Matrix{u=" + u + ", v=" + v + ", w=" + w + ", a=" + a + ", b=" + b + ", c=" + c
                + ", d=" + d + ", tx=" + tx + ", ty=" + ty + "}";
    }
}
