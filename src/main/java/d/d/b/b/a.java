package d.d.b.b;

/**
 * App-wide flag: the splash sets a_4 to 1 before opening the home screen, and the main menu's back
 * resets it to 0, which lets the home screen try its start ad again.
 */
public final class a {
    public static int a_4 = 0;
}
