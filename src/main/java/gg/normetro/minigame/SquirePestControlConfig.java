package gg.normetro.minigame;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;

// The settings of the pest control plugin.
@ConfigGroup("squirepestcontrol")
public interface SquirePestControlConfig extends Config {
}
