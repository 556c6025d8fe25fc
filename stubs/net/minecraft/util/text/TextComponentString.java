// Stand-in for the game's class of this name (see README).
package net.minecraft.util.text;

public class TextComponentString {

	public final String text;

	public TextComponentString(String text) {
		this.text = text;
	}
}
