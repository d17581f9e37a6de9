/*
 * SquirePlugin fills this singleton's list and registers it on the event bus, so each tick runs
 * the tasks in list order.
 */
package gg.normetro.client.plugins.fw;

import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;

// Holds the plugin's tasks in order and runs them on each game tick.
@Singleton
public class TaskManager {

    @Getter
    private final List<Task> tasks = new ArrayList<>();

    // Runs the tasks in order until one acts.
    @Subscribe
    public void onGameTick(GameTick event) {
        // anyMatch stops at the first run() that returns true, so at most one task acts per tick
        // and earlier tasks win.
        tasks.stream().anyMatch(Task::run);
    }
}
