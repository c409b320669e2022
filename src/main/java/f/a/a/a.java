package f.a.a;

/**
 * Loop-end listener. h calls it with each message code other than -1 as loopNumber.
 */
public interface a {

    /**
     * Called on the main thread when the last frame of a loop has been rendered.
     *
     * @param loopNumber number of the loop that reached its last frame.
     */
    void a(int loopNumber);
}
