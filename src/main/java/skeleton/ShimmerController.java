/*
 * Declares setters for an int shimmer color and a duration in milliseconds.
 */
package skeleton;

public interface ShimmerController {
    void setShimmerColor(int color);

    void setShimmerDurationInMillis(long durationInMillis);
}
