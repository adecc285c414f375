package app.scan

import android.graphics.PointF
import android.graphics.Rect
import java.util.Comparator
import java.util.Locale
import java.util.StringTokenizer
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/** A mutable representation of a quadrilateral (it have 4 points)
 * @param topLeft - left point for top line
 * @param topRight - right point for top line
 * @param bottomLeft - left point for bottom line
 * @param bottomRight - right point for bottom line
 */
internal class Quadrilateral(var topLeft: PointF,
                    var topRight: PointF,
                    var bottomLeft: PointF,
                    var bottomRight: PointF) {

    // Document rotation in degrees, stored normalized from 0 to 359
    var rotation: Int = 0
        set(value) {
            // Normalised with a double modulo because % keeps the sign of the dividend: -90
            // becomes 270, 450 becomes 90.
            field = ((value % 360) + 360) % 360
        }

    constructor() : this(PointF(0f, 0f), PointF(0f, 0f), PointF(0f, 0f), PointF(0f, 0f))

    constructor(rectFromImage: Rect) :
            this(PointF(rectFromImage.left.toFloat(), rectFromImage.top.toFloat()),
                    PointF(rectFromImage.right.toFloat(), rectFromImage.top.toFloat()),
                    PointF(rectFromImage.left.toFloat(), rectFromImage.bottom.toFloat()),
                    PointF(rectFromImage.right.toFloat(), rectFromImage.bottom.toFloat()))

    /**
     * Computes a point rotated around (cX, cY) by the given degrees.
     */
    private fun rotatePoint(p: PointF, cX: Float, cY: Float, degrees: Int): PointF {
        // Same normalisation as rotation, then degrees to radians, e.g. 90 gives PI / 2.
        val radians = (((degrees % 360) + 360) % 360) * PI / 180.0


        val cos = cos(radians)
        val sin = sin(radians)

        // Standard 2D rotation about (cX, cY). With y pointing down this turns clockwise on
        // screen: (cX + 1, cY) at 90 degrees ends near (cX, cY + 1).
        val x = (cos *  (p.x - cX)) - (sin * (p.y - cY)) + cX
        val y = (sin *  (p.x - cX)) +  (cos * (p.y - cY)) + cY

        // Narrowed back to Float, so the result carries small rounding errors.
        return PointF(x.toFloat(), y.toFloat())
    }

    /**
     * New PointF objects, so changing the copy leaves this one untouched; rotation is not copied
     * and stays 0.
     */
    fun copy(): Quadrilateral {
        return Quadrilateral(PointF(topLeft.x, topLeft.y), PointF(topRight.x, topRight.y),
                PointF(bottomLeft.x, bottomLeft.y), PointF(bottomRight.x, bottomRight.y))
    }

    /**
     * Serializes the quadrilateral into a String
     */
    fun serialize(): String {
        // Eight coordinates rounded to two decimals, then the rotation, e.g. "10.00 20.00 ... 90".
        // Values come back from parse only to that precision.
        return "${formatValue(topLeft.x)}$separator" +
                "${formatValue(topLeft.y)}$separator" +
                "${formatValue(topRight.x)}$separator" +
                "${formatValue(topRight.y)}$separator" +
                "${formatValue(bottomLeft.x)}$separator" +
                "${formatValue(bottomLeft.y)}$separator" +
                "${formatValue(bottomRight.x)}$separator" +
                "${formatValue(bottomRight.y)}$separator" +
                "$rotation"
    }

    /**
     * Only the corners are compared; rotation is ignored, as in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quadrilateral) return false

        if (topLeft != other.topLeft) return false
        if (topRight != other.topRight) return false
        if (bottomLeft != other.bottomLeft) return false
        if (bottomRight != other.bottomRight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()

        return result
    }

    override fun toString(): String {
        return "$topLeft - $topRight - $bottomLeft - $bottomRight"
    }

    /**
     * True for the all-zero shape that the default constructor, parse failures and from with the
     * wrong count produce.
     */
    fun isEmpty(): Boolean {
        return topLeft.x == 0f && topLeft.y == 0f &&
                topRight.x == 0f && topRight.y == 0f &&
                bottomLeft.x == 0f && bottomLeft.y == 0f &&
                bottomRight.x == 0f && bottomRight.y == 0f
    }

    /**
     * Left corners must be strictly left of right ones and top strictly above bottom (y grows
     * downward), so flipped or degenerate shapes fail.
     */
    fun isValid(): Boolean {
        return topLeft.x < topRight.x &&
                bottomLeft.x < bottomRight.x &&
                topLeft.y < bottomLeft.y &&
                topRight.y < bottomRight.y &&
                !isEmpty()
    }

    /**
     * Contract to create Quadrilaterals from different
     * formats.
     */
    companion object QuadFactory {

        // Number of coordinates needed to build a quadrilateral
        const val COORD_COUNT = 8

        /**
         * Constant to separate String Coordinates
         */
        val separator: String = " "

        /**
         * Formats a float coordinate in order to be serialized.
         */
        private fun formatValue(coord: Float): String {
            // Locale.US keeps '.' as the decimal mark, so parse can read the value back under
            // locales that use a comma.
            return "%.2f".format(Locale.US, coord)
        }

        /**
         * Builds a quadrilateral from a List of [PointF]. The list needs to have 4 points
         * if not the quadrilateral will be empty.
         */
        fun from(points: List<PointF>): Quadrilateral {
            val quad = Quadrilateral()

            // Any count other than four yields the all-zero quad.
            if (points.size != 4) {
                return quad
            }

            var center = PointF()

            // Center of the four points
            points.forEach { p ->
                center.x += p.x / 4
                center.y += p.y / 4
            }

            val yComparator = YComparator()

            // Sorted by y, then x: the two smallest y form the top edge, the two largest the
            // bottom edge.
            var pointsSorted = points
                    // Compare by y, then by x
                    .sortedWith(TieBreakComparator(yComparator))

            // Within each edge the smaller x is left. The corners are the caller's own PointF
            // objects, so translate or scale on the result also moves them.
            if (pointsSorted[0].x <= pointsSorted[1].x) {
                quad.topLeft = pointsSorted[0]
                quad.topRight = pointsSorted[1]
            } else {
                quad.topLeft = pointsSorted[1]
                quad.topRight = pointsSorted[0]
            }

            if (pointsSorted[2].x <= pointsSorted[3].x) {
                quad.bottomLeft = pointsSorted[2]
                quad.bottomRight = pointsSorted[3]
            } else {
                quad.bottomLeft = pointsSorted[3]
                quad.bottomRight = pointsSorted[2]
            }

            return quad
        }

        /**
         * Parses the [String] it receives and creates a Quadrilateral from its result.
         * If the [String] has an invalid format or is empty the result will be a empty
         * [Quadrilateral].
         */
        fun parse(serialized: String): Quadrilateral {
            return try {
                // Runs of spaces are skipped as one separator.
                val tokenizer = StringTokenizer(serialized, separator)

                // A missing token or a bad number throws and is caught below, giving an empty
                // quad; tokens after the rotation are ignored.
                val topLeft = PointF(tokenizer.nextToken().toFloat(),
                        tokenizer.nextToken().toFloat())
                val topRight = PointF(tokenizer.nextToken().toFloat(),
                        tokenizer.nextToken().toFloat())
                val bottomLeft = PointF(tokenizer.nextToken().toFloat(),
                        tokenizer.nextToken().toFloat())
                val bottomRight = PointF(tokenizer.nextToken().toFloat(),
                        tokenizer.nextToken().toFloat())

                // The rotation token is required; eight coordinates without it give an empty quad.
                Quadrilateral(topLeft, topRight, bottomLeft, bottomRight)
                        .withRotation(tokenizer.nextToken().toInt())
            } catch (ex: Exception) {
                Quadrilateral()
            }
        }

        /**
         * Compares two points by their y coordinates.
         */
        class YComparator: Comparator<PointF> {
            override fun compare(first: PointF, second: PointF): Int {
                return compareValues(first.y, second.y)
            }
        }

        /**
         * Uses the given comparator and compares by x coordinates when it finds both points equal.
         */
        class TieBreakComparator(private val comparator: Comparator<PointF>) : Comparator<PointF> {
            override fun compare(first: PointF, second: PointF): Int {
                val comparison = comparator.compare(first, second)
                return if (comparison == 0) {
                    // Equal y values are ordered by x, so sorting always gives the same order for
                    // the same points.
                    compareValues(first.x, second.x)
                } else comparison
            }
        }
    }

    /**
     * Translates the quadrilateral in the Axis X and Y coordinates
     */
    fun translate(x: Float, y: Float): Quadrilateral {
        // Moves the existing PointF objects in place and returns this for chaining, so any holder
        // of those points sees the change.
        this.topLeft.offset(x, y)
        this.topRight.offset(x, y)
        this.bottomLeft.offset(x, y)
        this.bottomRight.offset(x, y)

        return this
    }

    /**
     * Rotates the quadrilateral around the given center
     */
    fun rotate(centerX: Float, centerY: Float, angle: Int): Quadrilateral {
        // Replaces each corner with a new PointF; the rotation property is left unchanged.
        this.topLeft = rotatePoint(this.topLeft, centerX, centerY, angle)
        this.topRight = rotatePoint(this.topRight, centerX, centerY, angle)
        this.bottomLeft = rotatePoint(this.bottomLeft, centerX, centerY, angle)
        this.bottomRight = rotatePoint(this.bottomRight, centerX, centerY, angle)

        return this
    }

    /**
     * Scales the quadrilateral using a Factor.
     */
    fun scale(scaleFactor: Float): Quadrilateral {
        // Scales about the origin, not the centre: (10, 20) times 2 becomes (20, 40). Mutates in
        // place.
        this.topLeft.x *= scaleFactor
        this.topRight.x *= scaleFactor
        this.bottomLeft.x *= scaleFactor
        this.bottomRight.x *= scaleFactor

        this.topLeft.y *= scaleFactor
        this.topRight.y *= scaleFactor
        this.bottomLeft.y *= scaleFactor
        this.bottomRight.y *= scaleFactor

        return this
    }

    /**
     * Chain method to set the rotation of the document.
     * @param rotation - document image rotation (in degrees)
     */
    fun withRotation(rotation: Int): Quadrilateral {
        this.rotation = rotation

        return this
    }

    val points: MutableList<PointF>
        get() {
            // A new list each call, but it holds the same PointF objects, so editing their
            // coordinates changes this quad while adding or removing items does not.
            return mutableListOf(topLeft, topRight, bottomLeft, bottomRight)
        }
}
