// Stand-in for the client's Time: formats durations.
package net.unethicalite.api.commons;

import java.time.Duration;

public class Time {

    // The duration as HH:mm:ss.
    public static String format(Duration duration) {
        return String.format("%02d:%02d:%02d", duration.toHours(), duration.toMinutesPart(), duration.toSecondsPart());
    }
}
