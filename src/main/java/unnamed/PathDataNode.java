/*
 * Holds one SVG-style path command letter with its numeric arguments, and turns arrays of such
 * commands into an android.graphics.Path. toPath walks the nodes in order and consumes each node's
 * params in fixed-size groups per letter. It keeps the current point, the last control point and
 * the subpath start in a six-float state carried across nodes. Uppercase letters take absolute
 * coordinates and lowercase letters relative ones. Arcs go to arcToBezier, which maps the
 * endpoints onto a unit circle, finds the centre and sweep, and appends cubic segments of at most
 * 45 degrees.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathDataNode {
    /**
     * Command letter; its case picks absolute or relative handling in toPath, and letters without
     * a case there draw nothing.
     */
    public char type;
    /**
     * Command arguments, read in consecutive groups whose size depends on type, so one node can
     * repeat its command several times.
     */
    public final float[] params;

    /**
     * Stores the given array itself, so later writes through the caller's reference change this
     * node too.
     */
    public PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /**
     * type is taken as is; params comes from Arrays.copyOf over the full length of
     * other's array.
     */
    public PathDataNode(PathDataNode other) {
        this.type = other.type;
        float[] otherParams = other.params;
        this.params = java.util.Arrays.copyOf(otherParams, otherParams.length);
    }

    /** Approximates an elliptical arc with cubic Bezier segments and appends them to the path. */
    public static void arcToBezier(Path path, float startX, float startY, float endX, float endY, float radiusX,
            float radiusY, float rotationDegrees, boolean largeArc, boolean sweep) {
        double rotation = Math.toRadians(rotationDegrees);
        double cos = Math.cos(rotation);
        double sin = Math.sin(rotation);
        double currentX = startX;
        double currentY = startY;
        double rx = radiusX;
        // Rotates the start point by minus the rotation and divides by the radii, which maps the
        // ellipse onto a unit circle; the end point gets the same mapping below.
        double startPrimeX = (currentY * sin + currentX * cos) / rx;
        double ry = radiusY;
        double startPrimeY = (currentY * cos + -startX * sin) / ry;
        double endYValue = endY;
        double endPrimeX = (endYValue * sin + endX * cos) / rx;
        double endPrimeY = (endYValue * cos + -endX * sin) / ry;
        double deltaX = startPrimeX - endPrimeX;
        double deltaY = startPrimeY - endPrimeY;
        double midX = (startPrimeX + endPrimeX) / 2.0;
        double midY = (startPrimeY + endPrimeY) / 2.0;
        // Squared chord length between the mapped endpoints; a unit circle can hold the chord only
        // while this stays at or below 4.
        double distanceSquared = deltaY * deltaY + deltaX * deltaX;
        // Identical endpoints leave the centre undefined, so only a warning is logged and nothing
        // is appended.
        if (distanceSquared == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // Squared factor that scales the chord vector to the centre's offset from the chord
        // midpoint on a unit circle; it goes negative once the chord is longer than the diameter
        // 2.
        double discriminant = 1.0 / distanceSquared - 0.25;
        if (discriminant < 0.0) {
            Log.w("PathParser", "Points are too far apart " + distanceSquared);
            // Grows both radii so the chord becomes just under a diameter, then retries. Example:
            // a mapped chord of 4 gives a scale of about 2.00001, the new mapped chord is about
            // 1.99999, and the discriminant turns slightly positive.
            float scale = (float) (Math.sqrt(distanceSquared) / 1.99999);
            arcToBezier(path, startX, startY, endX, endY, radiusX * scale, radiusY * scale, rotationDegrees, largeArc,
                    sweep);
            return;
        }
        double root = Math.sqrt(discriminant);
        // The chord delta times root, swapped into a perpendicular below, is the vector from the
        // midpoint to the centre.
        double offsetX = deltaX * root;
        double offsetY = root * deltaY;
        double centerX;
        double centerY;
        // Two circles pass through both endpoints; matching flags take the centre on one side of
        // the chord, and differing flags take it on the other.
        if (largeArc == sweep) {
            centerX = midX - offsetY;
            centerY = midY + offsetX;
        } else {
            centerX = midX + offsetY;
            centerY = midY - offsetX;
        }
        double startAngle = Math.atan2(startPrimeY - centerY, startPrimeX - centerX);
        // The raw angular difference lies between minus and plus a full turn and may run in the
        // wrong direction.
        double sweepAngle = Math.atan2(endPrimeY - centerY, endPrimeX - centerX) - startAngle;
        // When its sign disagrees with the sweep flag, one full turn is added or removed. Example:
        // sweep true with a raw value of minus half pi becomes three halves pi.
        if (sweep != sweepAngle >= 0.0) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        // Undoes the unit-circle mapping for the centre: scale by the radii, then rotate back by
        // plus the rotation.
        double scaledCenterX = centerX * rx;
        double scaledCenterY = centerY * ry;
        double arcCenterX = scaledCenterX * cos - scaledCenterY * sin;
        double arcCenterY = scaledCenterY * cos + scaledCenterX * sin;
        // One segment for each started quarter of pi, so no segment spans more than 45 degrees; a
        // sweep of three halves pi gives 6 segments.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosRotation = Math.cos(rotation);
        double sinRotation = Math.sin(rotation);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negativeRx = -rx;
        double negativeRxCos = negativeRx * cosRotation;
        double rySin = ry * sinRotation;
        // Derivative of the ellipse point with respect to the angle at the start, which gives the
        // tangent for the first control point.
        double derivativeX = negativeRxCos * sinStart - rySin * cosStart;
        double negativeRxSin = negativeRx * sinRotation;
        double ryCos = ry * cosRotation;
        double derivativeY = cosStart * ryCos + sinStart * negativeRxSin;
        double segmentAngle = sweepAngle / segments;
        int segment = 0;
        while (segment < segments) {
            double angle = startAngle + segmentAngle;
            double sinAngle = Math.sin(angle);
            double cosAngle = Math.cos(angle);
            // Ellipse point at this segment's end angle, in path coordinates.
            double pointX = rx * cosRotation * cosAngle + arcCenterX - rySin * sinAngle;
            double pointY = ryCos * sinAngle + (rx * sinRotation * cosAngle + arcCenterY);
            // Tangent at the segment end; it places this segment's second control point and is
            // reused as the next segment's first tangent.
            double nextDerivativeX = negativeRxCos * sinAngle - rySin * cosAngle;
            double nextDerivativeY = cosAngle * ryCos + sinAngle * negativeRxSin;
            double step = angle - startAngle;
            double tan = Math.tan(step / 2.0);
            double sinStep = Math.sin(step);
            // Distance factor along the tangents for a cubic spanning this angle step; it depends
            // only on the step, so it comes out the same for every segment.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinStep / 3.0;
            path.rLineTo(0.0F, 0.0F);
            // The cubic starts at the path's current point, so the path must already be at startX,
            // startY; each control point sits alpha tangents from its end.
            path.cubicTo((float) (derivativeX * alpha + currentX), (float) (derivativeY * alpha + currentY),
                    (float) (pointX - alpha * nextDerivativeX), (float) (pointY - alpha * nextDerivativeY),
                    (float) pointX, (float) pointY);
            segment++;
            // This segment's end becomes the start angle, tangent and point of the next segment.
            startAngle = angle;
            derivativeY = nextDerivativeY;
            derivativeX = nextDerivativeX;
            currentX = pointX;
            currentY = pointY;
        }
    }

    /** Replays the SVG path commands of the given nodes onto the path. */
    public static void toPath(PathDataNode[] nodes, Path path) {
        // current point, last control point and start of the current subpath
        float[] state = new float[6];
        // Starting as 'm' means the first S, s, T or t in the array finds no earlier curve to
        // reflect.
        char previousCommand = 'm';
        // Locals are loaded from state for each node and written back after it, so the position
        // and subpath start carry across nodes.
        for (PathDataNode node : nodes) {
            char command = node.type;
            float currentX = state[0];
            float currentY = state[1];
            float controlX = state[2];
            float controlY = state[3];
            float segmentStartX = state[4];
            float segmentStartY = state[5];
            int increment;
            // Number of params one repetition of the command consumes: 7 for arcs, 6 for cubics, 4
            // for smooth cubics and quadratics, 1 for horizontal and vertical lines, and 2 for
            // everything else.
            switch (command) {
                case 'A':
                case 'a':
                    increment = 7;
                    break;
                case 'C':
                case 'c':
                    increment = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    increment = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    increment = 4;
                    break;
                case 'Z':
                case 'z':
                    // Closing returns to the subpath start; the explicit moveTo makes that the
                    // current point for the commands that follow, and the control point collapses
                    // onto it.
                    path.close();
                    path.moveTo(segmentStartX, segmentStartY);
                    currentX = segmentStartX;
                    controlX = currentX;
                    currentY = segmentStartY;
                    controlY = currentY;
                    // fall through
                default:
                    // Z falls through to here, and the inner switch has no case for it, so any
                    // params a Z node carries draw nothing.
                    increment = 2;
                    break;
            }
            float[] params = node.params;
            // params.length must be a multiple of increment, or the final group reads past the
            // array and throws.
            for (int index = 0; index < params.length; index += increment) {
                switch (command) {
                    case 'A':
                        // Arc params are rx, ry, x-axis rotation, large-arc flag, sweep flag, then
                        // end x and y; a nonzero flag counts as true.
                        arcToBezier(path, currentX, currentY, params[index + 5], params[index + 6], params[index],
                                params[index + 1], params[index + 2], params[index + 3] != 0.0F,
                                params[index + 4] != 0.0F);
                        // The tracked point is set to the exact end params rather than to the last
                        // point arcToBezier computed, and the control point collapses onto it.
                        currentX = params[index + 5];
                        currentY = params[index + 6];
                        controlY = currentY;
                        controlX = currentX;
                        break;
                    case 'C':
                        path.cubicTo(params[index], params[index + 1], params[index + 2], params[index + 3],
                                params[index + 4], params[index + 5]);
                        currentX = params[index + 4];
                        currentY = params[index + 5];
                        // The second control point is kept so that a following S or s can reflect
                        // it.
                        controlX = params[index + 2];
                        controlY = params[index + 3];
                        break;
                    case 'H':
                        path.lineTo(params[index], currentY);
                        currentX = params[index];
                        break;
                    case 'Q':
                        path.quadTo(params[index], params[index + 1], params[index + 2], params[index + 3]);
                        controlX = params[index];
                        controlY = params[index + 1];
                        currentX = params[index + 2];
                        currentY = params[index + 3];
                        break;
                    case 'V':
                        path.lineTo(currentX, params[index]);
                        currentY = params[index];
                        break;
                    case 'a':
                        // The end point is given relative to the current point and is converted to
                        // absolute coordinates for arcToBezier.
                        arcToBezier(path, currentX, currentY, params[index + 5] + currentX,
                                params[index + 6] + currentY, params[index], params[index + 1], params[index + 2],
                                params[index + 3] != 0.0F, params[index + 4] != 0.0F);
                        currentX += params[index + 5];
                        currentY += params[index + 6];
                        controlY = currentY;
                        controlX = currentX;
                        break;
                    case 'c':
                        path.rCubicTo(params[index], params[index + 1], params[index + 2], params[index + 3],
                                params[index + 4], params[index + 5]);
                        // Control and current points are tracked in absolute coordinates, even
                        // though rCubicTo takes offsets.
                        controlX = currentX + params[index + 2];
                        controlY = currentY + params[index + 3];
                        currentX += params[index + 4];
                        currentY = params[index + 5] + currentY;
                        break;
                    case 'h':
                        path.rLineTo(params[index], 0.0F);
                        currentX += params[index];
                        break;
                    case 'q':
                        path.rQuadTo(params[index], params[index + 1], params[index + 2], params[index + 3]);
                        controlX = currentX + params[index];
                        controlY = params[index + 1] + currentY;
                        currentX += params[index + 2];
                        currentY += params[index + 3];
                        break;
                    case 'v':
                        path.rLineTo(0.0F, params[index]);
                        currentY += params[index];
                        break;
                    case 'L':
                        path.lineTo(params[index], params[index + 1]);
                        currentX = params[index];
                        currentY = params[index + 1];
                        break;
                    // The first pair moves and starts a new subpath; any further pairs become
                    // lines. Example: M with params 0 0 10 10 gives moveTo(0,0) and then
                    // lineTo(10,10).
                    case 'M':
                        currentX = params[index];
                        currentY = params[index + 1];
                        if (index > 0) {
                            path.lineTo(currentX, currentY);
                        } else {
                            path.moveTo(currentX, currentY);
                            segmentStartY = currentY;
                            segmentStartX = currentX;
                        }
                        break;
                    case 'S':
                        // After a cubic, the first control point is the previous second control
                        // reflected through the current point. It is held in currentX and currentY
                        // until the end point replaces them. Example: current (10,10) and control
                        // (8,6) give (12,14). Otherwise the first control is the current point
                        // itself.
                        if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C'
                                || previousCommand == 'S') {
                            // reflect the previous control point
                            currentY = currentY * 2.0F - controlY;
                            currentX = currentX * 2.0F - controlX;
                        }
                        path.cubicTo(currentX, currentY, params[index], params[index + 1], params[index + 2],
                                params[index + 3]);
                        controlX = params[index];
                        controlY = params[index + 1];
                        currentX = params[index + 2];
                        currentY = params[index + 3];
                        break;
                    case 'T':
                        // Without an earlier quadratic, the control point equals the current
                        // point; after one, it is reflected. The reflected point is stored, so a
                        // chain of T commands keeps reflecting.
                        if (previousCommand != 'q' && previousCommand != 't' && previousCommand != 'Q'
                                && previousCommand != 'T') {
                            controlX = currentX;
                            controlY = currentY;
                        } else {
                            controlX = currentX * 2.0F - controlX;
                            controlY = currentY * 2.0F - controlY;
                        }
                        path.quadTo(controlX, controlY, params[index], params[index + 1]);
                        currentX = params[index];
                        currentY = params[index + 1];
                        break;
                    case 'l':
                        path.rLineTo(params[index], params[index + 1]);
                        currentX += params[index];
                        currentY += params[index + 1];
                        break;
                    // Relative move: the first pair moves and sets the subpath start, and any
                    // later pairs draw relative lines.
                    case 'm': {
                        float deltaX = params[index];
                        currentX += deltaX;
                        float deltaY = params[index + 1];
                        currentY += deltaY;
                        if (index > 0) {
                            path.rLineTo(deltaX, deltaY);
                        } else {
                            path.rMoveTo(deltaX, deltaY);
                            segmentStartY = currentY;
                            segmentStartX = currentX;
                        }
                        break;
                    }
                    case 's': {
                        float reflectY;
                        float reflectX;
                        // Here the reflection is an offset from the current point, current minus
                        // control; zero puts the first control on the current point.
                        if (previousCommand != 'c' && previousCommand != 's' && previousCommand != 'C'
                                && previousCommand != 'S') {
                            reflectY = 0.0F;
                            reflectX = 0.0F;
                        } else {
                            reflectY = currentY - controlY;
                            reflectX = currentX - controlX;
                        }
                        path.rCubicTo(reflectX, reflectY, params[index], params[index + 1], params[index + 2],
                                params[index + 3]);
                        controlX = currentX + params[index];
                        controlY = currentY + params[index + 1];
                        currentX += params[index + 2];
                        currentY = params[index + 3] + currentY;
                        break;
                    }
                    case 't': {
                        float reflectY;
                        float reflectX;
                        if (previousCommand != 'q' && previousCommand != 't' && previousCommand != 'Q'
                                && previousCommand != 'T') {
                            reflectY = 0.0F;
                            reflectX = 0.0F;
                        } else {
                            reflectX = currentX - controlX;
                            reflectY = currentY - controlY;
                        }
                        path.rQuadTo(reflectX, reflectY, params[index], params[index + 1]);
                        // The stored control is made absolute again so that a following t or T can
                        // reflect it.
                        controlX = reflectX + currentX;
                        controlY = reflectY + currentY;
                        currentX += params[index];
                        currentY += params[index + 1];
                        break;
                    }
                    // Letters with no case here, including Z, consume their params without
                    // drawing.
                    default:
                        break;
                }
                // Updated after every group, so the second group of an S node already counts the
                // first as a preceding cubic.
                previousCommand = command;
            }
            // Saves this node's final point, control point and subpath start for the next node.
            state[0] = currentX;
            state[1] = currentY;
            state[2] = controlX;
            state[3] = controlY;
            state[4] = segmentStartX;
            state[5] = segmentStartY;
            // Also set when params is empty, so a Z node still ends any S or T reflection chain.
            previousCommand = node.type;
        }
    }
}
