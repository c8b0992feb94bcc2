// Stand-in for the awesome-app-rating library's RatingThreshold (not served here): the least
// number of stars that leads to the store rather than to feedback by mail.
package apprating;

public enum RatingThreshold {
    FOUR(4f);

    public final float stars;

    RatingThreshold(float stars) {
        this.stars = stars;
    }
}
