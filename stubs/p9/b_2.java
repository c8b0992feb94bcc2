// Stand-in for the awesome-app-rating library's RatingThreshold (not served here): the least
// number of stars that leads to the store rather than to feedback by mail.
package p9;

public enum b_2 {
    FOUR(4f);

    public final float stars;

    b_2(float stars) {
        this.stars = stars;
    }
}
