package f.a.a;

/**
 * g.b_2 reads index 0 as the flag and index 1 as the loop count.
 */
public final class i {

    /** Styleable attributes read for GIF views: a boolean flag and the loop count. */
    public static final int[] a =
            {
                    2130968963,
                    2130969133
            };
}
