// Stand-in for the Bukkit API of the Minecraft server (not the real one): a command that players can type.
package org.bukkit.command;

public abstract class Command {
}
