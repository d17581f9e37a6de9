// Stand-in for the client's GameTick: posted once each game tick.
package net.runelite.api.events;

public class GameTick {
}
