/*
 * Subclass of s.a whose constructor ignores the activity and whose a() override does nothing.
 */
package app.callbacks;

import d.d.b.a.a.s;

import telleren.punjabi.caller_ringtone.telleren_Activities.telleren_home_activity;

public class EmptyAdListener extends s.a {
    public EmptyAdListener(final telleren_home_activity activity) {
    }


    @Override
    public void a( ) {
      }
}
