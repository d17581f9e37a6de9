// Stand-in for the client's Config: the type a plugin's settings extend.
package net.runelite.client.config;

public interface Config {
}
