// Stands in for a crypto library's encoded base point of a curve (X9ECPoint).
package df;

import vf.Point;

public final class BasePoint {
    public final Point point;

    public BasePoint(Point point) {
        this.point = point;
    }

    public Point getPoint() {
        return point;
    }
}
