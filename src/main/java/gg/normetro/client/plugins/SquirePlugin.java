/*
 * Runs a plugin as an ordered list of tasks. startUp builds each class named by tasks() through
 * the injector and adds it to the shared TaskManager. It then registers that manager on the event
 * bus, so every GameTick runs the tasks. shutDown undoes both steps before calling onStop.
 */
package gg.normetro.client.plugins;

import com.google.inject.Inject;
import com.google.inject.Injector;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskManager;

import lombok.Getter;
import lombok.Setter;

import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.Plugin;

// Base of the plugins: runs the plugin's tasks on each game tick while it is started.
public abstract class SquirePlugin extends Plugin {

    @Inject
    private Injector injector;
    @Inject
    private EventBus eventBus;
    @Inject
    private TaskManager taskManager;
    @Getter
    @Setter
    private boolean paintDisabled;

    protected abstract void onStart();

    protected abstract void onStop();

    protected abstract Class<?>[] tasks();

    // Creates the tasks, runs them on each game tick and starts the plugin.
    @Override
    public void startUp() {
        // Each class must extend Task, or the cast throws; tasks are appended, so a second startUp
        // before shutDown would run each of them twice.
        for (Class<?> type : tasks()) {
            taskManager.getTasks().add((Task) injector.getInstance(type));
        }
        eventBus.register(taskManager);
        onStart();
    }

    // Stops the tasks and the plugin.
    @Override
    public void shutDown() {
        eventBus.unregister(taskManager);
        // Emptying the list lets a later startUp begin without the old tasks.
        taskManager.getTasks().clear();
        onStop();
    }

    // Stops the plugin as the client does: no more events, then shut down.
    public void forceStop() {
        // The plugin is registered on the bus apart from its manager, so it is removed first to
        // stop its own handlers before the tasks are dropped.
        eventBus.unregister(this);
        shutDown();
    }
}
