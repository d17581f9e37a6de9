package gg.normetro.client.plugins.fw;

// One step of a plugin's work, tried once each game tick.
public abstract class Task {

    // Acts for this tick; true when it did.
    public abstract boolean run();
}
