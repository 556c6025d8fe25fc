// Stand-in for the game's class of this name (see README).
package net.minecraft.command;

/** The message is a translation key; the host translates it with the arguments. */
public class CommandException extends Exception {

	public final Object[] args;

	public CommandException(String key, Object... args) {
		super(key);
		this.args = args;
	}
}
