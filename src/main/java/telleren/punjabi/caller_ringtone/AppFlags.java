package telleren.punjabi.caller_ringtone;

/**
 * App-wide flag: the splash sets skipStartAd to 1 before opening the home screen, and the main
 * menu's back resets it to 0, which lets the home screen try its start ad again.
 */
public final class AppFlags {
    public static int skipStartAd = 0;
}
